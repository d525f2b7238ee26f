// Stands in for kotlin.time's Duration unit constants: the nanosecond storage mode (low bit 0).
package unnamed;

public final class DurationUnits {
    public static final int MODE = 0;

    private DurationUnits() {
    }
}
