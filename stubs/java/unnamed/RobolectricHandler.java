// Stands in for the bundled library's Robolectric-only helper that RobolectricDetector makes when the build fingerprint is "robolectric" (callers use no members).
package unnamed;

public final class RobolectricHandler {
}
