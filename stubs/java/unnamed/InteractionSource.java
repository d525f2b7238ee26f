// Stands in for Compose foundation's MutableInteractionSource, reduced to the press state callers
// observe (collectIsPressedAsState).
package unnamed;

public final class InteractionSource {
    // Boolean, read in composition so a press recomposes its readers.
    public final ParcelableMutableState pressed = new ParcelableMutableState(Boolean.FALSE, SharedInstances.STRUCTURAL_POLICY);

    public void setPressed(boolean value) {
        if ((Boolean) this.pressed.getValue() != value) {
            this.pressed.setValue(value);
        }
    }
}
