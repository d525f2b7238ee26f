// Stands in for Compose foundation's draw lambda used when a border has nothing to draw (content only).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScopeLambda implements Function1 {
    public final byte kind;

    public ScopeLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ((ContentDrawScope) value).drawContent();
        return Unit.INSTANCE;
    }
}
