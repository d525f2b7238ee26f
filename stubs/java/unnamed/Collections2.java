// Stands in for R8-merged kotlin-stdlib statics (Intrinsics, CollectionsKt, CharsKt) plus launch,
// and animation's Animatable(Float) factory.
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

public final class Collections2 {
    private Collections2() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isSame(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }

    /**
     * With no elements this gives an empty array-backed list, not the shared empty list Kotlin's
     * listOf returns.
     */
    public static List listOf(Object... elements) {
        return ArraysKt.asList(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static AbstractTask launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return CoroutineBuilders.launch(scope, context, block, mask);
    }

    /** A fresh anti-aliased paint (Compose's Paint()). */
    public static PaintStyle newPaint() {
        return new PaintStyle();
    }

    /** Density 1 and font scale 1 (Compose's Density(1f)). */
    public static Density defaultDensity() {
        return new DefaultContext(1f, 1f);
    }

    /** Animatable(initialValue) for a Float. */
    public static DistanceValue animatable(float initialValue) {
        return new DistanceValue(Float.valueOf(initialValue), VectorConverter.FLOAT);
    }
}
