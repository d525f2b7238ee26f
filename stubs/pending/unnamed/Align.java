// Stands in for Compose UI's alignment dispatch over the alignment names callers pass.
package unnamed;

final class Align {
    private Align() {
    }

    static boolean isHorizontal(Object a) {
        return a instanceof HorizontalBias || a instanceof HorizontalAlignment || a instanceof AlignmentRule;
    }

    static boolean isVertical(Object a) {
        return a instanceof AlignmentKind;
    }

    /** Position of a child of size in space along x, for any horizontal-capable alignment. */
    static int horizontal(Object a, int size, int space, LayoutDirection ld) {
        if (a instanceof HorizontalBias) {
            return ((HorizontalBias) a).computeOffset(size, space, ld);
        }
        if (a instanceof HorizontalAlignment) {
            return ((HorizontalAlignment) a).align(size, space, ld);
        }
        if (a instanceof AlignmentRule) {
            return new HorizontalBias(((AlignmentRule) a).bias).computeOffset(size, space, ld);
        }
        if (a instanceof Alignment) {
            return PackedMath.intX(((Alignment) a).calculateOffsetFloat(PackedMath.intPair(size, 0), PackedMath.intPair(space, 0), ld));
        }
        return ld == LayoutDirection.Ltr ? 0 : space - size;
    }

    /** Position of a child of size in space along y. */
    static int vertical(Object a, int size, int space) {
        if (a instanceof AlignmentKind) {
            return ((AlignmentKind) a).computeOffset(size, space);
        }
        if (a instanceof Alignment) {
            return PackedMath.intY(((Alignment) a).calculateOffsetFloat(PackedMath.intPair(0, size), PackedMath.intPair(0, space), LayoutDirection.Ltr));
        }
        return 0;
    }
}
