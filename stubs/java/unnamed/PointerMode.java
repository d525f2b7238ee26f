// Stands in for Compose foundation's Direction (which axes a fill modifier fills).
package unnamed;

/** In FillElement's order: ordinal 0 vertical, 1 horizontal, 2 both. */
public enum PointerMode {
    Vertical,
    Horizontal,
    Both
}
