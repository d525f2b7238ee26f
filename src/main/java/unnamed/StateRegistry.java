package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class StateRegistry {
    public boolean attached;
    public Bundle restoredState;
    public boolean restored;

    public final DrawModifierPainter owner;

    public final ListSequenceWrapper provider;

    public final ComponentRegistry components;

    public final LinkedHashMap componentStates;

    public boolean allowRestore;

    public StateRegistry(DrawModifierPainter owner, ListSequenceWrapper provider) {
        this.owner = owner;
        this.provider = provider;
        this.components = new ComponentRegistry((byte)27);
        this.componentStates = new LinkedHashMap();
        // Restore is allowed by default.
        this.allowRestore = true;
    }

    /**
     * Allowed only once and only while the owner is INITIALIZED; otherwise it throws
     * IllegalStateException.
     */
    public final void performAttach() {
        DrawModifierPainter owner = this.owner;
        final boolean b = owner.getLifecycle().currentState == LifecycleState.INITIALIZED;

        if (b) {
            if (!this.attached) {
                final ListSequenceWrapper provider = this.provider;

                // The provider runs before the observer is added and before attached is set, so a
                // throw here leaves the registry unattached.
                provider.run();

                owner.getLifecycle().addObserver(new AttachObserver(this, (byte)2));

                this.attached = true;

                return;
            } else {
                CurveFunction.throwIllegalState("SavedStateRegistry was already attached.");
            }
        } else {
            CurveFunction.throwIllegalState("Restarter must be created only during owner's initialization stage");
        }
    }

}
