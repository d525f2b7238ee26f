// Stands in for the Astronomy Engine library's Kotlin edition: EclipseKind.
package unnamed;

/** Callers label eclipses by ordinal, so the order is fixed. */
public enum EclipseKind {
    /**
     * Astronomy Engine puts None first, so its ordinals are one higher.
     */
    Penumbral, Partial, Annular, Total
}
