// Stands in for Compose animation's Color.VectorConverter: a boxed sRGB Color (AlphaUtil) as (alpha,
// red, green, blue) in 0..1, interpolated per component.
package unnamed;

public final class ColorVectors {
    /**
     * Works on sRGB components; Compose's Color.VectorConverter interpolates in Oklab instead.
     */
    public static final VectorConverter CONVERTER = new VectorConverter(v -> {
        int argb = (int) (((AlphaUtil) v).value >>> 32);
        return new AnimationVector(((argb >>> 24) & 0xFF) / 255f, ((argb >> 16) & 0xFF) / 255f,
                ((argb >> 8) & 0xFF) / 255f, (argb & 0xFF) / 255f);
    }, v -> {
        AnimationVector a = (AnimationVector) v;
        long argb = ((long) channel(a.get(0)) << 24) | (channel(a.get(1)) << 16) | (channel(a.get(2)) << 8) | channel(a.get(3));
        return new AlphaUtil(argb << 32);
    });

    private ColorVectors() {
    }

    private static int channel(float f) {
        return Math.round(Math.max(0f, Math.min(1f, f)) * 255f);
    }
}
