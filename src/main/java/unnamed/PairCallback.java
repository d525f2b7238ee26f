/*
 * Forwards its argument, cast to Canvas2, to the SceneRenderer held in first, whatever kind holds.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One class backs several two-value lambdas; kind picks the branch. Kind 25 is the round picture
 * beside a TitledEntry: the sky renderer draws a frame of the view into the picture's canvas.
 */
public final class PairCallback implements Function1 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PairCallback(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        // Kind 25, the only one built: the picture's draw lambda.
        SceneRenderer renderer = (SceneRenderer) this.first;
        // first must be a SceneRenderer and the argument a Canvas2, or the casts throw
        // ClassCastException.
        renderer.invoke((Canvas2) o);
        return Unit.INSTANCE;
    }
}
