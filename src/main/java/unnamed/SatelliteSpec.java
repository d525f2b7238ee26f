/*
 * Immutable description of one satellite, stored as three public final fields set once in the
 * constructor.
 */
package unnamed;

/** A satellite the app follows: its NORAD catalogue number, display name and a short note. */
public final class SatelliteSpec {
    public final int catalogId;
    public final String name;
    public final String note;

    public SatelliteSpec(int catalogId, String name, String note) {
        this.catalogId = catalogId;
        this.name = name;
        this.note = note;
    }
}
