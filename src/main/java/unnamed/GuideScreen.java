/*
 * Composes the Guide page inside a full-size screen and side-screen page: an intro panel, one
 * animated card per fact, a gap and a closing panel. guide registers itself as its own restart
 * block so the composer can rerun it with the same inset. illustration keeps one remembered
 * progress value per call site, animates it endlessly from 0 to 1, and resets it when the card
 * leaves.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The Guide mode: "Ten small ideas" (SkyPanelContent 4), one card per SkyFact (SceneContent 0) and
 * the About text (SkyPanelContent 5), in one scrolling column like the game's side screens.
 */
public final class GuideScreen {
    /** Each illustration's animation runs from 0 to 1 in this time and starts again. */
    static final int CYCLE_MILLIS = 6000;

    private GuideScreen() {
    }

    public static void guide(final float contentInset, Composer composer, final int changed) {
        composer.startRestartGroup(1730940117);
        ButtonComposables.screen(Mods.fillMaxSize(EmptyModifier.INSTANCE, 1.0F),
                (Function3) (scope, c, ch) -> {
                    SideScreens.page((Composer) c, contentInset, (Function2) (cc, cch) -> {
                        Composer k = (Composer) cc;
                        new SkyPanelContent((byte) 4).invoke(ColumnScope.INSTANCE, k, Integer.valueOf(6));
                        for (SkyFact fact : SkyFact.FACTS) {
                            // One group per idea, so each card keeps its own remembered animation.
                            k.startReplaceGroup(fact.illustration.ordinal());
                            new SceneContent(fact, (byte) 0).invoke(ColumnScope.INSTANCE, k, Integer.valueOf(6));
                            k.endReplaceGroup();
                        }
                        SideScreens.gap(k, 28.0F);
                        new SkyPanelContent((byte) 5).invoke(ColumnScope.INSTANCE, k, Integer.valueOf(6));
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                }, composer, 0);
        // When a scope comes back, its block reruns guide with the same inset and the saved flags
        // with bit 1 forced on.
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2) (c, ch) -> {
                guide(contentInset, (Composer) c, ComposerUtils.mixBits(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * An idea's animated illustration across the card: TaskRunner kind 16 draws the style at the
     * animation's progress, and the drawing reads the progress, so every frame redraws it.
     */
    public static void illustration(PatternStyle style, Composer composer, int changed) {
        composer.startReplaceGroup(-1390217556);
        Object remembered = composer.rememberedValue();
        // EMPTY means nothing is stored yet at this position, so the state is created once and
        // reused on later recompositions instead of restarting at 0.
        if (remembered == Composer.EMPTY) {
            remembered = new AnimatedState(0.0F, VectorConverter.FLOAT);
            composer.updateRememberedValue(remembered);
        }
        AnimatedState progress = (AnimatedState) remembered;
        // The linear tween moves the value evenly within each cycle, so 3000 ms into a cycle it
        // reads 0.5.
        progress.animateTo(1.0F, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(CYCLE_MILLIS, Easings.LINEAR, 0), false));
        // Keyed on progress, so the effect lasts as long as this state object does.
        Effects.disposableEffect(progress, new StopOnDispose(progress), composer);
        // The canvas spans the full width at height 100 and gets progress.state rather than a read
        // value, so the value is read when drawing.
        DrawModifiers.canvas(ModifierFactory.height(ModifierFactory.fillMaxWidth, 100.0F), new TaskRunner(style, progress.state, (byte) 16), composer, 0);
        composer.endReplaceGroup();
    }

    // Stops the endless animation when its card leaves the composition, so no frames are asked for.
    static final class StopOnDispose implements Function1, DisposableEffectResult {
        final AnimatedState progress;

        StopOnDispose(AnimatedState progress) {
            this.progress = progress;
        }

        @Override
        public Object invoke(Object scope) {
            // Returning itself makes dispose the cleanup that runs when the effect leaves.
            return this;
        }

        @Override
        public void dispose() {
            // Leaves the value at the start of a cycle.
            this.progress.snapTo(0.0F);
        }
    }
}
