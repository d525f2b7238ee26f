// Stands in for Compose UI's Alignment constants (one of the holder names callers use).
package unnamed;

public final class Dispatcher {
    public static final Alignment TOP_LEFT = new Alignment(-1f, -1f);
    public static final Alignment topStart = TOP_LEFT;
    public static final Alignment topCenter = new Alignment(0f, -1f);
    public static final Alignment bottomCenter = new Alignment(0f, 1f);
    public static final HorizontalBias startHorizontally = new HorizontalBias(-1f);
    public static final HorizontalBias VERTICAL_BIAS_TOP = startHorizontally;
    public static final HorizontalBias centerHorizontally = new HorizontalBias(0f);
    public static final AlignmentKind centerVertically = new AlignmentKind(0f);
    public static final AlignmentKind HORIZONTAL_BIAS_CENTER = centerVertically;

    private Dispatcher() {
    }
}
