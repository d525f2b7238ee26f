// Stands in for the Astronomy Engine library's Kotlin edition: Body.
package unnamed;

/** The bodies the app asks about. Mercury and Venus come first: callers switch on those ordinals. */
public enum Body {
    Mercury, Venus, Earth, Mars, Jupiter, Saturn, Uranus, Neptune, Pluto, Sun, Moon
}
