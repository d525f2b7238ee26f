/*
 * An immutable record for one reminder, holding its ids, times and notification texts.
 */
package unnamed;

/**
 * A reminder the user set for a sky event: its id, when the alarm goes off, when the event
 * happens (epoch ms), and the notification's title and text.
 */
public final class Reminder {
    public final String id;
    /**
     * triggerAt is stored separately from eventTime, so the alarm time and the event time can
     * differ.
     */
    public final long triggerAt;
    public final long eventTime;
    public final String title;
    public final String detail;

    public Reminder(String id, long triggerAt, long eventTime, String title, String detail) {
        this.id = id;
        this.triggerAt = triggerAt;
        this.eventTime = eventTime;
        this.title = title;
        this.detail = detail;
    }
}
