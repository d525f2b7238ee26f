// Stands in for the blink effect Compose's Modifier.cursor launches (kind 5): runs the cursor
// animation until the effect is cancelled.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CursorLambda implements Function2 {
    public final CursorAnimation animation;
    public final Continuation completion;
    public final byte kind;

    public CursorLambda(CursorAnimation animation, Continuation completion, byte kind) {
        this.animation = animation;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (this.kind != 5) {
            throw new IllegalStateException("kind " + this.kind);
        }
        return this.animation.snapToVisibleAndBlink((Continuation) continuation);
    }
}
