/*
 * Builds the picker's city list in two passes through one object. invoke(scope) registers the rows
 * with the item collector, and the four-argument invoke is then called back once per row index to
 * emit that row. Both passes read the same locations list, so the row count, the keys and the row
 * bodies agree. An empty list still registers one placeholder row, which draws the no-match panel
 * instead of a city.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The location picker's city list. As the list's content (Function1 on the item scope) it adds
 * one row per city keyed by name, or the "no city by that name" note when nothing matches; as a
 * row (Function4: item scope, index, composer, changed) it shows the city and its coordinates and
 * hands the city to onSelect when tapped.
 */
public final class LocationListContent implements Function1, Function4 {
    public final List locations;
    public final Function1 onSelect;
    public final byte kind;

    public LocationListContent(List locations, Function1 onSelect, byte kind) {
        this.locations = locations;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ItemCollector items = (ItemCollector) scope;
        // At least one row is asked for. With an empty filter this yields index 0, which the row
        // builder turns into the placeholder; with three cities the count is 3 and indexes 0 to 2
        // reach locations.get.
        items.items(Math.max(1, locations.size()), new LocationKey(locations), null, this);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        int index = (Integer) indexArg;
        Composer composer = (Composer) composerArg;
        if (locations.isEmpty()) {
            composer.startReplaceGroup(1371540510);
            new SkyPanelContent((byte) 6).invoke(ColumnScope.INSTANCE, composer, Integer.valueOf(0));
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(1371540511);
        final GeoPlace city = (GeoPlace) locations.get(index);
        // The city is captured per row, so a tap hands over that row's own GeoPlace and not
        // whatever the index points to later.
        Function0 onClick = () -> {
            onSelect.invoke(city);
            return Unit.INSTANCE;
        };
        Modifier2 rowModifier = Mods.padding(BorderModifiers.clickable(ModifierFactory.FILL_WIDTH, true, null, null, onClick, 0), 8.0F, 8.0F);
        UiEmit.layout(composer, MeasurePolicies.column(Arrangements.top, Alignments.start, composer, 0), rowModifier, (kotlin.jvm.functions.Function2) (c, ch) -> {
            TextComposables.text(city.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.BODY, composer, 0, 0, 131070);
            // The hemisphere comes from the sign and the figure from the absolute value, and
            // Locale.ROOT keeps the dot as decimal mark. Latitude -33.87 and longitude 151.21 give
            // 33.87° S, 151.21° E; zero counts as north and east.
            String where = String.format(Locale.ROOT, "%.2f° %s, %.2f° %s", Math.abs(city.latitude), city.latitude >= 0 ? "N" : "S",
                    Math.abs(city.longitude), city.longitude >= 0 ? "E" : "W");
            TextComposables.text(where, null, Palette.MUTED, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.CAPTION, composer, 0, 0, 131066);
            return Unit.INSTANCE;
        });
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }

    /** Keys each row by its city's name, so rows keep their state while the filter changes. */
    static final class LocationKey implements Function1 {
        final List locations;

        LocationKey(List locations) {
            this.locations = locations;
        }

        @Override
        public Object invoke(Object index) {
            int i = (Integer) index;
            // An index past the list, such as the placeholder's index 0 on an empty list, gets the
            // fixed key none.
            return i < locations.size() ? ((GeoPlace) locations.get(i)).name : "none";
        }
    }
}
