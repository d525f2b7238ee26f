// Stands in for Compose UI's WindowInfo (LocalWindowInfo): what the hosting window reports.
package unnamed;

public interface WindowInfo {
}
