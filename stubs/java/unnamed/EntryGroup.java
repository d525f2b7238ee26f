// Stands in for the set of back callbacks one owner registered with a dispatcher.
package unnamed;

import java.util.LinkedHashSet;

public final class EntryGroup {
    public final LinkedHashSet<ScheduledEntry> entries = new LinkedHashSet<>();
    public final EntryDispatcher owner;

    public EntryGroup(EntryDispatcher owner) {
        this.owner = owner;
    }
}
