// Plain stand-in for androidx.lifecycle's CreationExtras: the type only; holds no extras (nothing here reads one).
package unnamed;

public abstract class NodeParams {
}
