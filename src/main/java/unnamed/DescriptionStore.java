/*
 * Two static lookup tables, filled once when the class is first initialised. Planets map to
 * Description objects, while bright stars map straight to plain strings, so the two tables are
 * read differently. Nothing in this class changes the maps after the static block, although they
 * are public and mutable. A name missing from a table gets null from HashMap.get, so every lookup
 * has to handle a missing text.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The short texts the detail sheet and the distance scale show for planets and the brightest named stars. */
public final class DescriptionStore {
    /** Keyed by planet name. */
    public static final Map<String, Description> planets = new HashMap<>();
    /** Keyed by the star's proper name. */
    public static final Map<String, String> brightStars = new HashMap<>();

    static {
        // Keys must match exactly, including case: looking up "mercury" finds nothing. The Sun,
        // the Moon and any other body get no planet text.
        planets.put("Mercury", new Description("The smallest planet and the closest to the Sun. It never strays far from the Sun in our sky, so look for it low in twilight."));
        planets.put("Venus", new Description("Wrapped in thick clouds that reflect most of the sunlight, it is the brightest thing in the night sky after the Moon."));
        planets.put("Mars", new Description("A cold desert world, red from iron oxide dust. Its brightness changes a lot as the Earth catches up with it and moves away."));
        planets.put("Jupiter", new Description("The largest planet, more than eleven times as wide as the Earth. Binoculars show its four big moons as a row of tiny stars."));
        planets.put("Saturn", new Description("A gas giant light enough to float on water. A small telescope shows its rings of ice and rock."));
        planets.put("Uranus", new Description("An ice giant that rolls around the Sun on its side. At the edge of naked-eye visibility under a very dark sky."));
        planets.put("Neptune", new Description("The farthest planet, found in 1846 from the pull it had on Uranus. Sunlight takes about four hours to reach it."));

        // Only nine stars have texts, keyed by proper name with that exact spelling. A star known
        // only by a catalogue designation, or any star not listed here, gets null.
        brightStars.put("Sirius", "The brightest star of the night sky, only 8.6 light-years away. It is twice as massive as the Sun and has a white dwarf companion.");
        brightStars.put("Vega", "A young white star 25 light-years away that spins so fast it bulges at its equator. It was once the pole star and will be again.");
        brightStars.put("Arcturus", "An orange giant 37 light-years away, the brightest star of the northern half of the sky. Follow the curve of the Plough's handle to find it.");
        brightStars.put("Polaris", "The North Star sits less than a degree from the celestial pole, so it barely moves while the sky turns. It is not especially bright.");
        brightStars.put("Betelgeuse", "A red supergiant at Orion's shoulder, so large it would swallow the orbit of Mars. One day it will explode as a supernova.");
        brightStars.put("Rigel", "A blue supergiant at Orion's foot, tens of thousands of times as luminous as the Sun and several hundred light-years away.");
        brightStars.put("Deneb", "One of the most luminous stars known. It looks modest only because its light has travelled well over a thousand years to reach us.");
        brightStars.put("Canopus", "The second-brightest star of the night sky, a giant about 310 light-years away. Spacecraft have used it to find their bearings.");
        brightStars.put("Antares", "The red heart of the Scorpion, a supergiant whose name means rival of Mars, for its colour.");
    }

    /**
     * The class holds only static data, so the private constructor keeps it from being
     * instantiated.
     */
    private DescriptionStore() {
    }
}
