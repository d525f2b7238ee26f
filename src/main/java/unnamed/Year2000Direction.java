/*
 * Enum with two constants, From2000 and Into2000, naming a direction.
 */
package unnamed;

public enum Year2000Direction {
    From2000,
    Into2000
}
