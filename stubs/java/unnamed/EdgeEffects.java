// Stands in for Compose foundation's EdgeEffectWrapper: the four edges' EdgeEffects and their opposites, made on first use.
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffects {
    final Context context;
    public EdgeEffect left;
    public EdgeEffect top;
    public EdgeEffect right;
    public EdgeEffect bottom;
    /**
     * The library's wrapper also creates these four opposite-edge effects on first use, but here
     * nothing creates them, so they stay null, and setSize skips them, unless a caller assigns
     * them.
     */
    public EdgeEffect leftNegation;
    public EdgeEffect topNegation;
    public EdgeEffect rightNegation;
    public EdgeEffect bottomNegation;
    // The container's IntSize (width high, height low); 0 until known.
    long size;

    public EdgeEffects(Context context) {
        this.context = context;
    }

    /** A vertical-axis effect spans the width; a horizontal one, drawn rotated, spans the height. */
    public EdgeEffect createEffect(Axis orientation) {
        EdgeEffect effect = new EdgeEffect(this.context);
        sizeEffect(effect, orientation);
        return effect;
    }

    private void sizeEffect(EdgeEffect effect, Axis orientation) {
        if (effect != null && this.size != 0L) {
            int width = (int) (this.size >> 32);
            int height = (int) this.size;
            if (orientation == Axis.Vertical) {
                effect.setSize(width, height);
            } else {
                effect.setSize(height, width);
            }
        }
    }

    public void setSize(long intSize) {
        this.size = intSize;
        sizeEffect(this.top, Axis.Vertical);
        sizeEffect(this.bottom, Axis.Vertical);
        sizeEffect(this.topNegation, Axis.Vertical);
        sizeEffect(this.bottomNegation, Axis.Vertical);
        sizeEffect(this.left, Axis.Horizontal);
        sizeEffect(this.right, Axis.Horizontal);
        sizeEffect(this.leftNegation, Axis.Horizontal);
        sizeEffect(this.rightNegation, Axis.Horizontal);
    }

    public EdgeEffect leftEffect() {
        if (this.left == null) {
            this.left = createEffect(Axis.Horizontal);
        }
        return this.left;
    }

    public EdgeEffect topEffect() {
        if (this.top == null) {
            this.top = createEffect(Axis.Vertical);
        }
        return this.top;
    }

    public EdgeEffect rightEffect() {
        if (this.right == null) {
            this.right = createEffect(Axis.Horizontal);
        }
        return this.right;
    }

    public EdgeEffect bottomEffect() {
        if (this.bottom == null) {
            this.bottom = createEffect(Axis.Vertical);
        }
        return this.bottom;
    }

    public static boolean isAnimating(EdgeEffect effect) {
        return effect != null && !effect.isFinished();
    }

    // Stretch (API 31+) leaves a distance while pulled; a glow has none.
    public static boolean isStretched(EdgeEffect effect) {
        return effect != null && Build.VERSION.SDK_INT >= 31 && effect.getDistance() != 0f;
    }
}
