/*
 * Builds the accessibility label for the Tonight header. It is meant to be run on the header's
 * semantics receiver, where it sets a content description that names the current place and invites
 * a tap to change it. Only kind 2 is accepted.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The Tonight header's semantics (kind 2): it reads as the place, which a tap changes. */
public final class PlaceLambda implements Function1 {
    public final GeoPlace place;
    public final byte kind;

    public PlaceLambda(GeoPlace place, byte kind) {
        this.place = place;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        // This block serves one kind only. Any other kind fails at once, so a wrong wiring shows
        // up at first use rather than as a wrong label.
        if (this.kind != 2) {
            throw new IllegalStateException("kind " + this.kind);
        }
        // The label is rebuilt from place.name on every invocation. A place named "Lyon" reads
        // "Location: Lyon. Tap to change".
        Semantics.setContentDescription((SemanticsReceiver) receiver, "Location: " + this.place.name + ". Tap to change");
        return Unit.INSTANCE;
    }
}
