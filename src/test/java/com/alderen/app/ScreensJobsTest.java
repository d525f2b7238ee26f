package com.alderen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import unnamed.GeoPlace;
import unnamed.SkyEvent;
import unnamed.SkyEvent2;
import unnamed.SkyComposeView;
import unnamed.SkyMode;
import unnamed.UiTree;

/** The screens reached from the real activity: the cosmic scale through the bottom bar, and the debug demo intent. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensJobsTest {
    private final ArrayList<ActivityController<MainActivity>> started = new ArrayList<>();

    /** Animated screens keep asking for frames; closing the activities stops them for later tests. */
    @After
    public void closeActivities() {
        for (ActivityController<MainActivity> controller : started) controller.pause().stop().destroy();
    }

    private MainActivity start(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent);
        started.add(controller);
        return controller.setup().get();
    }
    @Test
    public void scaleModeShowsTheCosmicScale() throws InterruptedException {
        MainActivity activity = start(null);
        SkyComposeView view = UiTree.view(activity);
        // The catalogue opens off the main thread.
        for (int i = 0; i < 400 && activity.viewModel.skyDataState.getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The scale screen animates on every frame; paused, frames come only as the clock moves.
        ShadowChoreographer.setPaused(true);
        activity.saveLocation(new GeoPlace(51.5, -0.1, "London", "Europe/London"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The bottom bar switches the mode.
        UiTree.tap(view, "Scale");
        assertEquals(SkyMode.Scale, activity.viewModel.skyModeState.getValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNotNull(UiTree.texts(view).toString(), UiTree.find(view, "Pull down to travel outward"));
    }

    @Test
    public void aNoticeShowsAboveTheBarUntilTapped() throws InterruptedException {
        MainActivity activity = start(null);
        SkyComposeView view = UiTree.view(activity);
        for (int i = 0; i < 400 && activity.viewModel.skyDataState.getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ShadowChoreographer.setPaused(true);
        activity.saveLocation(new GeoPlace(51.5, -0.1, "London", "Europe/London"));
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        activity.toggleReminder(new SkyEvent(System.currentTimeMillis() + 86400000L, SkyEvent2.MeteorShower,
                "Geminids peak", "", "", "", true, null, null, null, null, 120, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        UiTree.tap(view, "Notifications are switched off");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNull(activity.viewModel.noticeState.getValue());
        assertNull(UiTree.find(view, "Notifications are switched off"));
    }

    @Test
    public void demoIntentOpensTheGameOnlyInDebuggableBuilds() {
        Intent demo = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("demo_level", "tonight").putExtra("demo_at", 500f);
        // The screens animate on every frame; paused, frames come only as the clock moves.
        ShadowChoreographer.setPaused(true);
        RuntimeEnvironment.getApplication().getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        MainActivity release = start(demo);
        assertNull(release.viewModel.pendingActionState.getValue());
        assertEquals(SkyMode.Sky, release.viewModel.skyModeState.getValue());

        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        MainActivity debug = start(demo);
        assertEquals(SkyMode.Play, debug.viewModel.skyModeState.getValue());
        // demo_at is held to 0..120.
        assertEquals(120f, debug.viewModel.zoom, 0f);
    }
}
