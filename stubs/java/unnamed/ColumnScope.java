// Stands in for Compose foundation's ColumnScope (ColumnScopeInstance): the scope object column content gets.
package unnamed;

public final class ColumnScope {
    public static final ColumnScope INSTANCE = new ColumnScope();

    private ColumnScope() {
    }
}
