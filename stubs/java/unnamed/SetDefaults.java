// Stands in for Compose runtime's emptyScatterSet().
package unnamed;

public final class SetDefaults {
    public static final ObjectSet EMPTY = new ObjectSet();

    private SetDefaults() {
    }
}
