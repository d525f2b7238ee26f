// Stands in for Compose UI: a holder of the density and layout direction it lays out with.
package unnamed;

import android.content.Context;

public interface DensityOwner {
    Density density();

    float densityOf(Context context);

    LayoutDirection getLayoutDirection();
}
