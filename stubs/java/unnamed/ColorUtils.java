// Stands in for Compose UI's Color helpers (a grab-bag name; other layers add their members).
package unnamed;

public final class ColorUtils {
    private ColorUtils() {
    }

    /** Color(0xAARRGGBB) from a long holding the ARGB value. */
    public static long color(long argb) {
        return ColorOps.fromArgb(argb);
    }

    public static long fromArgb(int argb) {
        return ColorOps.fromArgb(argb);
    }

    public static boolean sameValue(long a, long b) {
        return a == b;
    }

    public static int roundToInt(float v) {
        if (Float.isNaN(v)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(v);
    }

    public static int roundToInt(double v) {
        if (Double.isNaN(v)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return v > Integer.MAX_VALUE ? Integer.MAX_VALUE : v < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(v);
    }

    public static long clamp(long v, long min, long max) {
        return Math.max(min, Math.min(max, v));
    }

    /**
     * AnimatedVisibility(visible, modifier, enter, exit, label, content) with fades: the content is
     * drawn at the animated alpha, stays while it fades out and leaves once fully faded.
     */
    public static void animatedVisibility(boolean visible, Modifier2 modifier, FadeTransition enter,
            FadeTransition exit, String label, final Object content, Composer composer, int changed) {
        SubtitleHolder alpha = Transitions.animateFloat(visible ? 1.0f : 0.0f, visible ? enter.spec : exit.spec,
                label != null ? label : "AnimatedVisibility", composer, 0);
        final float a = ((Number) alpha.getValue()).floatValue();
        composer.startReplaceableGroup(-1429553418);
        if (visible || a > 0.0f) {
            Modifier2 faded = Mods.graphicsLayer(modifier != null ? modifier : EmptyModifier.INSTANCE,
                    (kotlin.jvm.functions.Function1) layer -> {
                        ((GraphicsLayerState) layer).setAlpha(a);
                        return kotlin.Unit.INSTANCE;
                    });
            UiEmit.layout(composer, new BoxMeasurePolicy(GlobalAlign.TOP_LEFT, false), faded,
                    (kotlin.jvm.functions.Function2) (c, ch) -> Lambdas.call3(content, VisibilityScope.INSTANCE, c, 0));
        }
        composer.endReplaceableGroup();
    }

    /** Modifier.focusRequester(target): target then acts on the focusable (a text field) in the same node. */
    public static Modifier2 withFocus(Modifier2 modifier, FocusTarget target) {
        return modifier.then(new FocusTarget.FocusElement(target));
    }
}
