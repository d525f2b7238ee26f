/*
 * Holds the flight game's show-labels flag, which can be changed.
 */
package unnamed;

/** The flight game's label setting: whether buttons show their text. */
public final class FlightState {
    public boolean showLabels;
}
