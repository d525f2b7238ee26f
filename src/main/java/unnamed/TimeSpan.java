/*
 * Duration helpers over a packed long. The two infinities come from DurationMath.ofMillis, and
 * plusNanos adds a nanosecond amount to a number of milliseconds.
 */
package unnamed;

public abstract class TimeSpan implements Comparable {
    public static final TaggedObject COMPANION = new TaggedObject((byte) 25);
    public static final long INFINITE = DurationMath.ofMillis(4611686018427387903L);
    public static final long NEG_INFINITE = DurationMath.ofMillis(-4611686018427387903L);

    // Combines whole milliseconds with extra nanoseconds; the result stays in nanosecond form when it fits.
    public static final long plusNanos(long millis, long nanos) {
        long nanosAsMillis = nanos / 1000000L;
        long totalMillis = DurationMath.add(millis, nanosAsMillis);
        if (-4611686018426L <= totalMillis && totalMillis < 4611686018427L) {
            int mode = DurationUnits.MODE;
            // For example, millis 5 and nanos 2,500,000 give nanosAsMillis 2 and a total of 7,
            // then 7,000,000 + 500,000 = 7,500,000, which is shifted left by one.
            return totalMillis * 1000000L + (nanos - nanosAsMillis * 1000000L) << 1;
        }
        return DurationMath.ofMillis(totalMillis);
    }
}
