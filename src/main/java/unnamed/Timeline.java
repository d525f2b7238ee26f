package unnamed;

public interface Timeline {
    long getStartTime();

    /**
     * Inclusive: a time equal to the start counts as started.
     */
    default boolean isAtOrAfterStart(long time) {
        return time >= getStartTime();
    }

    MotionVector getEntry(long time);

    boolean isEmpty();

    Source getSource();

    Object getHead();

    Object getAt(long time);
}
