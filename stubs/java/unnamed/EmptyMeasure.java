// Stands in for Compose UI's empty placement block (a layout with nothing to place).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EmptyMeasure implements Function1 {
    public static final EmptyMeasure INSTANCE = new EmptyMeasure();

    private EmptyMeasure() {
    }

    @Override
    public Object invoke(Object placementScope) {
        return kotlin.Unit.INSTANCE;
    }
}
