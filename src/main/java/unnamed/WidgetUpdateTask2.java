/*
 * Builds and pushes the home-screen widget's content: run either times out a location request or
 * calls updateAll, which builds one RemoteViews with tonightViews and hands it to every placed
 * widget. tonightViews reads the saved place from shared preferences, finds the fully dark window
 * with nextChange and the earliest satellite pass within a day. nextChange is also what TonightSky
 * uses for its dark window.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CancellationSignal;
import android.app.PendingIntent;
import android.view.View;
import android.widget.RemoteViews;

import com.alderen.app.R;
import com.alderen.app.widget.TonightWidget;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0 refreshes every "Tonight" widget from a background thread, then finishes the broadcast
 * that asked for it. Kind 2 is the location request's 20 s timeout: it cancels the request and
 * settles it with no location (the settle callback acts only on its first delivery).
 */
public final class WidgetUpdateTask2 implements Runnable {
    public final byte kind;
    public final TonightWidget provider;
    public final BroadcastReceiver.PendingResult pendingResult;
    public final Context context;
    public final CancellationSignal signal;
    public final Function1 settle;

    /**
     * Kind 0 constructor: the widget fields are set, and signal and settle stay null.
     */
    public WidgetUpdateTask2(TonightWidget provider, BroadcastReceiver.PendingResult pendingResult, Context context) {
        this.kind = 0;
        this.provider = provider;
        this.pendingResult = pendingResult;
        this.context = context;
        this.signal = null;
        this.settle = null;
    }

    /**
     * Used for the kind 2 timeout; the widget fields stay null.
     */
    public WidgetUpdateTask2(CancellationSignal signal, Function1 settle, byte kind) {
        this.kind = kind;
        this.provider = null;
        this.pendingResult = null;
        this.context = null;
        this.signal = signal;
        this.settle = settle;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            // Cancelling before settling stops the request from delivering a location after the
            // null result.
            signal.cancel();
            settle.invoke(null);
            return;
        }
        try {
            updateAll(context);
        } finally {
            // Always finished, or the broadcast stays open until the system times it out.
            pendingResult.finish();
        }
    }

    /** Builds tonight's views for the saved place and gives them to every widget instance. */
    public static void updateAll(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] ids = manager.getAppWidgetIds(new ComponentName(context, TonightWidget.class));
        RemoteViews views = tonightViews(context, System.currentTimeMillis());
        // sharedState is set even when no widgets are placed, so the latest views are always kept;
        // the same RemoteViews object goes to all ids in one call.
        TonightWidget.sharedState = views;
        if (ids.length > 0) {
            manager.updateAppWidget(ids, views);
        }
    }

    /**
     * The saved place (written by the app's place picker), tonight's fully dark window there and
     * the first visible satellite pass of the next day, if satellites are switched on.
     */
    static RemoteViews tonightViews(Context context, long now) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.tonight_widget);
        // Taps open MainActivity by class name; SINGLE_TOP reuses an instance already on top, and
        // FLAG_UPDATE_CURRENT refreshes the extras of the request-code-0 PendingIntent.
        Intent open = new Intent().setClassName(context, "com.alderen.app.MainActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        views.setOnClickPendingIntent(R.id.widget_root,
                PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        SharedPreferences prefs = context.getSharedPreferences("starlight", 0);
        // No saved latitude means no place has been chosen: a prompt is shown, the pass line is
        // hidden and no astronomy is done.
        if (!prefs.contains("lat")) {
            views.setTextViewText(R.id.widget_place, "Starlight");
            views.setTextViewText(R.id.widget_dark, "Open Starlight and choose where you are watching from.");
            views.setViewVisibility(R.id.widget_pass, View.GONE);
            return views;
        }
        // Latitude and longitude are stored as floats, so the place has float precision; a missing
        // name falls back to a default label and a missing zone is passed on as null.
        GeoPlace place = new GeoPlace(prefs.getFloat("lat", 0f), prefs.getFloat("lon", 0f),
                prefs.getString("name", "My location"), prefs.getString("zone", null));
        ZoneId zone = place.toZoneId();
        DateTimeFormatter clock = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withZone(zone);
        views.setTextViewText(R.id.widget_place, place.name);

        // Fully dark is the Sun 18° or more below the horizon.
        long dayAhead = now + 86400000L;
        boolean darkNow = SatellitePass.sunAltitude(place.latitude, place.longitude, now) < -18.0;
        // The window here starts at now, not at noon: when dark now it ends at the next crossing;
        // otherwise it starts at the next crossing within 24 h and ends at the one after, searched
        // over a further 24 h.
        long darkStart = darkNow ? now : nextChange(place, now, dayAhead);
        long darkEnd = darkStart < 0L ? -1L : nextChange(place, darkStart, darkStart + 86400000L);
        String dark;
        // With darkStart -1 nothing crosses 18° within a day, so the never-dark line is shown; a
        // missing end is shown as 24 h after its search start, as in polar night.
        if (darkStart < 0L) {
            dark = "The sky never gets fully dark tonight";
        } else if (darkNow) {
            dark = "Fully dark now, until " + clock.format(Instant.ofEpochMilli(darkEnd < 0L ? dayAhead : darkEnd));
        } else {
            dark = "Truly dark from " + clock.format(Instant.ofEpochMilli(darkStart)) + " to "
                    + clock.format(Instant.ofEpochMilli(darkEnd < 0L ? darkStart + 86400000L : darkEnd));
        }
        views.setTextViewText(R.id.widget_dark, dark);

        SatellitePass first = null;
        String flyer = null;
        if (StarlightOrbitRepository.isEnabled(context)) {
            for (Object orbit : StarlightOrbitRepository.loadCachedOrbits(context)) {
                for (SatellitePass pass : SatellitePass.passesFor((OrbitElements) orbit, place.latitude, place.longitude, now)) {
                    // Only passes starting within 24 h of now count; the earliest over all cached
                    // orbits wins, ties keep the one found first, and flyer is the name of that
                    // pass's orbit.
                    if (pass.startTime < dayAhead && (first == null || pass.startTime < first.startTime)) {
                        first = pass;
                        flyer = ((OrbitElements) orbit).name;
                    }
                }
            }
        }
        if (first != null) {
            views.setTextViewText(R.id.widget_pass, flyer + " flies over at " + clock.format(Instant.ofEpochMilli(first.startTime)));
            views.setViewVisibility(R.id.widget_pass, View.VISIBLE);
        } else {
            views.setViewVisibility(R.id.widget_pass, View.GONE);
        }
        return views;
    }

    /**
     * The first instant in (from, to] at which the Sun crosses 18° below the horizon, to about
     * half a minute; -1 when it does not.
     */
    static long nextChange(GeoPlace place, long from, long to) {
        // Works like TonightSky.crossing on the -18° boundary with a boolean side: 10-minute steps
        // until the side flips, then bisection of the 600000 ms bracket down to 18750 ms,
        // returning the first sample on the new side.
        boolean dark = SatellitePass.sunAltitude(place.latitude, place.longitude, from) < -18.0;
        for (long t = from + 600000L; t <= to; t += 600000L) {
            if (SatellitePass.sunAltitude(place.latitude, place.longitude, t) < -18.0 != dark) {
                long lo = t - 600000L;
                long hi = t;
                while (hi - lo > 30000L) {
                    long mid = (lo + hi) / 2L;
                    if (SatellitePass.sunAltitude(place.latitude, place.longitude, mid) < -18.0 == dark) {
                        lo = mid;
                    } else {
                        hi = mid;
                    }
                }
                return hi;
            }
        }
        return -1L;
    }
}
