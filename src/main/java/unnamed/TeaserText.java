/*
 * A composable column body that shows shown's current string as body text in the foreground
 * colour, or skips its group when the composer allows it; kind is only stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Kind 1: the body of SceneContent 9's panel, the teaser's text as it stands in shown (which keeps
 * the last non-null teaser). Arguments are (ColumnScope, composer, changed).
 */
public final class TeaserText implements Function3 {
    public final MutableState shown;
    public final byte kind;

    public TeaserText(MutableState shown, byte kind) {
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        // With changed & 17 equal to 16 and the low bit clear, the composer may skip; any other
        // flags force the text to be drawn.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            TextComposables.text((String) this.shown.getValue(), null, ColorPalette.foreground, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.body, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
