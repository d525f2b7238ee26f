/*
 * Draws one species' ship shape onto the canvas passed to invoke. It picks the shadow form while
 * the preferences record none of that species caught. The renderer, species and preferences are
 * fixed at construction. invoke only checks the kind, draws and returns Unit, and applies no
 * translation or scaling of its own.
 */
package unnamed;

import android.graphics.Canvas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A field guide badge's picture (kind 8): the kind of ship as the renderer draws it in flight once
 * one has been caught, and as its shadow before, on a canvas scaled to 22 units.
 */
public final class ShipCallbacks implements Function1 {
    public final IconRenderer icons;
    public final Species species;
    public final GamePreferences collection;
    public final byte kind;

    public ShipCallbacks(IconRenderer icons, Species species, GamePreferences collection, byte kind) {
        this.icons = icons;
        this.species = species;
        this.collection = collection;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object canvas) {
        // Only kind 8 is handled; any other kind fails at once, with the kind in the message.
        if (this.kind != 8) {
            throw new IllegalStateException("kind " + this.kind);
        }
        this.icons.drawCreatureShape((Canvas) canvas, this.species.ordinal(), 0.0F, 0.0F, 0.0F, 0.0F,
                this.collection.getShipCount(this.species) == 0);
        return Unit.INSTANCE;
    }
}
