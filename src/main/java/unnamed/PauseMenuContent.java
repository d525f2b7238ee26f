/*
 * Emits the pause card's content when composed: two lines of text, then Resume, then a row holding
 * Start again and Leave. Resume clears paused itself. The other two buttons run the callbacks
 * passed in, so what retry and exit do is left to the caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The pause menu in the run panel's card: the level's title, Resume, and Start again or Leave. */
public final class PauseMenuContent implements Function3 {
    public final EffectConfig session;
    public final MutableState paused;
    public final Function0 onRetry;
    public final Function0 onExit;

    public PauseMenuContent(EffectConfig session, MutableState paused, Function0 onRetry, Function0 onExit) {
        this.session = session;
        this.paused = paused;
        this.onRetry = onRetry;
        this.onExit = onExit;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When shouldExecute declines, skipToGroupEnd leaves the earlier output in place instead
        // of emitting again.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ModifierRoot root = ModifierRoot.INSTANCE;
            TextComposables.text("Paused", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.HEADLINE,
                    composer, 6, 0, 131070);
            BaseRunnable.spacer(composer, ModifierFactory.height(root, 4.0F));
            // The second line is the current session's shape title, so it follows the level being
            // paused.
            TextComposables.text(session.shape.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyles.BODY, composer, 0, 0, 131070);
            BaseRunnable.spacer(composer, ModifierFactory.height(root, 20.0F));
            Function0 onResume = () -> {
                // Setting paused to false is all Resume does; whatever observes paused ends the
                // pause.
                paused.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            ButtonComposables.primaryButton("Resume", ModifierFactory.fillWidthElement, onResume, composer, 54, 0);
            BaseRunnable.spacer(composer, ModifierFactory.height(root, 10.0F));
            // The two buttons share the row's width equally, 10 dp apart.
            UiEmit.layout(composer, LayoutFactory.measurePolicy(BitmapConfigs.start, Dispatcher.centerVertically,
                    composer, 48), ModifierFactory.fillWidthElement, (Function2) (c, ch) -> {
                        Composer row = (Composer) c;
                        // With a 300 dp row, each button gets (300 - 10) / 2 = 145 dp.
                        ButtonComposables.secondaryButton("Start again", new WeightModifier(1.0F, true), onRetry, row,
                                6, 0);
                        BaseRunnable.spacer(row, ModifierFactory.width(root, 10.0F));
                        ButtonComposables.secondaryButton("Leave", new WeightModifier(1.0F, true), onExit, row, 6, 0);
                        return Unit.INSTANCE;
                    });
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
