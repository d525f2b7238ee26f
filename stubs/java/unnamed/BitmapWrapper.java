// Stands in for Compose UI's ImageBitmap on Android (a Bitmap and its config code).
package unnamed;

import android.graphics.Bitmap;

public final class BitmapWrapper {
    public final Bitmap bitmap;

    public BitmapWrapper(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** 0 argb8888, 1 alpha8, 2 rgb565, 3 f16. */
    public int config() {
        Bitmap.Config c = bitmap.getConfig();
        if (c == Bitmap.Config.ALPHA_8) {
            return 1;
        }
        if (c == Bitmap.Config.RGB_565) {
            return 2;
        }
        if (c == Bitmap.Config.RGBA_F16) {
            return 3;
        }
        // A hardware bitmap also lands here as 0, whereas Compose's Android ImageBitmap reports
        // its Gpu config for one.
        return 0;
    }

    static Bitmap.Config toAndroid(int config) {
        switch (config) {
            case 1:
                return Bitmap.Config.ALPHA_8;
            case 2:
                return Bitmap.Config.RGB_565;
            case 3:
                return Bitmap.Config.RGBA_F16;
            default:
                return Bitmap.Config.ARGB_8888;
        }
    }
}
