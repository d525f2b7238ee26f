// Stands in for Compose UI's Density(density, fontScale) value (DensityImpl).
package unnamed;

public final class DefaultContext implements Density {
    public final float density;
    public final float fontScale;

    public DefaultContext(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    /**
     * Uses ==; Compose's data class uses Float.compare, where NaN equals NaN.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof DefaultContext && ((DefaultContext) o).density == density && ((DefaultContext) o).fontScale == fontScale;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
    }
}
