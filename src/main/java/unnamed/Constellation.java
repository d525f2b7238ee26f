package unnamed;

/** The kind of a deep-sky catalogue object, with the colour it is drawn in. */
public enum Constellation {
    Galaxy(0xFFD7C4FF),
    OpenCluster(0xFFAFD8FF),
    Nebula(0xFFFF9FB8),
    Globular(0xFFFFE3A3),
    Landmark(0xFFFFB36B);

    public final int color;

    Constellation(int color) {
        this.color = color;
    }
}
