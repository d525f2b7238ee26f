// Stands in for the Compose runtime: rememberCompositionContext's context, parent of subcompositions.
package unnamed;

import java.util.ArrayList;

final class CompositionContextImpl extends CompositionContext implements ScopeObserver {
    private final Recomposer recomposer;
    CompositionLocalMap locals;
    final ArrayList<Composition> children = new ArrayList<>();

    CompositionContextImpl(Recomposer recomposer, CompositionLocalMap locals) {
        this.recomposer = recomposer;
        this.locals = locals;
    }

    @Override
    Recomposer recomposer() {
        return recomposer;
    }

    @Override
    CompositionLocalMap locals() {
        return locals;
    }

    @Override
    void register(Composition composition) {
        children.add(composition);
        recomposer.register(composition);
    }

    // New locals above: the subcompositions read the old ones, so they recompose.
    void updateLocals(CompositionLocalMap newLocals) {
        if (newLocals != locals) {
            locals = newLocals;
            for (Composition c : children) {
                if (!c.isDisposed()) {
                    c.invalidateAll();
                }
            }
        }
    }

    @Override
    public void onCancel() {
        // Remembered: the subcompositions register themselves when they are made.
    }

    @Override
    public void onComplete() {
        for (Composition c : new ArrayList<>(children)) {
            c.dispose();
        }
        children.clear();
    }

    @Override
    public void onFailure() {
        onComplete();
    }
}
