/*
 * Pairs a ScopeHost with an integer state store created at 0.
 */
package unnamed;

public final class ScopeHolder {

    public final ScopeHost host;
    public final ParcelableIntState store;

    public ScopeHolder(ScopeHost host) {
        this.host = host;
        this.store = new ParcelableIntState(0);
    }
}
