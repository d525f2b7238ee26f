/*
 * Describes a time-keyed sequence with a start time, entries and a head; its only shown behaviour
 * is an inclusive start check.
 */
package unnamed;

public interface Timeline {
    long getStartTime();

    /**
     * Inclusive: with a start of 100, time 100 gives true and time 99 false.
     */
    default boolean isAtOrAfterStart(long time) {
        return time >= getStartTime();
    }

    AnimationVector getEntry(long time);

    boolean isEmpty();

    VectorConverter getSource();

    Object getHead();

    Object getAt(long time);
}
