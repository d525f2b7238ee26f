// Stands in for the Compose runtime: the Recomposer, which recomposes invalid compositions in a Choreographer frame on the main Looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import java.util.ArrayList;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class Recomposer extends CompositionContext implements Choreographer.FrameCallback {
    private static final int MAX_ROUNDS = 10;
    private static Recomposer main;

    final ArrayList<Composition> compositions = new ArrayList<>();
    public final ChoreographerFrameClock frameClock = new ChoreographerFrameClock(this);
    // Where effects run: the main Looper, this frame clock, and a supervisor job so one failing
    // effect does not cancel the others.
    public final CoroutineContext effectContext = HandlerDispatcher.MAIN.plus(frameClock).plus(new NonFatalHandler(null));
    private final Handler handler = new Handler(Looper.getMainLooper());
    // Shutdown state of the effect job: lock guards task, epochState (a WorkerState), continuation and closeCause.
    public final Object lock = new Object();
    public AbstractTask task;
    public final StateCell epochState = new StateCell(WorkerState.Inactive);
    public Object continuation;
    public Throwable closeCause;

    private Recomposer() {
        Snapshots.registerApplyObserver((Function2<Set<Object>, Object, Unit>) (changed, snapshot) -> {
            onApply(changed);
            return Unit.INSTANCE;
        });
    }

    // The one Recomposer of the process; all its work runs on the main Looper.
    public static synchronized Recomposer main() {
        // Compose gives each window its own Recomposer by default; here one instance serves every
        // composition in the process.
        if (main == null) {
            main = new Recomposer();
        }
        return main;
    }

    @Override
    Recomposer recomposer() {
        return this;
    }

    @Override
    CompositionLocalMap locals() {
        return CompositionLocalMap.EMPTY;
    }

    @Override
    void register(Composition composition) {
        compositions.add(composition);
    }

    void unregister(Composition composition) {
        compositions.remove(composition);
    }

    private static boolean onMain() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private void onApply(Set<Object> changed) {
        if (!onMain()) {
            handler.post(() -> onApply(changed));
            return;
        }
        for (Composition c : new ArrayList<>(compositions)) {
            c.onStatesChanged(changed);
        }
    }

    public void scheduleFrame() {
        if (!onMain()) {
            handler.post(this::scheduleFrame);
            return;
        }
        Choreographer choreographer = Choreographer.getInstance();
        // Removing first keeps one callback queued without a flag, which a dropped callback (as
        // when Robolectric resets the looper between tests) would leave set for good.
        choreographer.removeFrameCallback(this);
        choreographer.postFrameCallback(this);
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        frameClock.sendFrame(frameTimeNanos);
        Snapshots.sendApplyNotifications();
        // Compose keeps recomposing within the frame until nothing is invalid; here after ten
        // rounds whatever is still invalid waits for the frame scheduled below.
        for (int round = 0; round < MAX_ROUNDS; round++) {
            boolean any = false;
            for (Composition c : new ArrayList<>(compositions)) {
                if (c.hasInvalidations()) {
                    c.recompose();
                    any = true;
                }
            }
            Snapshots.sendApplyNotifications();
            if (!any) {
                break;
            }
        }
        if (frameClock.hasAwaiters() || hasInvalidations()) {
            scheduleFrame();
        }
    }

    boolean hasInvalidations() {
        for (Composition c : compositions) {
            if (c.hasInvalidations()) {
                return true;
            }
        }
        return false;
    }
}
