// Stands in for Compose UI's DrawStyle.
package unnamed;

import android.graphics.Paint;

public abstract class DrawStyle {
    abstract void applyTo(Paint paint);
}
