// Stands in for Compose foundation's SelectionAdjustment (initial: place a collapsed cursor).
package unnamed;

public enum AdjustModes {
    initial
}
