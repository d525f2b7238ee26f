/*
 * Checks TimeSpan.plusNanos on its packed long form: one sum that fits and one that saturates.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeSpanTest {
    @Test
    public void plusNanosKeepsNanosecondFormWhenItFits() {
        // 1 ms + 1.5 ms in nanoseconds = 2.5 ms, stored as nanos << 1.
        assertEquals(5000000L, TimeSpan.plusNanos(1L, 1500000L));
    }

    @Test
    public void plusNanosBeyondTheRangeIsInfinite() {
        // Adding zero to Long.MAX_VALUE / 2 already yields INFINITE, which the next line shows is
        // Long.MAX_VALUE.
        assertEquals(TimeSpan.INFINITE, TimeSpan.plusNanos(Long.MAX_VALUE / 2, 0L));
        assertEquals(Long.MAX_VALUE, TimeSpan.INFINITE);
    }
}
