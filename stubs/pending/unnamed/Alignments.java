// Stands in for Compose UI's Alignment constants (one of the holder names callers use).
package unnamed;

public final class Alignments {
    public static final HorizontalAlignment START = new HorizontalAlignment(-1f);
    public static final HorizontalAlignment start = START;
    public static final AlignmentKind TOP = new AlignmentKind(-1f);
    public static final AlignmentKind top = TOP;
    public static final AlignmentKind CENTER_VERTICALLY = new AlignmentKind(0f);
    public static final AlignmentKind centerVertically = CENTER_VERTICALLY;

    private Alignments() {
    }

    /** BoxScope.align on the empty modifier. */
    public static AnyModifier align(Object alignment) {
        return Mods.align(EmptyModifier.INSTANCE, alignment);
    }
}
