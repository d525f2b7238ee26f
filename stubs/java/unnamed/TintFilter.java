// Stands in for Compose UI's BlendModeColorFilter (tints an image with one colour).
package unnamed;

import android.graphics.ColorFilter;

public final class TintFilter {
    public final int blendMode;
    public final long color;

    public TintFilter(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }

    public ColorFilter asAndroidFilter() {
        return BlendModeFilterFactory.create(ColorOps.toArgb(color), BitmapConfigs.toBlendMode(blendMode));
    }
}
