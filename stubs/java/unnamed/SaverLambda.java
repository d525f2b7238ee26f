// Stands in for Compose foundation's merged Saver save lambdas (18: a scroll state saves its offset).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SaverLambda implements Function2 {
    final byte kind;

    public SaverLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        return Integer.valueOf(((ScrollOffsetState) value).capacity.getIntValue());
    }
}
