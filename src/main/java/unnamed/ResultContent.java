/*
 * Composes the end-of-run card from the finished run's values. From top to bottom it shows the
 * heading, the star badge, the score line, each objective with a mark, newly met species, a demo
 * note, the dismissible sky note, and then the action buttons. Each optional section is wrapped in
 * a replace group that stays empty when hidden, so the groups that follow keep their positions.
 * The tail choice is held in tailStyle: the chips write it, and the fly button reads it when it is
 * clicked.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Body of the end-of-run card (TonightScreenKt.ResultSection): stars and score, which objectives
 * the run met, ships new to the field guide, the look-up note, then what to do next: carry on after
 * a crash, claim the reward, pick a tail and fly the next level, start again or leave.
 */
public final class ResultContent implements Function3 {
    /**
     * Indexed by TailStyle.ordinal(), so both arrays must list their entries in the order
     * TailStyle declares them, one per value.
     */
    private static final String[] TAIL_NAMES = {"Long tail", "Scrapper", "Deep breath"};
    private static final String[] TAIL_HINTS = {"Starts with more hull.", "Starts with a spare life.",
            "Twice the dash."};

    public final boolean finished;
    public final EffectConfig session;
    public final GameState sim;
    public final List creatures;
    public final String skyNote;
    public final LevelConfig nextLevel;
    public final Function2 onPlay;
    public final boolean canContinue;
    public final Function0 onClaim;
    public final Function0 onDone;
    public final Function0 onRetry;
    public final Function0 onExit;
    public final int starsEarned;
    public final boolean newRecord;
    public final int best;
    public final MutableState noteVisible;
    public final Function0 onDismissNote;
    public final MutableState tailStyle;

    public ResultContent(boolean finished, EffectConfig session, GameState sim, List creatures, String skyNote,
            LevelConfig nextLevel, Function2 onPlay, boolean canContinue, Function0 onClaim, Function0 onDone,
            Function0 onRetry, Function0 onExit, int starsEarned, boolean newRecord, int best,
            MutableState noteVisible, Function0 onDismissNote, MutableState tailStyle) {
        this.finished = finished;
        this.session = session;
        this.sim = sim;
        this.creatures = creatures;
        this.skyNote = skyNote;
        this.nextLevel = nextLevel;
        this.onPlay = onPlay;
        this.canContinue = canContinue;
        this.onClaim = onClaim;
        this.onDone = onDone;
        this.onRetry = onRetry;
        this.onExit = onExit;
        this.starsEarned = starsEarned;
        this.newRecord = newRecord;
        this.best = best;
        this.noteVisible = noteVisible;
        this.onDismissNote = onDismissNote;
        this.tailStyle = tailStyle;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // The scope argument and the changed bits are not read; the whole body is composed on
        // every call.
        Composer composer = (Composer) composerArg;
        LevelConfig level = session.shape;
        // finished picks the heading: "You made it out" when the run got out, "Out of light"
        // otherwise.
        SideScreens.text(composer, finished ? "You made it out" : "Out of light", UiColors.primaryText,
                TextStyles.heading);
        SideScreens.gap(composer, 8.0F);
        // The badge and its text share one row. With starsEarned at 2, the text reads "2 of 3
        // stars".
        SideScreens.row(composer, EmptyModifier.INSTANCE, (Function2) (c, ch) -> {
            Composer k = (Composer) c;
            TonightScreenKt.DotBadge(starsEarned, 0, k, EmptyModifier.INSTANCE);
            UiEmit.spacer(k, Mods.width(EmptyModifier.INSTANCE, 8.0F));
            SideScreens.text(k, starsEarned + " of 3 stars", UiColors.highlight, TextStyles.labelStyle);
            return Unit.INSTANCE;
        });
        // The score line comes next. With a score of 120, a best of 150 and no new record, it
        // reads "Score 120, best 150". With a best of 0 it is just "Score 120". A new record turns
        // it highlighted.
        SideScreens.gap(composer, 6.0F);
        // A new record is only flagged for a score above the old best, so the old best is not shown.
        SideScreens.text(composer, "Score " + sim.score + (newRecord ? ", a new best" : best > 0 ? ", best " + best
                : ""), newRecord ? UiColors.highlight : UiColors.primaryText, TextStyles.body);
        SideScreens.gap(composer, 8.0F);
        // Each objective is one of the level's star rules.
        List objectives = level.objectives;
        // Each objective is tested against the finished GameState every time this is composed. A
        // met objective gets a check mark and the accent color; an unmet one gets a dot and the
        // muted color.
        for (int i = 0; i < objectives.size(); i++) {
            Objective objective = (Objective) objectives.get(i);
            boolean met = objective.test(sim);
            SideScreens.text(composer, (met ? "\u2713 " : "\u00b7 ") + objective.label(),
                    met ? UiColors.accent : UiColors.muted, TextStyles.small);
        }
        // Species names are joined with ", " and with no trailing separator, so two species read
        // "A, B".
        if (!creatures.isEmpty()) {
            composer.startReplaceGroup(-752923221);
            StringBuilder names = new StringBuilder();
            for (Object species : creatures) {
                names.append(names.length() > 0 ? ", " : "").append(((Species) species).name());
            }
            SideScreens.gap(composer, 8.0F);
            SideScreens.text(composer, "New in the field guide: " + names, UiColors.highlight, TextStyles.small);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-752923222);
            composer.endReplaceGroup();
        }
        // A flipped session adds the demo note saying nothing is saved.
        if (session.flipped) {
            composer.startReplaceGroup(-752923223);
            SideScreens.gap(composer, 8.0F);
            SideScreens.text(composer, "A demo flight: nothing is saved.", UiColors.muted, TextStyles.small);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-752923224);
            composer.endReplaceGroup();
        }
        // The sky note shows only when there is text and noteVisible is still true. Both buttons
        // hide it at once.
        if (skyNote != null && (Boolean) noteVisible.getValue()) {
            composer.startReplaceGroup(-752923225);
            SideScreens.gap(composer, 12.0F);
            SideScreens.text(composer, skyNote, UiColors.primaryText, TextStyles.body);
            SideScreens.gap(composer, 8.0F);
            SideScreens.row(composer, EmptyModifier.INSTANCE, (Function2) (c, ch) -> {
                Composer k = (Composer) c;
                // "Hide" only clears noteVisible. "Don't suggest again" also calls onDismissNote,
                // so the choice can outlast this card.
                ButtonComposables.tag("Hide", null, () -> {
                    noteVisible.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }, k, 0, 2);
                UiEmit.spacer(k, Mods.width(EmptyModifier.INSTANCE, 8.0F));
                ButtonComposables.tag("Don't suggest again", null, () -> {
                    noteVisible.setValue(Boolean.FALSE);
                    onDismissNote.invoke();
                    return Unit.INSTANCE;
                }, k, 0, 2);
                return Unit.INSTANCE;
            });
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-752923226);
            composer.endReplaceGroup();
        }
        SideScreens.gap(composer, 16.0F);
        // canContinue shows a "Carry on flying" button that calls onDone.
        if (canContinue) {
            composer.startReplaceGroup(-752923227);
            ButtonComposables.primaryButton("Carry on flying", ModifierFactory.fillMaxWidth, onDone, composer, 48, 0);
            SideScreens.gap(composer, 8.0F);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-752923228);
            composer.endReplaceGroup();
        }
        // A null onClaim means there is nothing to claim, so the claim button is left out.
        if (onClaim != null) {
            composer.startReplaceGroup(-752923229);
            ButtonComposables.secondaryButton("Claim a fact card", ModifierFactory.fillMaxWidth, onClaim, composer, 48,
                    0);
            SideScreens.gap(composer, 8.0F);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-752923230);
            composer.endReplaceGroup();
        }
        if (nextLevel != null) {
            composer.startReplaceGroup(-752923231);
            // The chosen tail is read once for this composition. A chip tap writes tailStyle,
            // which recomposes the card with the new highlight and hint.
            final TailStyle chosen = (TailStyle) tailStyle.getValue();
            SideScreens.row(composer, EmptyModifier.INSTANCE, (Function2) (c, ch) -> {
                Composer k = (Composer) c;
                // One chip per TailStyle value. Each chip captures its own style for its click.
                for (final TailStyle style : TailStyle.values()) {
                    ButtonComposables.chip(TAIL_NAMES[style.ordinal()], Mods.padding(EmptyModifier.INSTANCE, 0.0F,
                            0.0F, 8.0F, 0.0F), style == chosen ? UiColors.highlight : UiColors.muted, () -> {
                                tailStyle.setValue(style);
                                return Unit.INSTANCE;
                            }, k, 0);
                }
                return Unit.INSTANCE;
            });
            SideScreens.gap(composer, 4.0F);
            // The hint is looked up by the same ordinal as the chip names. With the second style
            // chosen, it reads "Starts with a spare life.".
            SideScreens.text(composer, TAIL_HINTS[chosen.ordinal()], UiColors.muted, TextStyles.small);
            SideScreens.gap(composer, 8.0F);
            final LevelConfig next = nextLevel;
            // The level's title is shown in curly quotes.
            ButtonComposables.primaryButton("Fly \u201c" + next.title + "\u201d", ModifierFactory.fillMaxWidth, () -> {
                // tailStyle is read when the button is clicked, not when it was composed, so the
                // latest chip choice is passed to onPlay with the level.
                onPlay.invoke(next, tailStyle.getValue());
                return Unit.INSTANCE;
            }, composer, 48, 0);
            SideScreens.gap(composer, 8.0F);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-752923232);
            composer.endReplaceGroup();
        }
        // "Start again" and "Leave" always show, whatever else the card offers.
        SideScreens.row(composer, EmptyModifier.INSTANCE, (Function2) (c, ch) -> {
            Composer k = (Composer) c;
            ButtonComposables.secondaryButton("Start again", null, onRetry, k, 0, 2);
            UiEmit.spacer(k, Mods.width(EmptyModifier.INSTANCE, 8.0F));
            ButtonComposables.secondaryButton("Leave", null, onExit, k, 0, 2);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
