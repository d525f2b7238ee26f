// Stands in for Compose UI's Owner debug flags (AndroidComposeView).
package unnamed;

public interface OwnerView {
    boolean getShowLayoutBounds();
}
