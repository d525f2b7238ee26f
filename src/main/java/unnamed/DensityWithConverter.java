package unnamed;

public final class DensityWithConverter implements hr {
    public final float density;
    public final float fontScale;
    public final ScaleConverter converter;

    public DensityWithConverter(float density, float fontScale, ScaleConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public final float L(long unit) {
        if (UnitType.isSame(PackedUnit.typeOf(unit), 4294967296L)) {
            return this.converter.fromSp(PackedUnit.valueOf(unit));
        }
        CurveFunction.throwIllegalState("Only Sp can convert to Px");
        return 0.0f;
    }

    @Override
    public final float b() {
        return this.density;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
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
    public final float o() {
        return this.fontScale;
    }

    public final String toString() {
        return "DensityWithConverter(density=" + this.density + ", fontScale=" + this.fontScale + ", converter=" + this.converter + ")";
    }

    @Override
    public final long y(float value) {
        return TimeUtil.pack(this.converter.toSp(value), 4294967296L);
    }
}
