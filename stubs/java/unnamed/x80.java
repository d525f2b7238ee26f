// Stands in for kotlin.ranges.IntRange as the bundled collection code reads it (first f, last g).
package unnamed;

/**
 * Stores only the bounds; unlike Kotlin's IntRange, it is not iterable and has no contains or
 * isEmpty.
 */
public final class x80 {
    public final int f;
    public final int g;

    public x80(int first, int last) {
        this.f = first;
        this.g = last;
    }
}
