/*
 * A ContentObserver that turns each content change reported through its Handler into a Unit
 * offered to the held ChannelImpl.
 */
package unnamed;

import kotlin.Unit;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class ChangeObserver
extends ContentObserver {
    public final ChannelImpl callback;

    public ChangeObserver(ChannelImpl callback, Handler handler) {
        super(handler);
        this.callback = callback;
    }

    public final void onChange(boolean selfChange, Uri uri) {
        // The Uri and selfChange flag are not passed on.
        this.callback.offer(Unit.INSTANCE);
    }
}
