/*
 * Starts MainActivity under Robolectric with native graphics, sets a place, switches the view
 * model to the Guide mode and checks that headings and lines of the Guide and About text are
 * present in the composed view tree.
 */
package com.alderen.app;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.concurrent.TimeUnit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AppRule;
import unnamed.GeoPlace;
import unnamed.SkyComposeView;
import unnamed.SkyMode;
import unnamed.UiTree;

/** The Guide mode: the ten small ideas with their illustrations, and the About text. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GuideJobsTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void guideModeShowsTheIdeasAndAbout() throws InterruptedException {
        MainActivity activity = app.start(null);
        SkyComposeView view = UiTree.view(activity);
        activity.saveLocation(new GeoPlace(51.5, -0.1, "London", "Europe/London"));
        activity.viewModel.skyModeState.setValue(SkyMode.Guide);
        // Twenty 16 ms idles, about 320 ms of main-looper time, give the mode switch frames to
        // recompose before the tree is read.
        for (int frame = 0; frame < 20; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        // All visible texts are collected once and used as each assertion's message, so a failure
        // shows what was on screen.
        String texts = UiTree.texts(view).toString();
        assertNotNull(texts, UiTree.find(view, "Ten small ideas that change how you see the night."));
        assertNotNull(texts, UiTree.find(view, "Star colours are temperatures."));
        assertNotNull(texts, UiTree.find(view, "Try it.  Find Orion"));
        assertNotNull(texts, UiTree.find(view, "About the sky in this app"));
        assertNotNull(texts, UiTree.find(view, "Your exact location never leaves your phone"));
    }
}
