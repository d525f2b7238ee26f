// Stands in for Compose foundation's nested-scroll-aware scrolling scope (dispatches a packed Offset delta).
package unnamed;

public interface ScrollDispatcher {
    /** source 1 is a user drag; returns the consumed delta. */
    long dispatch(int source, long delta);
}
