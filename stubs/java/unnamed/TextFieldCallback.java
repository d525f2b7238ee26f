// Stands in for the text field semantics actions of Compose foundation that take an argument (set text, text layout, insert text, IME action).
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class TextFieldCallback implements Function1 {
    public final TextFieldSemantics node;
    public final SemanticsConfiguration semantics;
    public final byte kind;

    public TextFieldCallback(TextFieldSemantics node, byte kind) {
        this.node = node;
        this.semantics = null;
        this.kind = kind;
    }

    // The IME action, as the field's semantics declare it.
    public TextFieldCallback(TextFieldSemantics node, SemanticsConfiguration semantics) {
        this.node = node;
        this.semantics = semantics;
        this.kind = 3;
    }

    @Override
    public Object invoke(Object arg) {
        TextFieldSemantics node = this.node;
        switch (this.kind) {
            case 0:
                // Set text: the whole text is replaced, with the cursor at its end.
                TextFieldSemantics.sendTextValue(node.state, arg.toString(), node.editable);
                return node.editable;
            case 1: {
                // Text layout: the field's last layout, when it has one.
                TextLayout layout = node.state == null ? null : node.state.getSelected();
                if (layout == null) {
                    return false;
                }
                ((List) arg).add(layout);
                return true;
            }
            case 2:
                // Insert text at the cursor (over the selection).
                return TextFieldActionCallback.replaceSelection(node, arg.toString());
            default: {
                Object action = this.semantics.get(SemanticsKeys.IME_ACTION);
                node.state.stopAction.invoke(action instanceof Integer ? (Integer) action : node.measurePolicy.imeAction);
                return true;
            }
        }
    }
}
