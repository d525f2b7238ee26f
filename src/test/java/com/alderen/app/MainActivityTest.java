package com.alderen.app;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import unnamed.SkyComposeView;
import unnamed.UiTree;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    @Test
    public void firstRunAsksWhereTheSkyIsWatchedFrom() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        SkyComposeView view = UiTree.view(controller.get());
        // No saved place: the star catalogue opens, then onboarding asks where the sky is watched from.
        assertNotNull(UiTree.texts(view).toString(), UiTree.find(view, "Use my location"));
        assertNotNull(UiTree.find(view, "Choose a city instead"));
    }
}
