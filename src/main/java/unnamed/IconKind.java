/*
 * A plain enumeration with no state, so reordering its constants changes every lookup made by
 * ordinal.
 */
package unnamed;

/**
 * Icons of the game and its fact cards. IconRenderer.drawIcon paints the first eight by ordinal;
 * Pause and Forward are button icons.
 */
public enum IconKind {
    Station, Earth, Debris, Stars, Comet, Belt, Moon, Sun, Pause, Forward
}
