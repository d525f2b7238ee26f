/*
 * Starts the activity with no saved place under the shared AppRule and checks that onboarding
 * offers both ways to choose where the sky is watched from: the device location and a city list.
 */
package com.alderen.app;

import static org.junit.Assert.assertNotNull;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.AppRule;
import unnamed.SkyComposeView;
import unnamed.UiTree;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void firstRunAsksWhereTheSkyIsWatchedFrom() throws InterruptedException {
        // Passing null to app.start means no launch intent, so this is the plain first run.
        SkyComposeView view = UiTree.view(app.start(null));
        // No saved place: the star catalogue opens, then onboarding asks where the sky is watched from.
        assertNotNull(UiTree.texts(view).toString(), UiTree.find(view, "Use my location"));
        assertNotNull(UiTree.find(view, "Choose a city instead"));
    }
}
