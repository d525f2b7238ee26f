// Stands in for Compose: a predicate over values (null filter means accept all, at the caller).
package unnamed;

public interface ValueFilter {
    boolean accepts(Object value);
}
