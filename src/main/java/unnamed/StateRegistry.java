/*
 * A saved-state registry holding keyed components and their states. Its attach step must run once,
 * while the owner's lifecycle is still INITIALIZED. performAttach runs the provider, adds an
 * AttachObserver to the lifecycle and marks the registry attached. A second call, or a call at a
 * later lifecycle state, goes to CurveFunction.throwIllegalState instead.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class StateRegistry {
    public boolean attached;
    public Bundle restoredState;
    public boolean restored;

    public final LifecycleSource owner;

    public final Runnable provider;

    public final LinkedHashMap components;

    public final LinkedHashMap componentStates;

    public boolean allowRestore;

    public StateRegistry(LifecycleSource owner, Runnable provider) {
        this.owner = owner;
        this.provider = provider;
        this.components = new LinkedHashMap();
        this.componentStates = new LinkedHashMap();
        this.allowRestore = true;
    }

    public final void performAttach() {
        LifecycleSource owner = this.owner;
        final boolean b = owner.getLifecycle().currentState == LifecycleState.INITIALIZED;

        if (b) {
            if (!this.attached) {
                final Runnable provider = this.provider;

                provider.run();

                owner.getLifecycle().addObserver(new AttachObserver(this, (byte)2));

                // This is set only after the provider has run and the observer is added, so a
                // throw in either step leaves the registry unattached.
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
