// Stands in for Compose UI's merged draw lambdas that run a draw node on the scope they receive.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawLambda implements Function1 {
    public final DrawModifier node;
    public final byte kind;

    public DrawLambda(DrawModifier node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        node.draw((ContentDrawScope) value);
        return Unit.INSTANCE;
    }
}
