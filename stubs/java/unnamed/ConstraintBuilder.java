// Stands in for Compose UI's Constraints factories and constrain helpers.
package unnamed;

public final class ConstraintBuilder {
    private ConstraintBuilder() {
    }

    static int bitsFor(int v) {
        return 32 - Integer.numberOfLeadingZeros(v);
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight); Integer.MAX_VALUE is unbounded. */
    public static long build(int minW, int maxW, int minH, int maxH) {
        if (maxW < minW || maxH < minH || minW < 0 || minH < 0) {
            throw new IllegalArgumentException("maxWidth(" + maxW + ") must be >= than minWidth(" + minW + "), maxHeight(" + maxH
                    + ") must be >= than minHeight(" + minH + "), and both must be >= 0");
        }
        int storedMaxW = maxW == Constraints.INFINITY ? 0 : maxW + 1;
        int storedMaxH = maxH == Constraints.INFINITY ? 0 : maxH + 1;
        int needW = Math.max(bitsFor(minW), bitsFor(storedMaxW));
        int needH = Math.max(bitsFor(minH), bitsFor(storedMaxH));
        for (int focus = 0; focus < 4; focus++) {
            int wb = Constraints.WIDTH_BITS[focus];
            if (needW <= wb && needH <= 31 - wb) {
                return focus | ((long) minW << 2) | ((long) minH << (2 + wb)) | ((long) storedMaxW << 33) | ((long) storedMaxH << (33 + wb));
            }
        }
        throw new IllegalArgumentException("Can't represent a width of " + Math.max(minW, maxW) + " and height of " + Math.max(minH, maxH) + " in Constraints");
    }

    /** Constraints$default: bit i of mask means parameter i takes its default (0 or unbounded). */
    public static long create(int minW, int maxW, int minH, int maxH, int mask) {
        return build((mask & 1) != 0 ? 0 : minW, (mask & 2) != 0 ? Constraints.INFINITY : maxW,
                (mask & 4) != 0 ? 0 : minH, (mask & 8) != 0 ? Constraints.INFINITY : maxH);
    }

    public static long create(int minW, int maxW, int minH, int maxH) {
        return build(minW, maxW, minH, maxH);
    }

    public static long fixed(int w, int h) {
        return build(w, w, h, h);
    }

    public static int constrainWidth(int width, long c) {
        return Math.max(Constraints.minWidth(c), Math.min(width, Constraints.maxWidth(c)));
    }

    public static int constrainHeight(int height, long c) {
        return Math.max(Constraints.minHeight(c), Math.min(height, Constraints.maxHeight(c)));
    }

    public static int fromWidth(int width, long c) {
        return constrainWidth(width, c);
    }

    public static int fromHeight(int height, long c) {
        return constrainHeight(height, c);
    }

    /** Constrains a packed IntSize (width high, height low). */
    public static long constrainSize(long c, long size) {
        return PackedMath.intPair(constrainWidth((int) (size >> 32), c), constrainHeight((int) size, c));
    }

    /** Shrinks both axes by the given amounts (offset constraints), keeping unbounded maxes. */
    public static long offset(long c, int horizontal, int vertical) {
        int maxW = Constraints.maxWidth(c);
        int maxH = Constraints.maxHeight(c);
        return build(Math.max(0, Constraints.minWidth(c) + horizontal), maxW == Constraints.INFINITY ? maxW : Math.max(0, maxW + horizontal),
                Math.max(0, Constraints.minHeight(c) + vertical), maxH == Constraints.INFINITY ? maxH : Math.max(0, maxH + vertical));
    }

    /** Keeps the other constraints inside c (Constraints.constrain). */
    public static long constrain(long c, long other) {
        return build(constrainWidth(Constraints.minWidth(other), c), constrainWidth(Constraints.maxWidth(other), c),
                constrainHeight(Constraints.minHeight(other), c), constrainHeight(Constraints.maxHeight(other), c));
    }
}
