// Stands in for kotlinx.coroutines.ChildHandle (a job's link to its parent).
package unnamed;

public interface ParentLink {
    void dispose();

    boolean childCancelled(Throwable cause);
}
