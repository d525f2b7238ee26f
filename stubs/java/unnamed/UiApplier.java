// Stands in for Compose UI's UiApplier (the Applier of a LayoutNode tree).
package unnamed;

import java.util.ArrayList;

/** Attaches the composer's nodes to the layout node tree, bottom up. */
public final class UiApplier implements NodeApplier {
    static {
        // nodes whose factory is not a function are layout nodes
        Composer.defaultNodeFactory = new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                return new LayoutContext();
            }
        };
    }

    final LayoutContext root;
    LayoutContext current;
    final ArrayList<LayoutContext> stack = new ArrayList<>();

    public UiApplier(LayoutContext root) {
        this.root = root;
        this.current = root;
    }

    @Override
    public Object getCurrent() {
        return current;
    }

    @Override
    public void down(Object node) {
        stack.add(current);
        current = (LayoutContext) node;
    }

    @Override
    public void up() {
        current = stack.remove(stack.size() - 1);
    }

    /** Nodes are attached bottom up, so a subtree joins the tree whole. */
    @Override
    public void insertTopDown(int index, Object node) {
    }

    @Override
    public void insertBottomUp(int index, Object node) {
        current.insertAt(index, (LayoutContext) node);
    }

    @Override
    public void remove(int index, int count) {
        current.removeAt(index, count);
    }

    @Override
    public void move(int from, int to, int count) {
        current.move(from, to, count);
    }

    @Override
    public void clear() {
        root.clear();
        current = root;
        stack.clear();
    }

    @Override
    public void onEndChanges() {
        // Compose's UiApplier calls the root owner's onEndApplyChanges here; this stub only
        // invalidates the root's measurement.
        root.invalidateMeasure();
    }
}
