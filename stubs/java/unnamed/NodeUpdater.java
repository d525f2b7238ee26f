// Stands in for the Compose runtime: a block (node) that Updater.reconcile runs on the current node.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface NodeUpdater extends Function1 {
}
