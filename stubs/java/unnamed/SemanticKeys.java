// Stands in for Compose foundation's SelectionHandleInfoKey semantics key.
package unnamed;

public final class SemanticKeys {
    public static final SemanticsKey handleInfo = new SemanticsKey("SelectionHandleInfo");

    private SemanticKeys() {
    }
}
