/*
 * Five fixed kinds, each with a display label and a colour stored as a packed ARGB int with opaque
 * alpha.
 */
package unnamed;

/** The kind of a deep-sky catalogue object, with the words the sheet shows and the colour it is drawn in. */
public enum Constellation {
    Galaxy("Galaxy", 0xFFD7C4FF),
    OpenCluster("Open cluster", 0xFFAFD8FF),
    Nebula("Nebula", 0xFFFF9FB8),
    Globular("Globular cluster", 0xFFFFE3A3),
    Landmark("Landmark", 0xFFFFB36B);

    public final String label;
    public final int color;

    Constellation(String label, int color) {
        this.label = label;
        this.color = color;
    }
}
