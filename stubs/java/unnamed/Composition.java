// Stands in for the Compose runtime: Composition, one group tree hosted on one node tree.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Composition {
    private static final int MAX_PASSES = 10;

    final NodeApplier applier;
    final CompositionContext parent;
    final SlotGroup root = new SlotGroup(0, null, SlotGroup.ROOT, null);
    final Composer composer = new Composer(this);
    // Which restart scopes read each state.
    final IdentityHashMap<Object, Set<RestartScope>> observations = new IdentityHashMap<>();
    private final Function1 readObserver = state -> {
        composer.recordRead(state);
        return Unit.INSTANCE;
    };
    Object content;
    boolean composing;
    boolean disposed;
    // An invalid scope had no restart block and no ancestor with one: run the content again.
    boolean recomposeContent;

    public Composition(NodeApplier applier, CompositionContext parent) {
        this.applier = applier;
        this.parent = parent != null ? parent : Recomposer.main();
        this.root.node = applier.getCurrent();
        this.root.attached = new ArrayList<>();
        this.parent.register(this);
    }

    public void setContent(Object content) {
        if (disposed) {
            throw new IllegalStateException("The composition is disposed");
        }
        this.content = content;
        compose(true);
        // After the first composition this recomposes at once, for at most MAX_PASSES rounds,
        // whereas the Compose runtime composes once in setContent and leaves later invalidations
        // to the recomposer's next frame.
        recomposeWhileInvalid();
    }

    public boolean isDisposed() {
        return disposed;
    }

    public boolean hasInvalidations() {
        return !disposed && (root.dirty || recomposeContent);
    }

    // Recomposes the invalid scopes, then attaches nodes and runs the effects.
    public void recompose() {
        if (disposed || composing) {
            return;
        }
        if (recomposeContent && content != null) {
            compose(true);
        } else if (root.dirty) {
            compose(false);
        }
    }

    void recomposeWhileInvalid() {
        for (int i = 0; i < MAX_PASSES && hasInvalidations(); i++) {
            Snapshots.sendApplyNotifications();
            recompose();
        }
    }

    private void compose(boolean fromContent) {
        composing = true;
        root.dirty = false;
        recomposeContent = false;
        Function1 previous = Snapshots.readObserver.get();
        Snapshots.readObserver.set(Snapshots.mergeObservers(readObserver, previous, true));
        try {
            composer.beginPass(root, parent.locals());
            if (fromContent) {
                composer.composeContent(content);
            } else {
                composer.recomposeInvalid();
            }
        } catch (RuntimeException | Error e) {
            composer.abandonPass();
            composer.abandonRemembered();
            throw e;
        } finally {
            Snapshots.readObserver.set(previous);
            composing = false;
        }
        composer.applyChanges(applier);
    }

    void recordRead(Object state, RestartScope scope) {
        if (scope.reads.add(state)) {
            Set<RestartScope> scopes = observations.get(state);
            if (scopes == null) {
                scopes = Collections.newSetFromMap(new IdentityHashMap<>());
                observations.put(state, scopes);
            }
            scopes.add(scope);
        }
    }

    void forget(Object state, RestartScope scope) {
        Set<RestartScope> scopes = observations.get(state);
        if (scopes != null) {
            scopes.remove(scope);
            if (scopes.isEmpty()) {
                observations.remove(state);
            }
        }
    }

    // Invalidates the scopes that read any of the changed states; true if there were some.
    boolean onStatesChanged(Set<Object> changed) {
        boolean any = false;
        for (Object state : changed) {
            Set<RestartScope> scopes = observations.get(state);
            if (scopes != null) {
                for (RestartScope s : new ArrayList<>(scopes)) {
                    invalidate(s);
                    any = true;
                }
            }
        }
        return any;
    }

    void invalidate(RestartScope s) {
        if (s.released || disposed) {
            return;
        }
        s.invalid = true;
        markDirty(s.group);
        if (s.blockOrNull() == null) {
            // Descent cannot run a scope without a block: the nearest ancestor with one runs it.
            SlotGroup g = s.group.parent;
            while (g != null && (g.scope == null || g.scope.blockOrNull() == null)) {
                g = g.parent;
            }
            if (g != null) {
                g.scope.invalid = true;
            } else {
                recomposeContent = true;
            }
        }
        parent.recomposer().scheduleFrame();
    }

    // Up to the root every time: a group left dirty by an earlier pass must not stop the walk.
    private static void markDirty(SlotGroup g) {
        for (; g != null; g = g.parent) {
            g.dirty = true;
        }
    }

    public void invalidateAll() {
        invalidateTree(root);
        parent.recomposer().scheduleFrame();
    }

    private void invalidateTree(SlotGroup g) {
        if (g.scope != null) {
            invalidate(g.scope);
        }
        if (g.children != null) {
            for (SlotGroup c : g.children) {
                invalidateTree(c);
            }
        }
    }

    // Removes every node and forgets every remembered value.
    public void dispose() {
        if (disposed) {
            return;
        }
        composer.beginPass(root, parent.locals());
        composer.disposeAll();
        composer.applyChanges(applier);
        disposed = true;
        observations.clear();
        parent.recomposer().unregister(this);
    }
}
