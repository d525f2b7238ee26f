// Stands in for Compose UI's CacheDrawScope (builds draw objects once per size, then draws with them).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DrawCacheScope implements Density {
    /** The draw whose size, layout direction and density the cache is built for. */
    public Canvas2 params;
    /** What onDraw chose to run at each draw (receives a ContentDrawScope). */
    public Function1 drawBlock;

    public DrawCacheScope(Canvas2 params) {
        this.params = params;
    }

    @Override
    public float getDensity() {
        return params.getDensity();
    }

    @Override
    public float getFontScale() {
        return params.getFontScale();
    }

    public float density() {
        return params.getDensity();
    }

    public Function1 onDraw(Function1 block) {
        // Compose's onDraw wraps the block in a DrawResult; here the block itself is returned.
        drawBlock = block;
        return block;
    }
}
