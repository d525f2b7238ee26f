/*
 * Converts between pixels, dp and sp from two values each implementation supplies: the density and
 * the font scale. Sp conversions use a FontScaling converter once the font scale reaches 1.03;
 * below that they use plain division or multiplication by the scale. Packed offsets carry two
 * floats as raw bits, x in the high half of a long and y in the low half.
 */
package unnamed;

public interface Density {
    default float dpToPx(float dp) {
        return getDensity() * dp;
    }

    // Non-linear font scaling applies from a font scale of 1.03 on
    default long dpToSp(float dp) {
        if (getFontScale() >= 1.03F) {
            FontScaleConverter converter = FontScaling.forScale(getFontScale());
            // With no converter for the scale it falls back to linear division, so 20 dp at scale
            // 1.5 gives about 13.33 sp.
            return TextUnitFactory.create(converter != null ? converter.convertDpToSp(dp) : dp / getFontScale(), 4294967296L);
        }
        return TextUnitFactory.create(dp / getFontScale(), 4294967296L);
    }

    float getDensity();

    float getFontScale();

    default float intToDp(int px) {
        return px / getDensity();
    }

    default float pxToDp(float px) {
        return px / getDensity();
    }

    default long pxToDpOffset(long packed) {
        // This marker value is returned unchanged instead of being split and converted.
        if (packed != 9205357640488583168L) {
            return DpPacking.pack(pxToDp(Float.intBitsToFloat((int) (packed >> 32))), pxToDp(Float.intBitsToFloat((int) (packed & 0xffffffffL))));
        }
        return 9205357640488583168L;
    }

    default long pxToSp(float px) {
        return dpToSp(pxToDp(px));
    }

    default float toDp(long sp) {
        if (!TextUnitTypes.matches(TextUnits.getType(sp), 4294967296L)) {
            Errors.illegalState("Only Sp can convert to Px");
        }
        if (getFontScale() >= 1.03F) {
            FontScaleConverter converter = FontScaling.forScale(getFontScale());
            if (converter == null) {
                float value = TextUnits.getValue(sp);
                return getFontScale() * value;
            }
            return converter.convertSpToDp(TextUnits.getValue(sp));
        }
        float value = TextUnits.getValue(sp);
        // Below 1.03 the conversion is linear, so 10 sp at scale 1.2 gives 12 dp.
        return getFontScale() * value;
    }

    default float toPx(long sp) {
        if (!TextUnitTypes.matches(TextUnits.getType(sp), 4294967296L)) {
            Errors.illegalState("Only Sp can convert to Px");
        }
        // Sp goes to dp first and then to pixels, so 10 sp at scale 1.0 and density 2 gives 20 px.
        return dpToPx(toDp(sp));
    }

    default long toPxOffset(long packed) {
        if (packed != 9205357640488583168L) {
            float x = dpToPx(Float.intBitsToFloat((int) (packed >> 32)));
            float y = dpToPx(Float.intBitsToFloat((int) (packed & 0xffffffffL)));
            // Puts x back into the high 32 bits and y into the low 32 bits.
            return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        }
        return 9205357640488583168L;
    }

    default int roundToPx(float dp) {
        float px = dpToPx(dp);
        // Both infinities map to Integer.MAX_VALUE. Finite values are rounded, so density 2 and
        // 10.4 dp gives 20.8, which rounds to 21.
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }
}
