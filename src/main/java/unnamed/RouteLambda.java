/*
 * Callback that holds a level and a start function and, when run, hands that level to the
 * function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The Outbound card's "Fly “<level>”" (kind 1): starts the level through the home's start callback. */
public final class RouteLambda implements Function0 {
    public final Function1 onFly;
    public final LevelConfig route;
    public final byte kind;

    public RouteLambda(Function1 onFly, LevelConfig route, byte kind) {
        this.onFly = onFly;
        this.route = route;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 1 throws IllegalStateException, and onFly is not called.
        if (this.kind != 1) {
            throw new IllegalStateException("kind " + this.kind);
        }
        this.onFly.invoke(this.route);
        return Unit.INSTANCE;
    }
}
