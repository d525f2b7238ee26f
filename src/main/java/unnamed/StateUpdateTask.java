/*
 * Copies a target style, label, producer, payload and args onto a SaveableHolder. When the style
 * or label actually changed and the holder has a canvas, it releases and clears that canvas and
 * then calls applyState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdateTask implements Function0 {

    public final SaveableHolder layoutState;

    public final ValueProducer textStyle;

    public final SaveableRegistry targetStyle;

    public final String label;

    public final Object payload;

    public final Object[] args;

    public StateUpdateTask(SaveableHolder layoutState, ValueProducer textStyle, SaveableRegistry targetStyle, String label, Object payload, Object[] args) {
        this.layoutState = layoutState;
        this.textStyle = textStyle;
        this.targetStyle = targetStyle;
        this.label = label;
        this.payload = payload;
        this.args = args;
    }

    @Override
    public final Object invoke() {
        boolean styleChanged;
        boolean labelChanged;

        SaveableHolder layoutState = this.layoutState;

        // Style is compared by identity, while the label uses LangUtil.equal.
        styleChanged = layoutState.style != this.targetStyle;

        if (styleChanged) {
            layoutState.style = this.targetStyle;
        }

        labelChanged = !LangUtil.equal(layoutState.label, this.label);
        if (labelChanged) {
            layoutState.label = this.label;
        }
        styleChanged = styleChanged || labelChanged;

        // These three are always overwritten but never count as a change.
        layoutState.producer = this.textStyle;
        layoutState.payload = this.payload;
        layoutState.args = this.args;

        // With no canvas, the new values are only stored: there is no release and no applyState.
        if (layoutState.canvas != null && styleChanged) {
            layoutState.canvas.release();
            layoutState.canvas = null;
            layoutState.applyState();
        }

        return Unit.INSTANCE;
    }
}
