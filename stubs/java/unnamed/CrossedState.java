// Stands in for Compose foundation's CrossStatus (whether selection handles are crossed).
package unnamed;

public enum CrossedState {
    CROSSED, NOT_CROSSED, COLLAPSED
}
