// Plain stand-in for androidx.lifecycle's SavedStateHandlesVM: the type only; no handles map (its one reader, SavedStateHandlesProvider, is left out).
package unnamed;

public final class NodeBaseImpl extends NodeBase {
}
