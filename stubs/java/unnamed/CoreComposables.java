// Stands in for Compose UI's SubcomposeLayout, in an eager form: the state's items are composed as
// ordinary children of one layout node, and the measure block gets them all.
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CoreComposables {
    private CoreComposables() {
    }

    /**
     * The changed mask is ignored, so the call never skips, whereas a Compose composable uses it
     * to skip when its inputs are unchanged.
     */
    public static void subcomposeLayout(final SubcomposeState state, Modifier2 modifier, Function2 measure, Composer composer,
            int changed) {
        UiEmit.layout(composer, new SubcomposePolicy(measure), modifier, new Function2() {
            @Override
            public Object invoke(Object c, Object ch) {
                state.policy.factory.composeAll((Composer) c);
                return Unit.INSTANCE;
            }
        });
    }

    /** What the measure block receives: the measure scope and the composed children. */
    public static final class SubcomposeScope {
        public final Arrangement scope;
        public final List measurables;

        SubcomposeScope(Arrangement scope, List measurables) {
            this.scope = scope;
            this.measurables = measurables;
        }
    }

    static final class SubcomposePolicy extends MeasurePolicy {
        final Function2 measure;

        SubcomposePolicy(Function2 measure) {
            this.measure = measure;
        }

        @Override
        public MeasureResult measure(Arrangement scope, List measurables, long constraints) {
            return (MeasureResult) this.measure.invoke(new SubcomposeScope(scope, measurables), Long.valueOf(constraints));
        }
    }
}
