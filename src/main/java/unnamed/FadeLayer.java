/*
 * A graphics-layer block that sets the layer's alpha to the progress captured when the block was
 * made. For example, a progress of 0.5 draws the layer half transparent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The onboarding screen's layer blocks: kind 0 fades the logo in with the intro's progress, kind 1
 * the title and text below it (their progress starts once the logo is a quarter in).
 */
public final class FadeLayer implements Function1 {
    public final float progress;
    public final byte kind;

    public FadeLayer(float progress, byte kind) {
        this.progress = progress;
        this.kind = kind;
    }

    /**
     * Returns Unit; the only effect is the alpha change.
     */
    @Override
    public final Object invoke(Object layer) {
        ((GraphicsLayerState) layer).setAlpha(progress);
        return Unit.INSTANCE;
    }
}
