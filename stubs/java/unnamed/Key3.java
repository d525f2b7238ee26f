// Stands in for the Compose runtime (shared holder): the empty-slot marker's class; holds the default mutation policy.
package unnamed;

public class Key3 extends TaggedObject implements EmptyMarker, SharedObject, MarkerObject {
    public static final SnapshotMutationPolicy DEFAULT_POLICY = StatePolicy.STRUCTURAL;
    // The start value of DispatcherHolder.current, distinct from every real value.
    public static final Key3 INITIAL = new Key3((byte) 0);

    public Key3(byte kind) {
        super(kind);
    }

    public static SnapshotMutationPolicy getDefaultPolicy() {
        return DEFAULT_POLICY;
    }

    @Override
    public String toString() {
        return kind == -1 ? "Empty" : super.toString();
    }
}
