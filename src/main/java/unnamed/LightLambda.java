/*
 * A draw callback that hands the canvas to the shared renderer's drawFace with fixed arguments.
 * Kind must be 18, and any other kind throws.
 */
package unnamed;

import android.graphics.Canvas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The Outbound card's picture (kind 18): the player's light, standing still with its legs at rest,
 * drawn by the game's renderer at the centre of the card's icon frame.
 */
public final class LightLambda implements Function1 {
    public final IconRenderer player;
    public final byte kind;

    public LightLambda(IconRenderer player, byte kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object canvas) {
        if (this.kind != 18) {
            throw new IllegalStateException("kind " + this.kind);
        }
        // The arguments are constant, so every call draws the same picture.
        this.player.drawFace((Canvas) canvas, 0.0f, false, 3.2f, true);
        return Unit.INSTANCE;
    }
}
