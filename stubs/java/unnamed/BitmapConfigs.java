// Stands in for Compose UI's BlendMode conversions and foundation's default arrangements (a grab-bag name).
package unnamed;

import android.graphics.BlendMode;
import android.graphics.PorterDuff;

public final class BitmapConfigs {
    public static final ArrangementImpl START = Arrangements.START;
    /**
     * TOP and the column names share the START object here, while Compose keeps Arrangement.Top as
     * its own vertical arrangement.
     */
    public static final ArrangementImpl TOP = Arrangements.START;
    public static final ArrangementImpl start = Arrangements.START;
    public static final ArrangementImpl top = Arrangements.START;
    public static final ArrangementImpl Row = Arrangements.START;
    public static final ArrangementImpl Column = Arrangements.START;
    public static final ArrangementImpl rowArrangement = Arrangements.START;
    public static final ArrangementImpl columnArrangement = Arrangements.START;
    public static final ArrangementImpl DEFAULT_PLACEMENT = Arrangements.START;

    static final String[] NAMES = {"Clear", "Src", "Dst", "SrcOver", "DstOver", "SrcIn", "DstIn", "SrcOut", "DstOut", "SrcAtop", "DstAtop", "Xor", "Plus",
            "Modulate", "Screen", "Overlay", "Darken", "Lighten", "ColorDodge", "ColorBurn", "HardLight", "Softlight", "Difference", "Exclusion", "Multiply",
            "Hue", "Saturation", "Color", "Luminosity"};
    static final BlendMode[] MODES = {BlendMode.CLEAR, BlendMode.SRC, BlendMode.DST, BlendMode.SRC_OVER, BlendMode.DST_OVER, BlendMode.SRC_IN,
            BlendMode.DST_IN, BlendMode.SRC_OUT, BlendMode.DST_OUT, BlendMode.SRC_ATOP, BlendMode.DST_ATOP, BlendMode.XOR, BlendMode.PLUS, BlendMode.MODULATE,
            BlendMode.SCREEN, BlendMode.OVERLAY, BlendMode.DARKEN, BlendMode.LIGHTEN, BlendMode.COLOR_DODGE, BlendMode.COLOR_BURN, BlendMode.HARD_LIGHT,
            BlendMode.SOFT_LIGHT, BlendMode.DIFFERENCE, BlendMode.EXCLUSION, BlendMode.MULTIPLY, BlendMode.HUE, BlendMode.SATURATION, BlendMode.COLOR,
            BlendMode.LUMINOSITY};

    private BitmapConfigs() {
    }

    /** Compose's BlendMode value (Clear 0 ... Luminosity 28) as the platform's. */
    public static BlendMode toBlendMode(int mode) {
        return mode >= 0 && mode < MODES.length ? MODES[mode] : BlendMode.SRC_OVER;
    }

    /** The Porter-Duff mode of a blend mode; modes it has none for draw source-over. */
    public static PorterDuff.Mode toPorterDuffMode(int mode) {
        switch (mode) {
            case 0: return PorterDuff.Mode.CLEAR;
            case 1: return PorterDuff.Mode.SRC;
            case 2: return PorterDuff.Mode.DST;
            case 4: return PorterDuff.Mode.DST_OVER;
            case 5: return PorterDuff.Mode.SRC_IN;
            case 6: return PorterDuff.Mode.DST_IN;
            case 7: return PorterDuff.Mode.SRC_OUT;
            case 8: return PorterDuff.Mode.DST_OUT;
            case 9: return PorterDuff.Mode.SRC_ATOP;
            case 10: return PorterDuff.Mode.DST_ATOP;
            case 11: return PorterDuff.Mode.XOR;
            case 12: return PorterDuff.Mode.ADD;
            case 13: return PorterDuff.Mode.MULTIPLY;
            case 14: return PorterDuff.Mode.SCREEN;
            case 15: return PorterDuff.Mode.OVERLAY;
            case 16: return PorterDuff.Mode.DARKEN;
            case 17: return PorterDuff.Mode.LIGHTEN;
            default: return PorterDuff.Mode.SRC_OVER;
        }
    }

    public static Object describe(int mode) {
        return mode >= 0 && mode < NAMES.length ? NAMES[mode] : "Unknown";
    }

    public static AnyModifier graphicsLayer(Modifier2 m, Object block) {
        return Mods.graphicsLayer(m, block);
    }

    public static AnyModifier withLayer(Modifier2 m, Object block) {
        return Mods.graphicsLayer(m, block);
    }

    public static android.graphics.Bitmap asAndroidBitmap(BitmapWrapper image) {
        return image.bitmap;
    }

    // MutableSharedFlow(extraBufferCapacity = capacity, onBufferOverflow = overflow).
    public static ScopeImpl createScope(int capacity, BufferOverflow overflow) {
        return new ScopeImpl(capacity, overflow);
    }
}
