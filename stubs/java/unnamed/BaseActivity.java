// Stands in for androidx.activity's ComponentActivity (lifecycle, results, back handling).
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * An activity that is a lifecycle owner, hands out result launchers (the permission contract
 * asks for one runtime permission and reports whether it was granted) and lets the UI take the
 * back press.
 */
public class BaseActivity extends Activity implements LifecycleSource {
    final LifecycleHost lifecycle = new LifecycleHost(this);
    final ArrayList<ResultLauncher> launchers = new ArrayList<>();
    /** Back handlers (Function0); the last added one takes the back press. */
    final ArrayList<Object> backHandlers = new ArrayList<>();

    @Override
    public LifecycleHost getLifecycle() {
        return lifecycle;
    }

    /** A launcher for a contract (Key3 kind 11: request a permission) that reports to callback. */
    public final CanvasState registerForResult(Object callback, Object contract) {
        // Request codes run 1, 2, 3 in registration order here, while ComponentActivity's result
        // registry picks random codes and throws if a launcher is registered once the activity is
        // already started; this stub makes no such check.
        ResultLauncher launcher = new ResultLauncher(this, launchers.size() + 1, callback, contract);
        launchers.add(launcher);
        return launcher;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (ResultLauncher l : launchers) {
            if (l.requestCode == requestCode) {
                boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                ((Function1) l.callback).invoke(granted);
            }
        }
    }

    public final void addBackHandler(Object handler) {
        backHandlers.add(handler);
    }

    public final void removeBackHandler(Object handler) {
        backHandlers.remove(handler);
    }

    @Override
    public void onBackPressed() {
        if (!backHandlers.isEmpty()) {
            ((Function0) backHandlers.get(backHandlers.size() - 1)).invoke();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }

    /** The launcher registerForResult returns (callers type it CanvasState). */
    static final class ResultLauncher extends CanvasState {
        final BaseActivity activity;
        final int requestCode;
        final Object callback;
        final Object contract;

        ResultLauncher(BaseActivity activity, int requestCode, Object callback, Object contract) {
            this.activity = activity;
            this.requestCode = requestCode;
            this.callback = callback;
            this.contract = contract;
        }

        /** input: the permission name; an already granted one is reported at once. */
        @Override
        public void launch(Object input) {
            // The contract is never read: every launcher here asks for a runtime permission,
            // whereas ComponentActivity's launchers carry out whatever contract they were
            // registered with.
            String permission = (String) input;
            if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                ((Function1) callback).invoke(true);
            } else {
                activity.requestPermissions(new String[] {permission}, requestCode);
            }
        }
    }
}
