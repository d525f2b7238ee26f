/*
 * Saves a place in the "starlight" preferences, binds widget id 7 and sends an update broadcast to
 * TonightWidget. The widget builds its RemoteViews off the main thread and publishes them in the
 * static sharedState. The test polls that field, then inflates the views to check the place name,
 * the darkness line and the hidden satellite pass line.
 */
package com.alderen.app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alderen.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TonightWidgetTest {
    @Test
    public void updateShowsTonightAtTheSavedPlace() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the receiver reads the place as soon as the broadcast
        // is delivered.
        app.getSharedPreferences("starlight", 0).edit().putFloat("lat", 59.91f).putFloat("lon", 10.75f)
                .putString("name", "Oslo").putString("zone", "Europe/Oslo").commit();
        ComponentName widget = new ComponentName(app, TonightWidget.class);
        ShadowAppWidgetManager manager = Shadows.shadowOf(AppWidgetManager.getInstance(app));
        manager.bindAppWidgetId(7, widget);
        // Cleared so the wait below ends only on this update's result and not on one left by an
        // earlier test.
        TonightWidget.sharedState = null;

        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(widget)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{7}));
        // Delivers the broadcast, which starts the off-thread update.
        ShadowLooper.idleMainLooper();
        // the update runs on its own thread
        for (int i = 0; i < 200 && TonightWidget.sharedState == null; i++) {
            // At most 200 × 25 ms = 5 s before the view is applied anyway.
            Thread.sleep(25L);
        }

        // Inflates the published RemoteViews with no parent so the text can be read.
        View view = TonightWidget.sharedState.apply(app, null);
        assertEquals("Oslo", ((TextView) view.findViewById(R.id.widget_place)).getText().toString());
        String dark = ((TextView) view.findViewById(R.id.widget_dark)).getText().toString();
        // The wording depends on the date and the time of night, so any of the three forms passes.
        assertTrue(dark, dark.startsWith("Truly dark from ") || dark.startsWith("Fully dark now, until ")
                || dark.equals("The sky never gets fully dark tonight"));
        // satellites are off, so no pass line
        assertEquals(View.GONE, view.findViewById(R.id.widget_pass).getVisibility());
    }
}
