// Stands in for the Astronomy Engine library's Kotlin edition: Visibility.
package unnamed;

public enum xp1 {
    Morning, Evening
}
