// Stands in for a merged Compose lambda class (one class for several lambdas, told apart by kind).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 13 is the empty Box's placement block: there is nothing to place; kind 17 the cosmic
 * scale canvas's layer, clipped to its bounds; kind 24 a text field's empty onValueChange; kind 29
 * the filter on the stored journal keys, which keeps those the journal writes and matches ("star:",
 * "body:", "dso:", "con:" and the object's id). The other kinds are lambdas of other layers, which
 * add their cases here.
 */
public final class SpringAnimationSpec implements Function1 {
    public final byte kind;

    public SpringAnimationSpec(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 13:
                return Unit.INSTANCE;
            case 17:
                ((GraphicsLayerState) arg).setClip(true);
                return Unit.INSTANCE;
            case 24:
                // A text field's onValueChange before the field sets its own: the value is dropped.
                return Unit.INSTANCE;
            case 29:
                String key = (String) arg;
                return key.startsWith("star:") || key.startsWith("body:") || key.startsWith("dso:") || key.startsWith("con:");
            default:
                throw new IllegalStateException("SpringAnimationSpec kind " + kind + " has no body yet");
        }
    }
}
