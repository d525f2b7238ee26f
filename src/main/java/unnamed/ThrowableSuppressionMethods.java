/*
 * Finds Throwable's public addSuppressed(Throwable) and getSuppressed methods by reflection, once,
 * when the class loads. Each field is left null when no matching method exists, and the fields are
 * then reused for reflective calls.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class ThrowableSuppressionMethods {
    public static final Method addSuppressedMethod;
    public static final Method getSuppressedMethod;

    static {
        Method method;
        Method method2;
        Method[] methods = Throwable.class.getMethods();
        methods.getClass();
        int length = methods.length;
        int i = 0;
        while (true) {
            // Reset to null here so the later getSuppressed search starts with no result. When
            // this loop ends without a match, method2 is null.
            method = null;
            if (i >= length) {
                method2 = null;
                break;
            }
            Method method3 = methods[i];
            // The first method named addSuppressed that takes exactly one Throwable parameter
            // wins.
            if (ObjectChecks.areEqual(method3.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method3.getParameterTypes();
                parameterTypes.getClass();
                Class cls = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (ObjectChecks.areEqual(cls, Throwable.class)) {
                    method2 = method3;
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = method2;
        int length2 = methods.length;
        int i2 = 0;
        while (true) {
            if (i2 >= length2) {
                break;
            }
            Method method4 = methods[i2];
            // getSuppressed is matched by name alone, and the first one found is taken.
            if (ObjectChecks.areEqual(method4.getName(), "getSuppressed")) {
                method = method4;
                break;
            }
            i2++;
        }
        getSuppressedMethod = method;
    }
}
