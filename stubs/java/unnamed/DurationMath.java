// Stands in for kotlin.time's internal Duration packing (millisecond form: millis << 1 | 1).
package unnamed;

public final class DurationMath {
    // The largest millisecond magnitude a Duration keeps; beyond it a duration is infinite.
    static final long MAX_MILLIS = 4611686018427387903L;

    private DurationMath() {
    }

    public static long ofMillis(long millis) {
        return (millis << 1) + 1;
    }

    // Sum of two millisecond counts, held at +-MAX_MILLIS (the infinite durations).
    public static long add(long a, long b) {
        long sum = a + b;
        boolean overflow = ((a ^ sum) & (b ^ sum)) < 0;
        if (overflow || sum > MAX_MILLIS || sum < -MAX_MILLIS) {
            return (overflow ? a : sum) < 0 ? -MAX_MILLIS : MAX_MILLIS;
        }
        return sum;
    }
}
