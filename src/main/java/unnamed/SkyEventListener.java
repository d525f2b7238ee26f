package unnamed;

public interface SkyEventListener extends Stoppable {
    /**
     * Reads DelayDefaults.marker but returns only DelayDefaults.value.
     */
    default long getDelay() {
        int marker = DelayDefaults.marker;
        return DelayDefaults.value;
    }

    default boolean isActive() {
        return false;
    }

    default boolean isPaused() {
        return false;
    }

    void onEvent(PointerEvent event, DispatchPass pass, long timeMillis);

    void onResume();

    /**
     * onReset and onStop both route to onResume, so an implementer only has to supply onEvent and
     * onResume.
     */
    default void onReset() {
        onResume();
    }

    @Override
    default void onStop() {
        onResume();
    }
}
