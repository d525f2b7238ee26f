/*
 * Holds the arguments of one TonightScreen call and, when invoked with a composer, calls
 * TonightScreen again with the same sky, catalog, place and inset; only kind 1 is handled, and any
 * other kind throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of TonightScreenKt.TonightScreen (kind 1): re-runs it with the same arguments. */
public final class TonightScreenUpdater implements Function2 {
    public final SkyViewState2 sky;
    public final StarChart catalog;
    public final GeoPlace place;
    public final float contentInset;
    public final int changed;
    public final byte kind;

    public TonightScreenUpdater(SkyViewState2 sky, StarChart catalog, GeoPlace place, float contentInset, int changed,
            byte kind) {
        this.sky = sky;
        this.catalog = catalog;
        this.place = place;
        this.contentInset = contentInset;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        if (this.kind != 1) {
            throw new IllegalStateException("kind " + this.kind);
        }
        // Bit 0 is set in the saved changed flags before ComposerUtils.mixBits turns them into
        // this call's flags; the composer argument is cast and passed through, and changedArg is
        // not read.
        TonightScreenKt.TonightScreen(sky, catalog, place, contentInset, (Composer) composer,
                ComposerUtils.mixBits(changed | 1));
        return Unit.INSTANCE;
    }
}
