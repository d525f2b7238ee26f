// Stands in for Compose UI's LookaheadDelegate alignment-line cache.
package unnamed;

public class NodeInfo {
    public final BreakTable breakTable = new BreakTable();
}
