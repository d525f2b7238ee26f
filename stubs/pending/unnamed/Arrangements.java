// Stands in for Compose foundation's Arrangement constants (one of the holder names callers use).
package unnamed;

public final class Arrangements {
    /** Start (Row, mirrored right to left) and Top (Column) both pack children at the start. */
    public static final ArrangementImpl START = new ArrangementImpl(ArrangementImpl.START);
    public static final ArrangementImpl TOP = START;
    public static final ArrangementImpl top = START;
    public static final ArrangementImpl start = START;
    public static final ArrangementImpl VERTICAL_TOP = START;
    public static final ArrangementImpl HORIZONTAL_START = START;
    public static final ArrangementImpl ROW_START = START;

    private Arrangements() {
    }
}
