// Stands in for Compose foundation's BasicTextField(String) as the star search calls it.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextInput {
    private TextInput() {
    }

    /**
     * BasicTextField$default. defaults bit i set: parameter i keeps its default (bit 3 enabled,
     * bit 5 text style, bit 6 keyboard options, bit 8 single line, bit 14 cursor brush).
     */
    public static void field(String value, Function1 onValueChange, Modifier2 modifier, boolean enabled, Object style,
            InputOptions options, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Object onTextLayout, SolidBrush cursorBrush, Object decorationBox,
            Composer composer, int changed, int defaults) {
        // The keyboard actions, visual transformation, text-layout callback, decoration box and
        // line limits are ignored in this stub, while Compose's BasicTextField applies each of
        // them.
        Modifier2 m = modifier == null ? EmptyModifier.INSTANCE : modifier;
        boolean on = (defaults & (1 << 3)) != 0 || enabled;
        TextStyle s = (defaults & (1 << 5)) != 0 || !(style instanceof TextStyle) ? TextStyles.BODY : (TextStyle) style;
        int action = (defaults & (1 << 6)) != 0 || options == null ? android.view.inputmethod.EditorInfo.IME_ACTION_UNSPECIFIED : options.imeAction;
        boolean single = (defaults & (1 << 8)) == 0 && singleLine;
        long cursor = (defaults & (1 << 14)) != 0 || cursorBrush == null ? ColorPalette.ACCENT : cursorBrush.color;
        TextStyle resolved = TextNodes.resolve(s, TextUnitBits.NO_COLOR, TextUnitBits.UNSPECIFIED, null,
                TextUnitBits.UNSPECIFIED, null, TextUnitBits.UNSPECIFIED);
        Modifier2 field = m.then(new TextFieldElement(value, onValueChange, resolved, on, single, action, cursor));
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(null);
        } else {
            composer.useNode();
        }
        ComposerUtils.set(TextNodes.SET_POLICY, composer, SpacerMeasurePolicy.INSTANCE);
        ComposerUtils.set(TextNodes.SET_MODIFIER, composer, field);
        composer.endNode();
    }
}
