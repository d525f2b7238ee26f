// Stands in for the Astronomy Engine library's Kotlin edition: MoonQuarterInfo.
package unnamed;

public final class PhaseStep {
    /** 0 new moon, 1 first quarter, 2 full moon, 3 third quarter. */
    public final int quarter;
    public final dk1 date;

    public PhaseStep(int quarter, dk1 date) {
        this.quarter = quarter;
        this.date = date;
    }
}
