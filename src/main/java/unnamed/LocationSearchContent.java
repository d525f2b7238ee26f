/*
 * Draws the picker's search box. It reads the current query from the MutableValue, shows a hint
 * while the query is empty, and sends every edit back through a remembered setter, so typing
 * updates the same state the box reads. The setter is made once for its composition slot and
 * reused on later recompositions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0: the location picker's search card body (ColumnScope, composer, changed): a one-line
 * field writing the query state, with a hint while the query is empty.
 */
public final class LocationSearchContent implements Function3 {
    public final MutableValue query;
    public final byte kind;

    public LocationSearchContent(MutableValue query, byte kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        final Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When shouldExecute says the body need not run, skipToGroupEnd keeps what was emitted
        // last time.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        final String text = (String) query.getValue();
        Object onChange = composer.rememberedValue();
        // rememberedValue gives EmptyMarker.EMPTY on the first pass. The ValueCallbacks wrapping
        // query is then stored, so later passes reuse the same setter rather than building a new
        // one each time.
        if (onChange == EmptyMarker.EMPTY) {
            onChange = new ValueCallbacks(query, (byte) 0);
            composer.updateRememberedValue(onChange);
        }
        final Function1 setQuery = (Function1) onChange;
        Modifier2 boxModifier = Mods.padding(ModifierFactory.FILL_WIDTH, 4.0F, 4.0F);
        UiEmit.layout(composer, RememberUtils.boxPolicy(GlobalAlign.TOP_LEFT, false), boxModifier, (Function2) (c, ch) -> {
            // Distinct keys keep the hint and no-hint variants in separate groups.
            if (text.length() == 0) {
                composer.startReplaceGroup(-1418021501);
                TextComposables.text("Search for a city", null, Palette.MUTED, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.BODY, composer, 6, 0, 131066);
            } else {
                composer.startReplaceGroup(-1418021502);
            }
            composer.endReplaceGroup();
            TextInput.field(text, setQuery, ModifierFactory.FILL_WIDTH, true, TextStyles.BODY, new InputOptions(119), null, true, 0, 0, null, null,
                    new SolidBrush(ColorPalette.ACCENT), null, composer, 0, 48792);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
