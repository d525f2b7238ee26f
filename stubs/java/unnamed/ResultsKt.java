// Stands in for kotlin.ResultKt (throwOnFailure) and kotlin.jvm.internal.Reflection's class lookup, as R8 merged them,
// and foundation's collectIsPressedAsState and LazyColumn (BottomBar), which R8 merged in with them.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.reflect.KClass;

public final class ResultsKt {
    private ResultsKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static KClass reflect(Class javaClass) {
        return new kotlin.jvm.internal.ClassReference(javaClass);
    }

    /** The source's press state; reading it in composition recomposes the reader on each press. */
    public static SubtitleHolder collectPressedState(InteractionSource source, Composer composer) {
        // The composer is ignored and no state or effect is set up, unlike Compose, which
        // remembers a state and collects the source's interactions in a LaunchedEffect.
        return source.pressed;
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, arrangement, alignment, ...): the
     * items the content adds are composed in a column inside the padding. Every item is composed,
     * not only the visible ones, and the column does not scroll by itself: the screen around it
     * does (a nested scroller would take the drags the screen needs).
     */
    public static void BottomBar(int changed, int defaults, Object state, Object arrangement, Object alignment,
            Object flingBehavior, Function1 content, Composer composer, Object overscroll, Modifier2 modifier,
            PaddingValues padding, boolean reverseLayout) {
        final LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        final boolean reverse = (defaults & 8) == 0 && reverseLayout;
        Modifier2 m = (defaults & 1) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        UiEmit.layout(composer, MeasurePolicies.column(arrangement != null ? arrangement : Arrangements.top,
                alignment != null ? alignment : Alignments.start, composer, 0),
                padding != null ? Mods.padding(m, padding) : m, (Function2) (c, ch) -> {
                    scope.compose((Composer) c, reverse);
                    return Unit.INSTANCE;
                });
    }
}
