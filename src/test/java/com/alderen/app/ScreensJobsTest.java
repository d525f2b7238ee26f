package com.alderen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import unnamed.GeoPlace;
import unnamed.SkyComposeView;
import unnamed.SkyMode;
import unnamed.UiTree;

/** The screens reached from the real activity: the cosmic scale, and the debug demo intent. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensJobsTest {
    @Test
    public void scaleModeShowsTheCosmicScale() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SkyComposeView view = UiTree.view(activity);
        // The catalogue opens off the main thread.
        for (int i = 0; i < 400 && activity.viewModel.skyDataState.getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The scale screen animates on every frame; paused, frames come only as the clock moves.
        ShadowChoreographer.setPaused(true);
        activity.saveLocation(new GeoPlace(51.5, -0.1, "London", "Europe/London"));
        activity.viewModel.skyModeState.setValue(SkyMode.Scale);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNotNull(UiTree.texts(view).toString(), UiTree.find(view, "Pull down to travel outward"));
    }

    @Test
    public void demoIntentOpensTheGameOnlyInDebuggableBuilds() {
        Intent demo = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("demo_level", "tonight").putExtra("demo_at", 500f);
        // The screens animate on every frame; paused, frames come only as the clock moves.
        ShadowChoreographer.setPaused(true);
        RuntimeEnvironment.getApplication().getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        MainActivity release = Robolectric.buildActivity(MainActivity.class, demo).setup().get();
        assertNull(release.viewModel.pendingActionState.getValue());
        assertEquals(SkyMode.Sky, release.viewModel.skyModeState.getValue());

        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        MainActivity debug = Robolectric.buildActivity(MainActivity.class, demo).setup().get();
        assertEquals(SkyMode.Play, debug.viewModel.skyModeState.getValue());
        // demo_at is held to 0..120.
        assertEquals(120f, debug.viewModel.zoom, 0f);
    }
}
