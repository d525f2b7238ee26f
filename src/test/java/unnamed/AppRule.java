/*
 * A JUnit rule that launches MainActivity under a paused choreographer, so frame callbacks run
 * only while frames() advances the clock. start() records each controller; after() takes them all
 * down and unpauses.
 */
package unnamed;

import android.content.Intent;
import com.alderen.app.MainActivity;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts MainActivity for a test. The sky, the Moon and the game animate on every frame, which an
 * unpaused Robolectric choreographer runs back to back for ever inside one idle; so frames run only
 * as the clock moves, and the activities are closed after the test so that their animations stop
 * before the next one.
 */
public final class AppRule extends ExternalResource {
    /**
     * Every activity launched in the test, so after() can close each one.
     */
    private final ArrayList<ActivityController<MainActivity>> started = new ArrayList<>();

    @Override
    protected void before() {
        // Paused before any activity exists, so no animation can start free-running.
        ShadowChoreographer.setPaused(true);
    }

    @Override
    protected void after() {
        for (ActivityController<MainActivity> controller : started) {
            // Walks each activity through the normal lifecycle so its frame callbacks end.
            controller.pause().stop().destroy();
        }
        // Unpaused so later tests without the rule get normal frames.
        ShadowChoreographer.setPaused(false);
    }

    /** Starts MainActivity with the intent (null for a plain launch) and waits for its star catalogue. */
    public MainActivity start(Intent intent) throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent);
        started.add(controller);
        MainActivity activity = controller.setup().get();
        // The catalogue opens off the main thread.
        for (int i = 0; i < 400 && activity.viewModel.skyDataState.getValue() == null; i++) {
            Thread.sleep(50);
            // One frame per wait lets the posted catalogue result reach the view model.
            frames(1);
        }
        // Two more frames let the first frames with the catalogue run.
        frames(2);
        return activity;
    }

    /** Runs the main looper as the clock moves on by the given number of 16 ms frames. */
    public static void frames(int count) {
        for (int i = 0; i < count; i++) {
            // Moves the clock 16 ms and runs whatever falls due, frame callbacks included.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }
}
