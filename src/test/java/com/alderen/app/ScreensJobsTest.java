/*
 * Drives the real MainActivity through AppRule and checks three screens reached from it, reading
 * both the view model's states and the texts UiTree finds in the composed view. Most tests save a
 * place first so the sky is ready, then run AppRule.frames before each check so state changes
 * reach the UI. Touches are MotionEvents sent straight to the SkyComposeView. The demo test flips
 * the application's FLAG_DEBUGGABLE bit between two starts of the same intent, so the order of its
 * steps matters.
 */
package com.alderen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.AppRule;
import unnamed.GeoPlace;
import unnamed.SkyEvent;
import unnamed.SkyEvent2;
import unnamed.SkyComposeView;
import unnamed.SkyMode;
import unnamed.UiTree;

/** The screens reached from the real activity: the cosmic scale through the bottom bar, the game's fact-card reader, and the debug demo intent. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensJobsTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void scaleModeShowsTheCosmicScale() throws InterruptedException {
        MainActivity activity = app.start(null);
        SkyComposeView view = UiTree.view(activity);
        activity.saveLocation(new GeoPlace(51.5, -0.1, "London", "Europe/London"));
        AppRule.frames(6);
        // The bottom bar switches the mode.
        UiTree.tap(view, "Scale");
        // Checked before any frame runs, so the tap itself sets skyModeState.
        assertEquals(SkyMode.Scale, activity.viewModel.skyModeState.getValue());
        AppRule.frames(12);
        assertNotNull(UiTree.texts(view).toString(), UiTree.find(view, "Pull down to travel outward"));

        // A long pull down travels outward to the far end; from there "Fly outward" starts again
        // near Earth, and "Back to Earth" comes home.
        float x = view.getWidth() / 2f;
        // The pull starts a fifth of the way down the view.
        float y = view.getHeight() / 5f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Each of ten moves comes 16 ms after the last and half a view height further down, so
            // the finger ends five heights below the start, far past the screen edge; a frame runs
            // after each move so the drag is followed as it goes.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 16L * i, MotionEvent.ACTION_MOVE, x, y + i * view.getHeight() / 2f, 0));
            AppRule.frames(1);
        }
        // The lift comes at 176 ms, one 16 ms step after the last move at 160 ms, at the same
        // final point.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, x, y + 5f * view.getHeight(), 0));
        AppRule.frames(6);
        assertNotNull(UiTree.texts(view).toString(), UiTree.find(view, "46 billion light-years"));
        assertNotNull(UiTree.texts(view).toString(), UiTree.find(view, "The cosmic web"));
        UiTree.tap(view, "Fly outward");
        AppRule.frames(30);
        // Read straight after 30 frames; the check only needs the value to have left the 2.7 that
        // Back to Earth restores, and not to have passed 4.
        float flown = activity.viewModel.baseFovDegrees;
        assertTrue(String.valueOf(flown), flown > 2.7f && flown < 4f);
        UiTree.tap(view, "Back to Earth");
        AppRule.frames(6);
        assertNotNull(UiTree.texts(view).toString(), UiTree.find(view, "Close to home"));
        // The screen opens there next time too.
        assertEquals(2.7f, activity.viewModel.baseFovDegrees, 0f);
    }

    @Test
    public void aNoticeShowsAboveTheBarUntilTapped() throws InterruptedException {
        MainActivity activity = app.start(null);
        SkyComposeView view = UiTree.view(activity);
        activity.saveLocation(new GeoPlace(51.5, -0.1, "London", "Europe/London"));
        // Allowed, but switched off in the phone's settings.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The permission is granted but the app's notifications are off, so setting a reminder
        // leaves a notice in noticeState for the screen to show.
        shadowOf(activity.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        // The event is 86400000 ms, one day, ahead, so it is still in the future when the reminder
        // is toggled.
        activity.toggleReminder(new SkyEvent(System.currentTimeMillis() + 86400000L, SkyEvent2.MeteorShower,
                "Geminids peak", "", "", "", true, null, null, null, null, 120, 0));
        AppRule.frames(6);

        UiTree.tap(view, "Notifications are switched off");
        AppRule.frames(6);
        // Both the state and the text are checked, so a notice left in either place fails.
        assertNull(activity.viewModel.noticeState.getValue());
        assertNull(UiTree.find(view, "Notifications are switched off"));
    }

    @Test
    // A phone's height, so the reader's card and its button are on screen.
    @Config(qualifiers = "w411dp-h891dp")
    public void thePlayHomeOpensTheFactCardReader() throws InterruptedException {
        MainActivity activity = app.start(null);
        SkyComposeView view = UiTree.view(activity);
        activity.saveLocation(new GeoPlace(51.5, -0.1, "London", "Europe/London"));
        AppRule.frames(6);
        UiTree.tap(view, "Play");
        AppRule.frames(6);
        // The bonus level's card, locked, shows the count and opens the reader.
        UiTree.tap(view, "Opens after 5 fact cards. You have read 0.");
        AppRule.frames(6);
        // Each pass waits out a card, taps Next card and checks the remaining count: after 1 read
        // the label is Read 4 more to open, after 2 it is Read 3 more.
        for (int read = 1; read <= 2; read++) {
            // Next card is absent until the reading time has passed, so it cannot be tapped early.
            assertNull(UiTree.find(view, "Next card"));
            // A card's reading time is 3 s.
            AppRule.frames(200);
            UiTree.tap(view, "Next card");
            AppRule.frames(2);
            assertNotNull(UiTree.texts(view).toString(), UiTree.find(view, "Read " + (5 - read) + " more to open"));
        }
        UiTree.tap(view, "Back");
        AppRule.frames(6);
        // Back on the Play home, the lock label reports the two cards read in the reader.
        assertNotNull(UiTree.texts(view).toString(), UiTree.find(view, "Opens after 5 fact cards. You have read 2."));
    }

    @Test
    public void demoIntentOpensTheGameOnlyInDebuggableBuilds() throws InterruptedException {
        Intent demo = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("demo_level", "tonight").putExtra("demo_at", 500f);
        // Clearing FLAG_DEBUGGABLE on the shared ApplicationInfo makes this start act as a release
        // build, which must ignore the demo extras.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        MainActivity release = app.start(demo);
        // No pending action and the plain Sky mode show that the extras were dropped.
        assertNull(release.viewModel.pendingActionState.getValue());
        assertEquals(SkyMode.Sky, release.viewModel.skyModeState.getValue());

        // Setting the bit again before the second start lets the same intent open Play.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        MainActivity debug = app.start(demo);
        assertEquals(SkyMode.Play, debug.viewModel.skyModeState.getValue());
        // demo_at is held to 0..120.
        assertEquals(120f, debug.viewModel.zoom, 0f);
    }
}
