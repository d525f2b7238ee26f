/*
 * Three states with no data of their own.
 */
package unnamed;

/** State of the aircraft feed: fine or idle, daily request budget used up, or the fetch failed. */
public enum DataSource {
    None,
    Budget,
    Network
}
