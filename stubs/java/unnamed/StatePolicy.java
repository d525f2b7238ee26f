// Stands in for the Compose runtime: the structural, referential and never-equal mutation policies.
package unnamed;

import java.util.Objects;

public final class StatePolicy implements SnapshotMutationPolicy {
    public static final StatePolicy STRUCTURAL = new StatePolicy(0);
    public static final StatePolicy REFERENTIAL = new StatePolicy(1);
    public static final StatePolicy NEVER_EQUAL = new StatePolicy(2);

    public final int kind;

    private StatePolicy(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean equivalent(Object first, Object second) {
        switch (kind) {
            case 0:
                return Objects.equals(first, second);
            case 1:
                return first == second;
            default:
                return false;
        }
    }

    @Override
    public String toString() {
        return kind == 0 ? "StructuralEqualityPolicy" : kind == 1 ? "ReferentialEqualityPolicy" : "NeverEqualPolicy";
    }
}
