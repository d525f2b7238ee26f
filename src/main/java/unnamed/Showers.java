/*
 * Provides a read-only list of ten showers, built once when the class loads. Callers read
 * Showers.all. The unmodifiable wrapper rejects any attempt to add, remove or replace entries.
 * Each entry is a ShowerInfo built with its constructor's argument order.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The major annual meteor showers (peak longitudes, rates and radiants as the meteor organisations list them). */
public final class Showers {
    /**
     * Each entry gives, in order: name, peak solar longitude, hourly rate, radiant right ascension
     * in hours, declination, parent body, radiant constellation and description. Right ascension
     * times 15 gives degrees, so the Quadrantids' 15.33 h is 229.95°. Peak longitudes rise along
     * the list once it wraps past 360: it starts at 283.15, runs through 32.32 and ends at 270.7,
     * so the list is not numerically sorted.
     */
    public static final List<ShowerInfo> all = Collections.unmodifiableList(Arrays.asList(
            new ShowerInfo("Quadrantids", 283.15, 110, 15.33, 49.0, "the asteroid 2003 EH1", "Boötes",
                    "A short, sharp shower: its best lasts only a few hours, so timing matters more than for any other."),
            new ShowerInfo("Lyrids", 32.32, 18, 18.07, 34.0, "Comet Thatcher", "Lyra",
                    "One of the oldest showers on record, seen by Chinese observers more than 2,600 years ago."),
            new ShowerInfo("Eta Aquariids", 45.5, 50, 22.53, -1.0, "Halley's Comet", "Aquarius",
                    "Fast meteors from Halley's Comet, best seen from the southern hemisphere in the hour before dawn."),
            new ShowerInfo("Southern Delta Aquariids", 127.0, 25, 22.67, -16.0, "Comet 96P/Machholz", "Aquarius",
                    "A gentle, long-lasting shower of faint meteors through the warm nights of late July."),
            new ShowerInfo("Perseids", 140.0, 100, 3.2, 58.0, "Comet Swift–Tuttle", "Perseus",
                    "The summer favourite: plenty of bright, fast meteors, often leaving glowing trails."),
            new ShowerInfo("Draconids", 195.4, 10, 17.47, 54.0, "Comet Giacobini–Zinner", "Draco",
                    "Usually quiet, but it has burst into storms of thousands an hour. Best in the evening, unlike most showers."),
            new ShowerInfo("Orionids", 208.0, 20, 6.33, 16.0, "Halley's Comet", "Orion",
                    "Halley's Comet's second shower of the year: swift meteors that sometimes leave lasting trains."),
            new ShowerInfo("Leonids", 235.27, 15, 10.2, 22.0, "Comet Tempel–Tuttle", "Leo",
                    "The fastest meteors of the year, at 71 km a second. Every 33 years or so it has produced great storms."),
            new ShowerInfo("Geminids", 262.2, 150, 7.47, 33.0, "the asteroid 3200 Phaethon", "Gemini",
                    "The richest shower of the year, with slow, bright, often colourful meteors, and good from late evening."),
            new ShowerInfo("Ursids", 270.7, 10, 14.47, 76.0, "Comet Tuttle", "Ursa Minor",
                    "A modest shower around the winter solstice, radiating from near the Little Dipper.")));

    /**
     * The constructor is private so no instances are made; the class only carries the list.
     */
    private Showers() {
    }
}
