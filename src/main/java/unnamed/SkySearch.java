/*
 * Builds the Sky mode's search panel and the name search behind it. bar keeps the query text and a
 * focus handle in remembered state and draws the field. Each time the panel content runs, bar
 * calls find over planets, constellations, deep-sky objects and named stars, and turns each hit
 * into a tappable row. find scores every name with quality, sorts by match quality and then by a
 * rank whose offset groups the kinds, and keeps at most MAX_RESULTS.
 */
package unnamed;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The Sky mode's search bar: the field (ScreenContentLambda 0) and, while it holds a query, the
 * stars, planets, constellations and deep-sky objects whose names match it (ScreenContentLambda 1).
 * Picking one empties the field, lets go of the keyboard and aims the view at it. Under them, while
 * a meteor shower is active, its link to the radiant (ScreenContentLambda 4).
 */
public final class SkySearch {
    /** The list stays short enough to sit over the sky without scrolling. */
    static final int MAX_RESULTS = 8;

    private SkySearch() {
    }

    /** One search result: what to aim at, its name and what kind of thing it is. */
    public static final class Hit {
        /**
         * What the sky view is moved to when the row is picked.
         */
        public final Item target;
        public final String name;
        /**
         * Shown after the name: "Planet", "Constellation", "Deep sky" or "Star", or the Sun's or
         * Moon's own name.
         */
        public final String kind;
        // Lower sorts first: how well the name matched, then how prominent the thing is.
        final int quality;
        /**
         * Planets use their ordinal, constellations 1000 plus their index, deep-sky objects 2000
         * plus theirs, and stars 3000 plus their catalogue index.
         */
        final int rank;

        Hit(Item target, String name, String kind, int quality, int rank) {
            this.target = target;
            this.name = name;
            this.kind = kind;
            this.quality = quality;
            this.rank = rank;
        }
    }

    /**
     * The query and the focus handle are remembered across recompositions, so typed text survives
     * redraws, while the hits are recomputed from the query every time.
     */
    public static void bar(SkyViewState2 vm, StarChart chart, SkyEvent shower, Composer composer) {
        composer.startReplaceGroup(1356000001);
        // Remembered slots are read back in the order they were first stored, so the query must
        // stay first and the focus handle second.
        Object query = composer.rememberedValue();
        if (query == Composer.EMPTY) {
            query = StateFactory.of("");
            composer.updateRememberedValue(query);
        }
        Object focus = composer.rememberedValue();
        if (focus == Composer.EMPTY) {
            focus = new FocusTarget();
            composer.updateRememberedValue(focus);
        }
        final MutableState queryState = (MutableState) query;
        final FocusTarget focusTarget = (FocusTarget) focus;
        // The panel is full width but no wider than 620, kept inside the safe drawing insets, then
        // padded 14 at the sides and 8 above.
        Modifier2 place = ModifierUtils.paddingDefault(ModifierFactory.windowInsetsPadding(
                ModifierFactory.widthInMax(ModifierFactory.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 620.0f),
                ModifierFactory.safeDrawing), 14.0f, 8.0f, 14.0f, 0.0f, 8);
        UiComponentsKt.panel(place, 0.0f, 0L, new PaddingValues(0.0f, 0.0f, 0.0f, 0.0f), (Function3) (scope, c, ch) -> {
            Composer k = (Composer) c;
            new ScreenContentLambda(focusTarget, queryState, (byte) 0).invoke(ComposeScope.INSTANCE, k, 0);
            // The query state is read inside the panel content, so each change to the text reruns
            // this content and the search.
            List<Hit> hits = find(chart, (String) queryState.getValue());
            // Both branches open a replace group, so the single endReplaceGroup after them always
            // closes exactly one.
            if (hits.isEmpty()) {
                k.startReplaceGroup(1356000002);
            } else {
                k.startReplaceGroup(1356000003);
                Function1 fill = collector -> {
                    for (Hit hit : hits) {
                        ((ItemCollector) collector).item((Function3) (s, c2, ch2) -> {
                            // Clearing the query first empties the list on the next pass, freeing
                            // focus lets go of the keyboard, and only then does the view move to
                            // the target.
                            row(hit, () -> {
                                queryState.setValue("");
                                focusTarget.freeFocus();
                                vm.moveTo(hit.target, null);
                                return Unit.INSTANCE;
                            }, (Composer) c2);
                            return Unit.INSTANCE;
                        });
                    }
                    return Unit.INSTANCE;
                };
                new ScreenContentLambda(fill, ModifierUtils.paddingDefault(EmptyModifier.INSTANCE, 0.0f, 0.0f, 0.0f, 8.0f, 7),
                        (byte) 1).invoke(ComposeScope.INSTANCE, k, 0);
            }
            k.endReplaceGroup();
            // While a shower is active, its link to the radiant sits under the field.
            ColorUtils.animatedVisibility(shower != null, ModifierUtils.paddingDefault(EmptyModifier.INSTANCE, 16.0f, 0.0f, 16.0f, 14.0f, 0),
                    Transitions.fadeIn(AnimationSpecs.tween(220, null, 6), 2), Transitions.fadeOut(AnimationSpecs.tween(180, null, 6), 2), null,
                    new ScreenContentLambda(shower, vm, (byte) 4), k, 0);
            return Unit.INSTANCE;
        }, composer, 0, 6);
        composer.endReplaceGroup();
    }

    /** A result: its name, and its kind in the secondary colour; tapping it runs onPick. */
    static void row(Hit hit, Function0 onPick, Composer composer) {
        // The whole full-width row is the tap target, padded 16 across and 10 down.
        Modifier2 m = ModifierUtils.padding(BorderModifiers.clickable(ModifierFactory.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f),
                true, hit.name, null, onPick, 12), 16.0f, 10.0f);
        UiEmit.layout(composer, LayoutFactory.rowMeasurePolicy(BitmapConfigs.START, Dispatcher.HORIZONTAL_BIAS_CENTER, composer, 48), m,
                (Function2) (c, ch) -> {
                    Composer k = (Composer) c;
                    // The name takes all spare width with weight 1, which pushes the kind to the
                    // row's right end.
                    TextComposable.text(hit.name, ModifierFactory.weight(EmptyModifier.INSTANCE, 1.0f), ColorPalette.TEXT, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, TextStyles.BODY, k, 0, 0, 131064);
                    TextComposable.text(hit.kind, null, Colors.SECONDARY, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.SMALL,
                            k, 0, 0, 131066);
                    return Unit.INSTANCE;
                });
    }

    /**
     * What the query names, best first: whole-name matches, then names starting with it, then
     * names with a word starting with it, then names holding it anywhere. Case and accents are
     * ignored. Within a match quality, planets come first, then constellations, deep-sky objects
     * and stars, brighter stars before fainter ones. A blank query finds nothing.
     */
    public static List<Hit> find(StarChart chart, String query) {
        // Folding after trimming drops case, accents and outer spaces, so "  Vega " and "vega"
        // search alike.
        String q = fold(query.trim());
        ArrayList<Hit> hits = new ArrayList<>();
        if (q.isEmpty()) {
            return hits;
        }
        // Every planet is tried, including the Sun and Moon, whose kind label is their own name.
        for (Planet planet : Planet.values()) {
            add(hits, q, new PlanetTarget(planet), planet.displayName, null, planet == Planet.Sun || planet == Planet.Moon ? planet.displayName : "Planet", planet.ordinal());
        }
        if (chart != null) {
            // i counts constellations in the chart's order, giving each one its place within the
            // 1000 band.
            int i = 0;
            for (ConstellationRecord record : chart.entries) {
                // A constellation can also match on its code; the better of the two scores counts.
                add(hits, q, new CatalogTarget(record.id), record.name, record.code, "Constellation", 1000 + i++);
            }
        }
        List catalog = DeepSkyCatalog.catalog;
        for (int i = 0; i < catalog.size(); i++) {
            Asteroid entry = (Asteroid) catalog.get(i);
            // The designation is a second name a deep-sky object can be found by.
            add(hits, q, new AsteroidTarget(i), entry.name, entry.designation, "Deep sky", 2000 + i);
        }
        if (chart != null) {
            // The catalogue runs brightest first, so the index is the brightness rank.
            for (int i = 0; i < chart.count; i++) {
                String name = chart.properNames[i];
                // Stars without a proper name are skipped, even though they have catalogue names.
                if (name != null && !name.isEmpty()) {
                    add(hits, q, new BrightStarTarget(i), name, chart.catalogNames[i], "Star", 3000 + i);
                }
            }
        }
        // Lower quality wins, and ties go to the lower rank. For example, with "ori", a
        // constellation whose name starts with it (quality 1) outranks a star whose name only
        // contains it mid-word (quality 3).
        Collections.sort(hits, (a, b) -> a.quality != b.quality ? Integer.compare(a.quality, b.quality) : Integer.compare(a.rank, b.rank));
        // The sublist is copied so the result does not stay a view onto the full list.
        return hits.size() > MAX_RESULTS ? new ArrayList<>(hits.subList(0, MAX_RESULTS)) : hits;
    }

    // Adds the thing when its name or its other name matches; the better of the two counts.
    private static void add(ArrayList<Hit> hits, String q, Item target, String name, String otherName, String kind, int rank) {
        // Integer.MAX_VALUE stands for no match, so a missing other name can never improve the
        // score.
        int quality = Math.min(quality(fold(name), q), otherName == null ? Integer.MAX_VALUE : quality(fold(otherName), q));
        if (quality != Integer.MAX_VALUE) {
            hits.add(new Hit(target, name, kind, quality, rank));
        }
    }

    private static int quality(String name, String q) {
        // Quality is 0 for the whole name, 1 for a prefix, 2 for the start of a later word, and 3
        // anywhere else.
        if (name.equals(q)) {
            return 0;
        }
        if (name.startsWith(q)) {
            return 1;
        }
        // A match here is never at index 0, since a match at 0 already returned as a prefix, so at
        // - 1 is always in range.
        int at = name.indexOf(q);
        if (at < 0) {
            return Integer.MAX_VALUE;
        }
        // The character before the match decides. "alpha centauri" with "cen" has a space before
        // it, giving quality 2; "betelgeuse" with "geuse" has "l" before it, giving quality 3.
        return Character.isLetterOrDigit(name.charAt(at - 1)) ? 3 : 2;
    }

    // Lower case without accents, so "vega" finds "Vega" and "alnilam" finds "Alnilam".
    static String fold(String s) {
        // NFD splits an accented letter into its base and a combining mark, \p{M} strips the
        // marks, and Locale.ROOT keeps lower-casing the same whatever the device's locale.
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }
}
