/*
 * Renders one level card in a lazy item scope. For the level at the given index in facts it works
 * out a lock message, saved stars and best score, unlock state, and whether it is the first or
 * last of items, then draws it with TonightScreenKt.RunCard. The message depends on whether the
 * level is the facts level, the final level, or one whose predecessor must be finished. The click
 * action is kept in the composer between recompositions. When the composer reports nothing to
 * redo, the whole group is skipped.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class FactCardContent implements QuadArgFunction {
    public final ArrayList facts;
    public final GamePreferences pagerState;
    public final ArrayList items;
    public final Function1 onClick;

    public FactCardContent(ArrayList facts, GamePreferences pagerState, ArrayList items, Function1 onClick) {
        this.facts = facts;
        this.pagerState = pagerState;
        this.items = items;
        this.onClick = onClick;
    }

    @Override // unnamed.QuadArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope itemScope = (ItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        GamePreferences gamePreferences = this.pagerState;
        ParcelableMutableState parcelableMutableState = gamePreferences.gateEased;
        // Change flags for the item scope and the index.
        int flags;
        // Mask 6 of changedFlags covers itemScope and mask 48 covers index; only when the caller
        // left a mask at 0 does the composer compare the argument, recording 4 or 32 for changed
        // and 2 or 16 for unchanged.
        if ((changedFlags & 6) == 0) {
            flags = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // The second argument is false only when flags has 2, 16 and 128 set and 1 clear, as with
        // 146. With changedFlags 0 and nothing changed, flags is 18, 18 & 147 is 18, and the test
        // gives true.
        if (composer.P(flags & 1, (flags & 147) != 146)) {
            LevelConfig levelConfig = (LevelConfig) this.facts.get(index);
            composer.X(-363715220);
            String id = levelConfig.id;
            // equals marks the card whose level has the same id as LevelCatalog.factsLevel.
            boolean equals = id.equals(((LevelConfig) LevelCatalog.factsLevel.getValue()).id);
            // Previous level in the full catalog, used for the tier and "finish first" messages;
            // for the first level the index given to getOrNull is -1.
            LevelConfig levelConfig2 = (LevelConfig) CollectionSortUtils.getOrNull(LevelCatalog.getLevels().indexOf(levelConfig) - 1, LevelCatalog.getLevels());
            boolean isFinal = id.equals(LevelCatalog.lastLevel().id);
            String message;
            buildMessage: {
                if (equals) {
                    int readCount = 0;
                    // Counts groups with a positive weight: weights {3, 0, 1} give a read count of
                    // 2.
                    for (int count : gamePreferences.triviaState.groupWeights) {
                        if (count > 0) {
                            readCount++;
                        }
                    }
                    message = MathUtil.wrapInt(readCount, "Opens after 5 fact cards. You have read ", ".");
                } else {
                    if (isFinal) {
                        int starCount = gamePreferences.countStarredLevels();
                        boolean eased = (Boolean) parcelableMutableState.getValue();
                        int needed = 9;
                        // The final level needs 6 stars while gateEased holds true and 9
                        // otherwise; with 4 stars and gateEased false, the message says 9 are
                        // needed and 4 are owned.
                        if (starCount < (eased ? 6 : 9)) {
                            message = "The way out. Needs " + (((Boolean) parcelableMutableState.getValue()).booleanValue() ? 6 : needed)
                                    + " stars from Low orbit: you have " + gamePreferences.countStarredLevels() + ".";
                            break buildMessage;
                        }
                    }
                    String missingTitle = null;
                    // With enough stars the final level points instead at the last tier-1 level,
                    // found by walking the catalog backwards; a catalog with no tier-1 level ends
                    // in throwNoSuchElement.
                    if (isFinal) {
                        List levels = LevelCatalog.getLevels();
                        ListIterator listIterator = levels.listIterator(levels.size());
                        LevelConfig levelConfig3;
                        do {
                            if (!listIterator.hasPrevious()) {
                                CurveFunction.throwNoSuchElement("List contains no element matching the predicate.");
                                return null;
                            }
                            levelConfig3 = (LevelConfig) listIterator.previous();
                        } while (levelConfig3.tier != 1);
                        message = MathUtil.join3("Finish “", levelConfig3.title, "” first");
                    } else {
                        // A predecessor in a different tier gives "Break up the wreck first"; a
                        // same-tier predecessor is named, and without a predecessor null is passed
                        // to join3 as the title.
                        message = levelConfig2 != null && levelConfig2.tier != levelConfig.tier ? "Break up the wreck first"
                                : MathUtil.join3("Finish “", levelConfig2 != null ? levelConfig2.title : missingTitle, "” first");
                    }
                }
            }
            int stars = gamePreferences.getStars(id);
            int bestScore = gamePreferences.getBestScore(id);
            boolean isUnlocked = gamePreferences.isUnlocked(levelConfig);
            ArrayList items = this.items;
            // First and last are decided by identity against items, not by position in facts.
            boolean isFirst = levelConfig == CollectionSortUtils.first(items);
            boolean isLast = levelConfig == CollectionSortUtils.last(items);
            Function1 function = this.onClick;
            // The click action is rebuilt when onClick or the level instance changed or nothing is
            // stored yet; otherwise the remembered action is reused.
            boolean changed = composer.changed(function) | composer.changedInstance(levelConfig);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == EmptyMarker.VALUE) {
                remembered = new SelectLevelAction((byte) 1, function, levelConfig);
                composer.updateRememberedValue(remembered);
            }
            TonightScreenKt.RunCard(levelConfig, stars, bestScore, isUnlocked, message, isFirst, isLast, equals, null, (Function0) remembered, composer, 8, 256);
            composer.p(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
