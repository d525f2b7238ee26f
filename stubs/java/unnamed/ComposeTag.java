// Stands in for the Compose runtime: a node factory (ComposeUiNode.Constructor) that createNode calls.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ComposeTag extends Function0 {
}
