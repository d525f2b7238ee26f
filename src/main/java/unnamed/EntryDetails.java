/*
 * Immutable holder for everything the detail sheet shows about one sky object. The constructor
 * stores each argument exactly as given, so the facts list is the caller's own list, not a copy. A
 * non-null planet marks a solar-system body, whose distance is a light travel time rather than a
 * count of light-years.
 */
package unnamed;

import java.util.List;

/** What the detail sheet shows about a selected sky object. */
public final class EntryDetails {
    public final String title;
    /** The kind line under the title (e.g. "Star in Lyra"). */
    public final String kind;
    /** An optional line under the kind; empty for none. */
    public final String note;
    /** Where it is in the sky now. */
    public final String location;
    /** The distance figure (light-years as a whole number, or the light travel time) and its unit; null for none. */
    public final String distance;
    public final String distanceUnit;
    public final List<Fact> facts;
    /** Set for solar-system bodies, whose distance is a light travel time. */
    public final Planet planet;
    /** Above the horizon now. */
    public final boolean highlighted;
    public final String description;
    public final String credit;
    public final ImageInfo image;

    /**
     * Takes the twelve values in field order and does no checking, so nulls and empty strings are
     * kept as passed.
     */
    public EntryDetails(String title, String kind, String note, String location, String distance, String distanceUnit, List<Fact> facts, Planet planet, boolean highlighted, String description, String credit, ImageInfo image) {
        this.title = title;
        this.kind = kind;
        this.note = note;
        this.location = location;
        this.distance = distance;
        this.distanceUnit = distanceUnit;
        this.facts = facts;
        this.planet = planet;
        this.highlighted = highlighted;
        this.description = description;
        this.credit = credit;
        this.image = image;
    }
}
