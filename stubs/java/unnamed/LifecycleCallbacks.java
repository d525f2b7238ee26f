// Stands in for androidx.lifecycle's DefaultLifecycleObserver (the callbacks the adapter forwards).
package unnamed;

public interface LifecycleCallbacks {
    void onStart(LifecycleSource owner);

    void onResume(LifecycleSource owner);

    void onStop(LifecycleSource owner);
}
