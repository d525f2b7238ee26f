// Stands in for the Compose runtime (shared holder): the structural and never-equal mutation policies.
package unnamed;

public final class SharedInstances {
    public static final SnapshotMutationPolicy STRUCTURAL_POLICY = StatePolicy.STRUCTURAL;
    public static final SnapshotMutationPolicy NEVER_EQUAL_POLICY = StatePolicy.NEVER_EQUAL;

    private SharedInstances() {
    }

    public static final Alignment BOX_ALIGNMENT = new Alignment(-1f, -1f);
    public static final HorizontalAlignment COLUMN_ALIGNMENT = new HorizontalAlignment(-1f);
    public static final AlignmentKind ICON_ROW_ALIGNMENT = new AlignmentKind(0f);
    public static final AlignmentKind ROW_ALIGNMENT = new AlignmentKind(0f);
}
