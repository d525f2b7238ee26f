// Stands in for the Compose runtime: a node factory under an obfuscated name (ComposeUiNode.Constructor).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface kl extends Function0 {
}
