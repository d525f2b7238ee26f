// Stands in for Compose UI's SemanticsPropertyReceiver.stateDescription setter.
package unnamed;

public final class SemanticsSetters {
    private SemanticsSetters() {
    }

    public static void setStateDescription(SemanticsReceiver receiver, Object description) {
        receiver.set(SemanticsKeys.STATE_DESCRIPTION, description);
    }
}
