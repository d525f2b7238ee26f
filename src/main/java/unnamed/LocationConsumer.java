/*
 * Forwards a location result to a callback: accept passes the received Location, which may be
 * null, straight to settle, so settle alone decides what an absent fix means.
 */
package unnamed;

import android.location.Location;

import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;

/** Kind 1: hands the single fix from getCurrentLocation (null when none came) to the settle callback. */
public final class LocationConsumer implements Consumer<Location> {
    public final Function1 settle;
    public final byte kind;

    public LocationConsumer(Function1 settle, byte kind) {
        this.settle = settle;
        this.kind = kind;
    }

    @Override
    public final void accept(Location location) {
        settle.invoke(location);
    }
}
