// Stands in for Compose UI's Alignment constants (one of the holder names callers use).
package unnamed;

public final class GlobalAlign {
    public static final Alignment CENTER = new Alignment(0f, 0f);
    public static final Alignment TOP_LEFT = new Alignment(-1f, -1f);
    /** Alignment.Top (vertical), which makes a Row of the policy it is given to. */
    public static final AlignmentKind TOP = new AlignmentKind(-1f);

    private GlobalAlign() {
    }
}
