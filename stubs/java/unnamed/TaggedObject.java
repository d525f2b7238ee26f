// Stands in for the Compose runtime (shared holder): a kind-tagged object; holds the referential mutation policy.
package unnamed;

public class TaggedObject {
    public static final SnapshotMutationPolicy REFERENTIAL_POLICY = StatePolicy.REFERENTIAL;

    public final byte kind;

    public TaggedObject(byte kind) {
        this.kind = kind;
    }
}
