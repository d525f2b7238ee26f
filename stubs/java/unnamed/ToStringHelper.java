// Stands in for kotlin.jvm.internal.Reflection's lambda description.
package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.ReflectionFactory;

public final class ToStringHelper {
    /**
     * Always the plain factory, unlike Kotlin's Reflection, which uses kotlin-reflect's factory
     * when that library is present.
     */
    public static final ReflectionFactory factory = new ReflectionFactory();

    private ToStringHelper() {
    }

    public static String describe(FunctionBase function) {
        return factory.renderLambdaToString(function);
    }
}
