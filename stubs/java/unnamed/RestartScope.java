// Stands in for the Compose runtime: RecomposeScope, the restart group a composable runs in.
package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import kotlin.jvm.functions.Function2;

public final class RestartScope extends ScopeUpdater {
    public Function2 updateBlock;
    final Composition composition;
    final SlotGroup group;
    boolean invalid;
    boolean requiresRecompose;
    boolean released;
    Set<Object> reads = newSet();
    Set<Object> oldReads = newSet();

    RestartScope(Composition composition, SlotGroup group) {
        this.composition = composition;
        this.group = group;
    }

    static Set<Object> newSet() {
        return Collections.newSetFromMap(new IdentityHashMap<>());
    }

    // Schedules this scope to recompose.
    public void invalidate() {
        composition.invalidate(this);
    }

    Function2 blockOrNull() {
        return updateBlock != null ? updateBlock : block;
    }

    void beginReads() {
        oldReads = reads;
        reads = newSet();
    }

    // The body was skipped: what it read last time still decides when it recomposes.
    void keepOldReads() {
        reads.addAll(oldReads);
        oldReads = newSet();
    }

    void dropStaleReads() {
        for (Object state : oldReads) {
            if (!reads.contains(state)) {
                composition.forget(state, this);
            }
        }
        oldReads = newSet();
    }

    void release() {
        released = true;
        for (Object state : reads) {
            composition.forget(state, this);
        }
        for (Object state : oldReads) {
            composition.forget(state, this);
        }
        reads = newSet();
        oldReads = newSet();
    }
}
