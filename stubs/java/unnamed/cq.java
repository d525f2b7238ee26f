// Stands in for Compose UI: the object SharedStateHolder shares (callers use no members).
package unnamed;

public final class cq {
}
