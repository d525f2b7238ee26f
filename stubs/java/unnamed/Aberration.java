// Stands in for the Astronomy Engine library's Kotlin edition: Aberration.
package unnamed;

/** Corrected: the apparent position (light travel time and Earth's motion); None: geometric. */
public enum Aberration {
    Corrected, None
}
