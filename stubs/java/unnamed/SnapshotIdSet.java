// Stands in for the Compose runtime: the set of snapshot ids a snapshot treats as invalid.
package unnamed;

public final class SnapshotIdSet {
    // With one global snapshot no id is ever invalid, so only the empty set exists.
    public static final SnapshotIdSet EMPTY = new SnapshotIdSet();

    private SnapshotIdSet() {
    }
}
