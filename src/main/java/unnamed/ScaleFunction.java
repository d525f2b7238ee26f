/*
 * Graphics-layer block shared by pressable controls; kind only labels the caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Layer block of the pressable controls: scales the layer by the animated press scale (kind 1 the
 * pressable modifier, kind 2 the toggle button's inner box).
 */
public final class ScaleFunction implements Function1 {
    public final SubtitleHolder scale;
    public final byte kind;

    public ScaleFunction(SubtitleHolder scale, byte kind) {
        this.scale = scale;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object layer) {
        GraphicsLayerState state = (GraphicsLayerState) layer;
        // The scale is read each time the block runs rather than captured when it is built, and
        // the same value goes to both axes so the control shrinks evenly.
        float value = ((Number) scale.getValue()).floatValue();
        state.setScaleX(value);
        state.setScaleY(value);
        return Unit.INSTANCE;
    }
}
