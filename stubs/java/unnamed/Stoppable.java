// Stands in for Compose UI's DelegatableNode as the pointer-input node interface extends it.
package unnamed;

public interface Stoppable {
    /** The density the node sees changed (onDensityChange). */
    void onStop();
}
