// Stands in for the Compose runtime: a node setter (node, value) that Updater.set applies.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface NodeSetter extends Function2 {
}
