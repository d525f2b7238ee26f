// Stands in for the Compose runtime: RememberObserver (onCancel = remembered, onComplete = forgotten, onFailure = abandoned).
package unnamed;

public interface ScopeObserver {
    void onCancel();

    void onComplete();

    void onFailure();
}
