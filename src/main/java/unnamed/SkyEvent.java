/*
 * Holds one sky event as immutable data: when it happens, its kind and texts, and whether it can
 * be seen. It can also carry a planet, sky coordinates and the instant the sky view should jump
 * to. Nothing is computed here; every field is copied from the constructor.
 */
package unnamed;

/** Something worth seeing in the sky at a time: a moon phase, shower, eclipse, planet event or pass. */
public final class SkyEvent {
    /** Epoch milliseconds. */
    public final long time;
    public final SkyEvent2 type;
    public final String title;
    public final String detail;
    public final String why;
    public final String tip;
    public final boolean visible;
    public final Planet planet;
    /**
     * Boxed, so the coordinates can be null.
     */
    public final Double rightAscensionHours;
    public final Double declinationDegrees;
    /** The instant the sky view should jump to, or null. */
    public final Long focusTime;
    /** Meteors an hour at best, for showers. */
    public final int kind;

    /** mask is the default-argument mask of the original's synthetic constructor; every value is given. */
    public SkyEvent(long time, SkyEvent2 type, String title, String detail, String why, String tip, boolean visible,
                    Planet planet, Double rightAscensionHours, Double declinationDegrees, Long focusTime, int kind,
                    int mask) {
        this.time = time;
        this.type = type;
        this.title = title;
        this.detail = detail;
        this.why = why;
        this.tip = tip;
        this.visible = visible;
        this.planet = planet;
        this.rightAscensionHours = rightAscensionHours;
        this.declinationDegrees = declinationDegrees;
        this.focusTime = focusTime;
        this.kind = kind;
    }

    @Override
    public String toString() {
        // Only time, type and title are printed; the texts, coordinates and flags are left out.
        return "SkyEvent(time=" + time + ", type=" + type + ", title=" + title + ')';
    }
}
