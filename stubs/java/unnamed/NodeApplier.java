// Stands in for the Compose runtime: Applier, which attaches nodes to their parents.
package unnamed;

public interface NodeApplier {
    Object getCurrent();

    void down(Object node);

    void up();

    void insertTopDown(int index, Object node);

    void insertBottomUp(int index, Object node);

    void remove(int index, int count);

    void move(int from, int to, int count);

    void clear();

    default void onBeginChanges() {
    }

    default void onEndChanges() {
    }

    // Runs a node setter on the current node.
    default void apply(Object block, Object value) {
        Lambdas.call2(block, getCurrent(), value);
    }
}
