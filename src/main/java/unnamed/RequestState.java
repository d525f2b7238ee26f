/*
 * Plain mutable holder for a request's value, block, job, handler, state and flags; it has no
 * methods.
 */
package unnamed;

public final class RequestState {
    public Object value;
    public kotlin.jvm.functions.Function2 block;
    public Job job;
    public boolean active;
    public boolean dirty;
    public CancellableHandle handler;
    public ParcelableMutableState state;
    public boolean ready;
}
