// Stands in for the Compose runtime: calls the caller's lambdas by arity.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class Lambdas {
    private Lambdas() {
    }

    public static Object call0(Object fn) {
        return ((Function0) fn).invoke();
    }

    public static Object call1(Object fn, Object a) {
        return ((Function1) fn).invoke(a);
    }

    public static Object call2(Object fn, Object a, Object b) {
        return ((Function2) fn).invoke(a, b);
    }

    public static Object call3(Object fn, Object a, Object b, Object c) {
        return ((Function3) fn).invoke(a, b, c);
    }

    public static Object call4(Object fn, Object a, Object b, Object c, Object d) {
        return ((Function4) fn).invoke(a, b, c, d);
    }
}
