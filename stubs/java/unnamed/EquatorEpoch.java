// Stands in for the Astronomy Engine library's Kotlin edition: EquatorEpoch.
package unnamed;

public enum EquatorEpoch {
    J2000, OfDate
}
