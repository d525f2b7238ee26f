// Stands in for Compose foundation's merged Saver restore lambdas (18: a scroll state from its offset).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RestorerLambda implements Function1 {
    final byte kind;

    public RestorerLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        return new ScrollOffsetState(((Integer) saved).intValue());
    }
}
