/*
 * Draws a fact card's picture. It passes the Canvas it is given and the fact's icon to the shared
 * IconRenderer.
 */
package unnamed;

import android.graphics.Canvas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A fact card's picture (kind 8): the fact's icon, drawn by the game's renderer on the card's canvas. */
public final class RendererAction implements Function1 {
    public final IconRenderer icons;
    public final QuizFact fact;
    public final byte kind;

    public RendererAction(IconRenderer icons, QuizFact fact, byte kind) {
        this.icons = icons;
        this.fact = fact;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object canvas) {
        // Any kind other than 8 fails at once.
        if (this.kind != 8) {
            throw new IllegalStateException("kind " + this.kind);
        }
        // The Canvas comes from the caller; this class keeps no drawing state of its own.
        this.icons.drawIcon((Canvas) canvas, this.fact.icon);
        return Unit.INSTANCE;
    }
}
