// Stands in for the Compose runtime: a group of the slot table, kept as a tree.
package unnamed;

import java.util.ArrayList;

final class SlotGroup {
    static final byte ROOT = 0, REPLACE = 1, RESTART = 2, NODE = 3, DEFAULTS = 4, PROVIDER = 5, MOVABLE = 6;

    final int key;
    final Object dataKey;
    final byte kind;
    final SlotGroup parent;
    final int depth;
    // Remembered values and the values changed() compares, in call order.
    final ArrayList<Object> slots = new ArrayList<>();
    ArrayList<SlotGroup> children;
    Object node;
    // NODE/ROOT: the child nodes attached through the applier, in order.
    ArrayList<Object> attached;
    RestartScope scope;
    CompositionLocalMap locals;
    long hash;
    // Some scope in this subtree is invalid.
    boolean dirty;
    // NODE/ROOT: the child node list may differ from attached.
    boolean nodesDirty;
    boolean disposed;

    SlotGroup(int key, Object dataKey, byte kind, SlotGroup parent) {
        this.key = key;
        this.dataKey = dataKey;
        this.kind = kind;
        this.parent = parent;
        this.depth = parent == null ? 0 : parent.depth + 1;
    }

    boolean holdsNodes() {
        return kind == NODE || kind == ROOT;
    }

    // The node group whose node the nodes in this group attach to.
    SlotGroup nodeParent() {
        SlotGroup g = this;
        while (!g.holdsNodes()) {
            g = g.parent;
        }
        return g;
    }

    // The nodes directly below this group's node, in composition order.
    void collectNodes(ArrayList<Object> out) {
        if (children == null) {
            return;
        }
        for (SlotGroup c : children) {
            if (c.kind == NODE) {
                if (c.node != null) {
                    out.add(c.node);
                }
            } else {
                c.collectNodes(out);
            }
        }
    }
}
