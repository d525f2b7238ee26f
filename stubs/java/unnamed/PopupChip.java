// Stands in for Compose's labelled popup host (the object callers reach as ModifierFactory.chip):
// without a popup window of its own, the content is shown in place, described by its label.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PopupChip {
    public static final PopupChip INSTANCE = new PopupChip();

    private PopupChip() {
    }

    /**
     * Composes content in a box whose description is label while visible is true. onDismiss is the
     * caller's; with no window there is no outside tap to report. Bits 10..12 of changed carry the
     * scope's change state, handed to content in its own bits 1..3.
     */
    public void show(String label, Boolean visible, final BoxScope scope, final Function3 content, Function0 onDismiss,
            Composer composer, final int changed) {
        if (!visible.booleanValue()) {
            composer.startReplaceGroup(-1021760001);
            composer.endReplaceGroup(false);
            return;
        }
        composer.startReplaceGroup(-1021760002);
        Modifier2 described = Semantics.apply(EmptyModifier.INSTANCE, new LabelCallback(label, (byte) 3));
        UiEmit.layout(composer, RememberUtils.boxPolicy(GlobalAlign.TOP_LEFT, false), described, new Function2() {
            @Override
            public Object invoke(Object c, Object ch) {
                content.invoke(scope, c, Integer.valueOf((changed >> 9) & 14));
                return Unit.INSTANCE;
            }
        });
        composer.endReplaceGroup(false);
    }
}
