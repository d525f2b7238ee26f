// Stands in for Compose text's AsyncTypefaceCache: loaded fonts (bounded) and fonts known to fail.
package unnamed;

public final class FontCache {
    public final Object lock = new Object();
    public final LimitedCache resultCache = new LimitedCache(16);
    public final ObjectMap missCache = new ObjectMap();
}
