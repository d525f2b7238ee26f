/*
 * Holds ten captured values and, when invoked, calls TonightScreenKt.pickSuggestedRun with them
 * and the Composer passed as the first argument, then returns Unit. Nine fields are passed through
 * in order. The int field is not a call argument of its own: it becomes the final int, after
 * ComposerUtils.mixBits. The second invoke argument plays no part in the call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CallWrapper implements Function2 {
    public final GamePreferences $textAlign;
    public final IconRenderer $toolTipText;
    public final LevelConfig $pointRes;
    public final boolean $useIntrinsicSize;
    public final String $sideNode;
    public final float $cornerRadius;
    public final Function0 $onClick;
    public final Function0 $buttonShape;
    public final Function1 $backgroundRes;
    public final int $tintColor;

    public CallWrapper(GamePreferences textAlign, IconRenderer toolTipText, LevelConfig pointRes, boolean useIntrinsicSize, String sideNode, float cornerRadius, Function0 onClick, Function0 buttonShape, Function1 backgroundRes, int tintColor) {
        this.$textAlign = textAlign;
        this.$toolTipText = toolTipText;
        this.$pointRes = pointRes;
        this.$useIntrinsicSize = useIntrinsicSize;
        this.$sideNode = sideNode;
        this.$cornerRadius = cornerRadius;
        this.$onClick = onClick;
        this.$buttonShape = buttonShape;
        this.$backgroundRes = backgroundRes;
        this.$tintColor = tintColor;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer)value;
        GamePreferences gamePreferences = this.$textAlign;
        IconRenderer iconRenderer = this.$toolTipText;
        LevelConfig pointRes = this.$pointRes;
        boolean useIntrinsicSize = this.$useIntrinsicSize;
        String sideNode = this.$sideNode;
        float cornerRadius = this.$cornerRadius;
        Function0 onClick = this.$onClick;
        Function0 buttonShape = this.$buttonShape;
        Function1 backgroundRes = this.$backgroundRes;
        int tintColor = this.$tintColor;
        // Bit 0 is forced on before mixing, so a field value of 6 enters mixBits as 7, and 7 stays
        // 7.
        int mixed = ComposerUtils.mixBits(tintColor | 1);
        TonightScreenKt.pickSuggestedRun(gamePreferences, iconRenderer, pointRes, useIntrinsicSize, sideNode, cornerRadius, onClick, buttonShape, backgroundRes, composer, mixed);
        return Unit.INSTANCE;
    }
}
