// Stands in for Compose UI's Brush.
package unnamed;

import android.graphics.Paint;

public abstract class Brush {
    /** Sets the paint up to fill a box of the given packed size with this brush at the alpha. */
    public abstract void applyTo(long size, Paint paint, float alpha);
}
