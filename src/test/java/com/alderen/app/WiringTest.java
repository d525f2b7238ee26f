/*
 * Checks that the thread id held in MainThread.mainThreadId equals the thread Robolectric runs the
 * test on, so code that compares against it counts the test thread as main.
 */
package com.alderen.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.MainThread;

/** The build's wiring: first-commit code runs on Robolectric's main looper. */
@RunWith(RobolectricTestRunner.class)
public class WiringTest {
    @Test
    public void mainThreadIdIsTheMainLoopersThread() {
        // Robolectric runs a test on the main looper's thread, so the id MainThread reads is ours.
        assertEquals(Thread.currentThread().getId(), MainThread.mainThreadId);
    }
}
