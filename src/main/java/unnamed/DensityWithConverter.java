/*
 * Converts between text units and density-independent values through a FontScaleConverter. It
 * carries density and fontScale as plain values, which equals and hashCode compare field by field.
 */
package unnamed;

public final class DensityWithConverter implements Density {
    public final float density;
    public final float fontScale;
    public final FontScaleConverter converter;

    public DensityWithConverter(float density, float fontScale, FontScaleConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public final float toDp(long unit) {
        // Only a unit whose type tag matches 4294967296L goes through convertSpToDp; that is the
        // same tag dpToSp puts on its result. Any other type reaches throwIllegalState, and 0.0f
        // is returned if that call returns.
        if (TextUnitTypes.matches(TextUnits.getType(unit), 4294967296L)) {
            return this.converter.convertSpToDp(TextUnits.getValue(unit));
        }
        CurveFunction.throwIllegalState("Only Sp can convert to Px");
        return 0.0f;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Float.compare makes NaN equal to NaN and makes 0.0f differ from -0.0f. converter must be
        // non-null, since it is dereferenced here and in hashCode.
        if ((obj instanceof DensityWithConverter) && Float.compare(this.density, ((DensityWithConverter) obj).density) == 0) {
            DensityWithConverter densityWithConverter = (DensityWithConverter) obj;
            return Float.compare(this.fontScale, densityWithConverter.fontScale) == 0 && this.converter.equals(densityWithConverter.converter);
        }
        return false;
    }

    public final int hashCode() {
        return this.converter.hashCode() + MathUtil.mixHash(this.fontScale, Float.hashCode(this.density) * 31, 31);
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    public final String toString() {
        return "DensityWithConverter(density=" + this.density + ", fontScale=" + this.fontScale + ", converter=" + this.converter + ")";
    }

    @Override
    public final long dpToSp(float value) {
        return TextUnitFactory.create(this.converter.convertDpToSp(value), 4294967296L);
    }
}
