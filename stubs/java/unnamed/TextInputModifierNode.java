// Stands in for Compose UI's LegacyAdaptingPlatformTextInputModifierNode: the text field's node through which the input adapter starts sessions.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class TextInputModifierNode extends DrawModifierNode {
    public final TextInputBridge bridge;
    private NonFatalHandler job;
    private CoroutineScope scope;

    public TextInputModifierNode(TextInputBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onAttach() {
        this.bridge.modifierNode = this;
    }

    @Override
    public void onDetach() {
        this.bridge.detachModifier(this);
        if (this.job != null) {
            this.job.cancel(null);
            this.job = null;
            this.scope = null;
        }
    }

    /** Runs on the main thread while the node is attached; cancelled when it detaches. */
    public CoroutineScope getCoroutineScope() {
        if (this.scope == null) {
            NonFatalHandler scopeJob = new NonFatalHandler(null);
            CoroutineContext context = scopeJob.plus(HandlerDispatcher.MAIN.getImmediate());
            this.job = scopeJob;
            this.scope = () -> context;
        }
        return this.scope;
    }
}
