// Stands in for R8-merged kotlin-stdlib statics: coerceIn, string-template concatenation and data-class hash steps.
package unnamed;

import kotlin.ranges.RangesKt;

public final class MathUtil {
    private MathUtil() {
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** from until to (to excluded). */
    public static IndexRange range(int from, int to) {
        return to <= Integer.MIN_VALUE ? new IndexRange(1, 0) : new IndexRange(from, to - 1);
    }

    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    // String templates: (value, prefix, suffix) gives prefix + value + suffix.

    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrapNumber(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String formatMessage(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String surround(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrapText(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatInts(String first, int second, String third, int fourth) {
        return first + second + third + fourth;
    }

    public static String format(String first, String second) {
        return first + second;
    }

    public static String join(String first, Object second) {
        return first + second;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static String join3(String first, String second, String third) {
        return first + second + third;
    }

    // The tail of a template that ends in a char: append the value and the char.

    public static String appendAndClose(StringBuilder builder, float value, char last) {
        return builder.append(value).append(last).toString();
    }

    public static String appendClosing(StringBuilder builder, int value, char last) {
        return builder.append(value).append(last).toString();
    }

    public static String appendEnd(StringBuilder builder, int value, char last) {
        return builder.append(value).append(last).toString();
    }

    public static String appendFloatAndChar(StringBuilder builder, float value, char last) {
        return builder.append(value).append(last).toString();
    }

    public static String appendIntAndChar(StringBuilder builder, int value, char last) {
        return builder.append(value).append(last).toString();
    }

    public static String appendLast(StringBuilder builder, int value, char last) {
        return builder.append(value).append(last).toString();
    }

    public static String endWithFloat(StringBuilder builder, float value, char last) {
        return builder.append(value).append(last).toString();
    }

    public static String endWithInt(StringBuilder builder, int value, char last) {
        return builder.append(value).append(last).toString();
    }

    public static String finishWith(StringBuilder builder, float value, char last) {
        return builder.append(value).append(last).toString();
    }

    // Data-class hashCode steps: (hash so far + hash of the field) * multiplier.

    public static int combine(int hash, int multiplier, long field) {
        return (hash + Long.hashCode(field)) * multiplier;
    }

    public static int hashStep(int hash, int multiplier, long field) {
        return (hash + Long.hashCode(field)) * multiplier;
    }

    public static int hashStep(float field, int hash, int multiplier) {
        return (hash + Float.hashCode(field)) * multiplier;
    }

    public static int hashWithFloat(float field, int hash, int multiplier) {
        return (hash + Float.hashCode(field)) * multiplier;
    }

    public static int mixHash(float field, int hash, int multiplier) {
        return (hash + Float.hashCode(field)) * multiplier;
    }

    public static int combineFlag(int hash, int multiplier, boolean field) {
        return (hash + Boolean.hashCode(field)) * multiplier;
    }

    public static int mix(int hash, int multiplier, boolean field) {
        return (hash + Boolean.hashCode(field)) * multiplier;
    }

    /** Appends Compose's Color.toString ("Color(r, g, b, a, sRGB IEC61966-2.1)") and then the text after it. */
    public static void appendColorString(long color, StringBuilder builder, String after) {
        // The colour space name is always sRGB IEC61966-2.1, even for a colour packed in another
        // space, whereas Compose's Color.toString prints the name of the colour's own space.
        builder.append("Color(").append(ColorOps.red(color)).append(", ").append(ColorOps.green(color)).append(", ").append(ColorOps.blue(color)).append(", ")
                .append(ColorOps.alpha(color)).append(", sRGB IEC61966-2.1)");
        builder.append(after);
    }

    // (a * b + c) * d, the weighted step of the easing table's Bezier sums.
    public static float scaledSum(float a, float b, float c, float d) {
        return (a * b + c) * d;
    }

    /** A RoundRect is simple when all four corners share one circular radius. */
    public static boolean isSimple(RoundedBounds r) {
        long c = r.topLeftRadius;
        return (int) (c >> 32) == (int) c && c == r.topRightRadius && c == r.bottomRightRadius && c == r.bottomLeftRadius;
    }

    /** The i-th of evenly spaced values base, base + step, ... in units of s. */
    public static float scaledStep(int i, float step, float base, float s) {
        return (base + i * step) * s;
    }

    /** Puts back a canvas saved before a transform, and the draw size saved with it. */
    public static void restore(CanvasState drawContext, long size) {
        drawContext.getCanvas().restore();
        drawContext.setSize(size);
    }
}
