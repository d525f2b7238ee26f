// Plain stand-in for androidx.lifecycle's ViewModel: the type only; no onCleared, closeables or store (nothing here calls them).
package unnamed;

public abstract class NodeBase {
}
