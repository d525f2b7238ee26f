// Plain stand-in for androidx.lifecycle's ViewModelProvider.Factory: the create(modelClass, extras) NodeFactory implements; no ViewModelProvider or store.
package unnamed;

public interface NodeProvider {
    NodeBase create(Class modelClass, NodeParams extras);
}
