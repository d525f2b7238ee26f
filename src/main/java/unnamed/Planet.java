/*
 * Fixes the set of bodies the sky draws, in the order they are declared. Each constant carries its
 * label, a packed color int, the matching Body and a naked-eye flag. The entry list is built once
 * and shared, so every caller sees the same order.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The Sun, the Moon and the planets the sky shows, in drawing order. */
public enum Planet {
    Sun("Sun", 0xFFFFE27A, Body.Sun, false),
    Moon("Moon", 0xFFECEBE4, Body.Moon, false),
    Mercury("Mercury", 0xFFC9B8A6, Body.Mercury, true),
    Venus("Venus", 0xFFFFF4D6, Body.Venus, true),
    Mars("Mars", 0xFFFF8A5C, Body.Mars, true),
    Jupiter("Jupiter", 0xFFF2D9B3, Body.Jupiter, true),
    Saturn("Saturn", 0xFFEAD7A0, Body.Saturn, true),
    Uranus("Uranus", 0xFFA8E6EC, Body.Uranus, false),
    Neptune("Neptune", 0xFF7C9CFF, Body.Neptune, false);

    /**
     * Built once from values(), which returns declaration order, so index 0 is always the Sun and
     * the last entry is Neptune. Wrapping the list keeps callers from reordering or changing the
     * shared list.
     */
    private static final List<Planet> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final String displayName;
    public final int color;
    public final Body body;
    /** Seen with the naked eye. */
    public final boolean visible;

    Planet(String displayName, int color, Body body, boolean visible) {
        this.displayName = displayName;
        this.color = color;
        this.body = body;
        this.visible = visible;
    }

    /**
     * Returns the same list object on every call, not a fresh copy.
     */
    public static List<Planet> getEntries() {
        return ENTRIES;
    }
}
