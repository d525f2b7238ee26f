// Stands in for R8-merged kotlin-stdlib statics (Intrinsics.areEqual, CollectionsKt.throwCountOverflow).
package unnamed;

public final class LangUtil {
    private LangUtil() {
    }

    public static boolean equal(Object first, Object second) {
        return Collections2.areEqual(first, second);
    }

    public static void throwCountOverflow() {
        CollectionUtils.throwCountOverflow();
    }
}
