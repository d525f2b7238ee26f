// Stands in for the Compose runtime: ProvidedValue, a composition local given a value by a provider.
package unnamed;

public final class ProvidedValue<A, B, C> {
    public final StateStore local;
    public final Object value;
    public final boolean explicitNull;
    public final SnapshotMutationPolicy policy;
    public final boolean isDynamic;

    public ProvidedValue(StateStore local, Object value, boolean explicitNull, SnapshotMutationPolicy policy, boolean isDynamic) {
        this.local = local;
        this.value = value;
        this.explicitNull = explicitNull;
        this.policy = policy;
        this.isDynamic = isDynamic;
    }

    public boolean isRequired() {
        return isDynamic;
    }

    public boolean isMissing() {
        return explicitNull;
    }

    public Object getValue() {
        return value;
    }

    public Object resolveValue() {
        return explicitNull ? null : value;
    }

    public SnapshotMutationPolicy getKind() {
        return policy;
    }
}
