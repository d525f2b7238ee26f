/*
 * An EdgeEffect subclass that sets pullDistance back to zero before passing each absorb, pull or
 * release call on to the platform EdgeEffect. It captures the context's display density once, at
 * construction.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class DampedEdgeEffect extends EdgeEffect {

    public float pullDistance;

    public final float density;

    public DampedEdgeEffect(Context context) {
        super(context);
        // Multiplying by 1.0 leaves the value exactly equal to the density from
        // ColorConverter.densityOf.
        this.density = ColorConverter.densityOf(context).density * 1.0F;
    }

    @Override
    public final void onAbsorb(int velocity) {
        this.pullDistance = 0.0F;
        super.onAbsorb(velocity);
    }

    @Override
    public final void onPull(float deltaDistance) {
        this.pullDistance = 0.0F;
        super.onPull(deltaDistance);
    }

    @Override
    public final void onPull(float deltaDistance, float displacement) {
        this.pullDistance = 0.0F;
        super.onPull(deltaDistance, displacement);
    }

    @Override
    public final void onRelease() {
        this.pullDistance = 0.0F;
        super.onRelease();
    }
}
