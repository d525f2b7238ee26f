/*
 * Supplies the guide's fixed set of short astronomy ideas. Each idea pairs a one-line statement
 * with the picture style that illustrates it and a simple observation to try. FACTS is built once,
 * when the class loads, and readers take its title, illustration and tryIt fields in list order.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** One of the guide's "ten small ideas": a title, its illustration and something to try tonight. */
public final class SkyFact {
    /**
     * Ten facts in a fixed order. The unmodifiable wrapper over Arrays.asList makes add, remove
     * and set all throw, so every reader sees the same list. The numbers in the texts follow from
     * each other. A step of about 2.5 times per magnitude makes five magnitudes roughly a
     * hundredfold (2.5^5 ≈ 98). One turn of 360 degrees in 24 hours gives the 15 degrees an hour.
     */
    public static final List<SkyFact> FACTS = Collections.unmodifiableList(Arrays.asList(
        new SkyFact("Star colours are temperatures. Red stars are cooler than the Sun, blue-white ones far hotter.",
            PatternStyle.StarColours,
            "Find Orion and compare orange Betelgeuse at one shoulder with blue-white Rigel at the opposite knee."),
        new SkyFact("Brightness is counted backwards: the smaller the magnitude, the brighter the star, and each step is about 2.5 times fainter.",
            PatternStyle.Magnitudes,
            "Look for the faintest star you can hold. Under town lights it is near magnitude 4; under a truly dark sky, about 6."),
        new SkyFact("Every star you see is a message from the past. Its light left it years, centuries or millennia ago.",
            PatternStyle.LightTravel,
            "Tap a bright star and read when the light reaching your eye tonight set out."),
        new SkyFact("Stars twinkle because their light crosses moving air. Planets show a tiny disc, so they shine more steadily.",
            PatternStyle.Twinkling,
            "Watch a bright point low in the sky next to one high up. The low one flickers and even changes colour."),
        new SkyFact("The Moon's phases are only the angle at which we see its sunlit half, not the Earth's shadow.",
            PatternStyle.MoonPhases,
            "Note where the Moon is at the same hour on a few evenings. It moves about 13 degrees east each day and its lit side always faces the Sun."),
        new SkyFact("Meteors are grains of comet dust, most smaller than sand, burning up about 100 km above you.",
            PatternStyle.CometOrbit,
            "On a shower night, trace each meteor backwards. Members of the shower all point back to the same spot, the radiant."),
        new SkyFact("We live inside a galaxy. The Milky Way is its disc of a few hundred billion stars, seen from within.",
            PatternStyle.Galaxy,
            "On a moonless night away from lights, look for the pale band across the sky. Its brightest part, towards Sagittarius, is the galaxy's centre."),
        new SkyFact("Your eyes need about twenty minutes in the dark to reach their full sensitivity, and one glance at white light undoes it.",
            PatternStyle.DarkAdaptation,
            "Count the stars in one constellation when you step outside, then again after twenty minutes away from any screen or lamp."),
        new SkyFact("The whole sky turns around the celestial pole once a day, 15 degrees every hour, because the Earth spins.",
            PatternStyle.TurningSky,
            "Line up a bright star with a roof edge or a tree and look again an hour later."),
        new SkyFact("The Sun, the Moon and the planets all keep close to one line across the sky, the ecliptic, because the planets orbit in nearly the same plane.",
            PatternStyle.Ecliptic,
            "When two or more planets are up, join them with an imaginary line; the Moon and the set Sun lie near it too.")));

    /**
     * The statement that heads the idea.
     */
    public final String title;
    /**
     * The drawing that goes with the idea; every entry in FACTS uses a different style.
     */
    public final PatternStyle illustration;
    /**
     * The practical suggestion paired with the statement.
     */
    public final String tryIt;

    public SkyFact(String title, PatternStyle illustration, String tryIt) {
        this.title = title;
        this.illustration = illustration;
        this.tryIt = tryIt;
    }
}
