/*
 * Runnable with three jobs chosen by kind. Kind 0 creates a one-thread executor and hands it a
 * kind-1 task for the same context, kind 1 schedules ProfileInstaller work with a
 * WidgetWorkCallback and default options, and any other kind refreshes the widget through
 * TonightWidget.updateWidget, dropping any Throwable it throws.
 */
package unnamed;

import android.content.Context;
import android.widget.RemoteViews;

import com.alderen.app.widget.TonightWidget;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class WidgetUpdateTask implements Runnable {
    public final byte kind;
    public final Context context;

    public WidgetUpdateTask(Context context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // With core size 0 and an unbounded queue the pool still starts one worker for the
                // task, and the 0 ms keep-alive lets that thread end once it is idle.
                new ThreadPoolExecutor(0, 1, 0L, timeUnit, linkedBlockingQueue).execute(new WidgetUpdateTask(this.context, (byte) 1));
                return;
            case 1:
                ProfileInstaller.schedule(this.context, new WidgetWorkCallback(), ProfileInstaller.DEFAULT_OPTIONS, false);
                return;
            default:
                RemoteViews widgetState = TonightWidget.sharedState;
                try {
                    TonightWidget.updateWidget(this.context);
                    return;
                } catch (Throwable th) {
                    // Update failures are ignored.
                    return;
                }
        }
    }
}
