/*
 * A plain three-value enum; code that switches on it sees the values in this declared order.
 */
package unnamed;

/** The ship's tail style: LongTail starts with more hull, Scrapper with a life, DeepBreath with a longer dash. */
public enum TailStyle {
    LongTail, Scrapper, DeepBreath
}
