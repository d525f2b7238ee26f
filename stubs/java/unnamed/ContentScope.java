// Stands in for Compose UI's ContentDrawScope (a name callers cast draw lambdas' receivers to).
package unnamed;

public interface ContentScope {
    void drawContent();
}
