/*
 * Zero-argument callback whose kind picks one of four actions on the same SkyComposeView: read
 * flagState, build the app locale list, schedule a hover resend, or run SkyComposeView.update.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.os.LocaleList;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Objects;

public final class ViewCallback extends Lambda implements Function0 {

    public final byte kind;

    public final SkyComposeView view;

    public ViewCallback(SkyComposeView view, byte kind) {
        super(0);
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        SkyComposeView view = this.view;
        switch(kind) {
        case 0:
            // Kind 0 returns the state's value cast to Boolean.
            return (Boolean) view.flagState.getValue();
        case 1: {
            LocaleList locales = view.getConfiguration().getLocales();
            LocaleListWrapper wrapper = new LocaleListWrapper(new LocaleListHolder(locales));
            // An empty configuration locale list is replaced by the system default before
            // conversion.
            if (locales.isEmpty()) {
                LocaleList defaults = LocaleList.getDefault();
                wrapper = new LocaleListWrapper(new LocaleListHolder(defaults));
            }
            LocaleList resolved = wrapper.holder.locales;
            int size = resolved.size();
            ArrayList list = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                // Each platform locale is wrapped in order, and requireNonNull throws if an index
                // yields null.
                list.add(new AppLocale(Objects.requireNonNull(resolved.get(i))));
            }
            return new AppLocaleList(list);
        }
        case 2: {
            MotionEvent event = view.lastMotionEvent;
            if (event != null) {
                int actionMasked = event.getActionMasked();
                // Only hover move or hover enter events record the uptime and post the resend
                // runnable. Any other action, or no stored event, does nothing.
                if (actionMasked == MotionEvent.ACTION_HOVER_MOVE || actionMasked == MotionEvent.ACTION_HOVER_ENTER) {
                    view.lastHoverTime = SystemClock.uptimeMillis();
                    view.post(view.resendHoverRunnable);
                }
            }
            return Unit.INSTANCE;
        }
        default:
            // Every kind other than 0, 1 and 2 lands here and returns null rather than Unit.
            SkyComposeView.update(view);
            return null;
        }
    }
}
