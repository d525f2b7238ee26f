// Stands in for the Compose runtime: the composer state a change-list operation may update.
package unnamed;

import java.util.ArrayList;

public final class ComposerState {
    public ScopeMap scopeMap;
    public ArrayList scopeStack;
    public ScopeFrame currentScope;
}
