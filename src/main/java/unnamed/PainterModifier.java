/*
 * Layout and draw node that sizes and paints a Painter. measureConstraints turns incoming
 * constraints into new minimum sizes based on the painter's intrinsic size, scaled by contentScale
 * when needsPainting holds. measure and all four intrinsic queries use it. draw scales the
 * intrinsic size to the draw area, using the area's value for any side the painter lacks, then
 * aligns it and translates the canvas. It then paints, undoes the translation and draws the
 * wrapped content. Packed sizes keep width in the high 32 bits and height in the low 32.
 */
package unnamed;

public final class PainterModifier extends DrawModifierNode implements LayoutAlgorithm, DrawModifier {
    public Painter painter;
    public boolean sizeToIntrinsics;
    public Alignment alignment;
    public Key3 contentScale;
    public float alpha;
    public BlendModeColorFilter colorFilter;

    /**
     * Reads the low 32 bits, the height, as a float. This is false when the whole packed value equals
     * 9205357640488583168L, or when the exponent bits are all ones, meaning infinity or NaN.
     */
    public static boolean hasFiniteHeight(long j) {
        float height = Float.intBitsToFloat((int) (j & 0xffffffff));
        return !SizeUtil.isUnspecified(j, 9205357640488583168L) && (Float.floatToRawIntBits(height) & 0x7F800000) != 2139095040;
    }

    /**
     * Same test as hasFiniteHeight, but on the high 32 bits of the packed value, the width.
     */
    public static boolean hasFiniteWidth(long j) {
        float width = Float.intBitsToFloat((int) (j >> 32));
        return !SizeUtil.isUnspecified(j, 9205357640488583168L) && (Float.floatToRawIntBits(width) & 0x7F800000) != 2139095040;
    }

    /**
     * Returns false, so this node requests no clipping of its content.
     */
    @Override
    public final boolean shouldClipContent() {
        return false;
    }

    @Override
    public final void draw(ContentDrawScope drawScope) {
        float f;
        float f2;
        // Each side falls back to the draw area separately; for example, an intrinsic width of 24
        // with no finite height in a 100×50 area gives 24×50.
        long intrinsicSize = painter.intrinsicSize();
        if (hasFiniteWidth(intrinsicSize)) {
            f = Float.intBitsToFloat((int) (intrinsicSize >> 32));
        } else {
            f = Float.intBitsToFloat((int) (drawScope.renderContext.size() >> 32));
        }
        if (hasFiniteHeight(intrinsicSize)) {
            f2 = Float.intBitsToFloat((int) (intrinsicSize & 0xffffffff));
        } else {
            f2 = Float.intBitsToFloat((int) (drawScope.renderContext.size() & 0xffffffff));
        }
        long calculateOffset = ((long) Float.floatToRawIntBits(f2) & 0xffffffffL) | ((long) Float.floatToRawIntBits(f) << 32);
        long j = 0;
        // A draw area with zero width or height leaves the painted size at 0 and skips
        // contentScale entirely.
        if (!(Float.intBitsToFloat((int) (drawScope.renderContext.size() >> 32)) == 0.0f) && !(Float.intBitsToFloat((int) (drawScope.renderContext.size() & 0xffffffff)) == 0.0f)) {
            j = MilliPoint.scaleBy(calculateOffset, contentScale.computeScale(calculateOffset, drawScope.renderContext.size()));
        }
        // Alignment works on whole numbers, so both the scaled size and the area are rounded side
        // by side before packing.
        long calculateOffsetFloat = alignment.calculateOffsetFloat(
                (((long) Math.round(Float.intBitsToFloat((int) (j >> 32)))) << 32) | (((long) Math.round(Float.intBitsToFloat((int) (j & 0xffffffff)))) & 0xffffffffL),
                (((long) Math.round(Float.intBitsToFloat((int) (drawScope.renderContext.size() >> 32)))) << 32)
                        | (((long) Math.round(Float.intBitsToFloat((int) (drawScope.renderContext.size() & 0xffffffff)))) & 0xffffffffL),
                drawScope.getLayoutDirection()
        );
        // The offset comes back as packed ints rather than float bits, so each half is cast to
        // float, not decoded with intBitsToFloat.
        float f3 = (float)(int) (calculateOffsetFloat >> 32);
        float f4 = (float)(int) (calculateOffsetFloat & 0xffffffff);
        ((Matrix2) drawScope.renderContext.transform.matrix).translate(f3, f4);
        // The finally block undoes the translation even if painting throws, so later drawing on
        // this canvas is not shifted.
        try {
            painter.draw(drawScope, j, alpha, colorFilter);
        } finally {
            ((Matrix2) drawScope.renderContext.transform.matrix).translate(-f3, -f4);
        }
        // The wrapped content is drawn after the painter, with the translation already undone.
        drawScope.drawContent();
    }

    public final boolean needsPainting() {
        // The painter affects measurement only when sizeToIntrinsics is set and its intrinsic size
        // differs from that packed constant.
        return sizeToIntrinsics && painter.intrinsicSize() != 9205357640488583168L;
    }

    public final long measureConstraints(long constraints) {
        int constrainedMinWidth;
        int constrainedMinHeight;
        boolean boundedSize = Constraints.hasBoundedWidth(constraints) && Constraints.hasBoundedHeight(constraints);
        boolean fixedSize = Constraints.hasFixedWidth(constraints) && Constraints.hasFixedHeight(constraints);
        // A fixed width and height returns early even when needsPainting is true. A bounded width
        // and height returns early only when painting is not needed.
        if ((!needsPainting() && boundedSize) || fixedSize) {
            return Constraints.copyWith(constraints, Constraints.maxWidth(constraints), 0, Constraints.maxHeight(constraints), 0, 10);
        }
        long jIntrinsicSize = painter.intrinsicSize();

        // A side with no intrinsic value takes the maximum constraint, then both sides are
        // clamped; for example, an intrinsic width of 500 under a maximum of 300 becomes 300.
        if (hasFiniteWidth(jIntrinsicSize)) {
            constrainedMinWidth = Math.round(Float.intBitsToFloat((int) (jIntrinsicSize >> 32)));
        } else {
            constrainedMinWidth = Constraints.maxWidth(constraints);
        }
        if (hasFiniteHeight(jIntrinsicSize)) {
            constrainedMinHeight = Math.round(Float.intBitsToFloat((int) (jIntrinsicSize & 0xffffffff)));
        } else {
            constrainedMinHeight = Constraints.maxHeight(constraints);
        }

        int constrainedWidth = ConstraintBuilder.constrainWidth(constrainedMinWidth, constraints);
        int constrainedHeight = ConstraintBuilder.constrainHeight(constrainedMinHeight, constraints);
        // Both sides are stored as float bits
        long jConstraints = ((long) Float.floatToRawIntBits(constrainedHeight) & 0xffffffffL)
                | ((long) Float.floatToRawIntBits(constrainedWidth) << 32);
        // The intrinsic size is scaled by contentScale to fit the clamped size, with any side that
        // has no intrinsic value using the clamped value instead.
        if (needsPainting()) {
            float f;
            float f2;
            if (!hasFiniteWidth(painter.intrinsicSize())) {
                f = Float.intBitsToFloat((int) (jConstraints >> 32));
            } else {
                f = Float.intBitsToFloat((int) (painter.intrinsicSize() >> 32));
            }
            if (!hasFiniteHeight(painter.intrinsicSize())) {
                f2 = Float.intBitsToFloat((int) (jConstraints & 0xffffffff));
            } else {
                f2 = Float.intBitsToFloat((int) (painter.intrinsicSize() & 0xffffffff));
            }
            long calculateOffset = ((long) Float.floatToRawIntBits(f2) & 0xffffffffL)
                    | ((long) Float.floatToRawIntBits(f) << 32);
            // A zero clamped side makes the whole size 0, which the final clamp then raises to the
            // minimum constraints.
            if (Float.intBitsToFloat((int) (jConstraints >> 32)) == 0.0f ||
                Float.intBitsToFloat((int) (jConstraints & 0xffffffff)) == 0.0f) {
                jConstraints = 0;
            } else {
                jConstraints = MilliPoint.scaleBy(calculateOffset, contentScale.computeScale(calculateOffset, jConstraints));
            }
        }

        // The scaled size is rounded and clamped into the constraints once more before becoming
        // the new minimum width and height.
        return Constraints.copyWith(
                constraints,
                ConstraintBuilder.constrainWidth(Math.round(Float.intBitsToFloat((int) (jConstraints >> 32))), constraints),
                0,
                ConstraintBuilder.constrainHeight(Math.round(Float.intBitsToFloat((int) (jConstraints & 0xffffffff))), constraints),
                0,
                10
        );
    }

    @Override
    public final int minIntrinsicWidth(BoxState boxState, Measurable measurable, int i) {
        if (!needsPainting()) {
            return measurable.minIntrinsicWidth(i);
        }

        // Builds constraints from the given height, runs measureConstraints, and reports the
        // larger of the resulting minimum width and the child's own value.
        long measured = measureConstraints(ConstraintBuilder.create(0, 0, 0, i, 7));
        return Math.max(Constraints.minWidth(measured), measurable.minIntrinsicWidth(i));
    }

    @Override
    public final int maxIntrinsicWidth(BoxState boxState, Measurable measurable, int i) {
        if (!needsPainting()) {
            return measurable.maxIntrinsicWidth(i);
        }

        long measured = measureConstraints(ConstraintBuilder.create(0, 0, 0, i, 7));
        return Math.max(Constraints.minWidth(measured), measurable.maxIntrinsicWidth(i));
    }

    @Override
    public final MeasureResult measure(Arrangement arrangement, Measurable measurable, long constraints) {
        // The child is measured under the painter-adjusted constraints, and this node takes
        // exactly the child's size.
        Placeable placeable = measurable.measure(measureConstraints(constraints));
        return arrangement.layout(placeable.width, placeable.height, EmptyList.EMPTY, new ByteDispatchAction(placeable, (byte) 5));
    }

    @Override
    public final int minIntrinsicHeight(BoxState boxState, Measurable measurable, int i) {
        if (!needsPainting()) {
            return measurable.minIntrinsicHeight(i);
        }

        // Builds constraints from the given width, runs measureConstraints, and reports the larger
        // of the resulting minimum height and the child's own value.
        long measured = measureConstraints(ConstraintBuilder.create(0, i, 0, 0, 13));
        return Math.max(Constraints.minHeight(measured), measurable.minIntrinsicHeight(i));
    }

    @Override
    public final int maxIntrinsicHeight(BoxState boxState, Measurable measurable, int i) {
        if (!needsPainting()) {
            return measurable.maxIntrinsicHeight(i);
        }

        long measured = measureConstraints(ConstraintBuilder.create(0, i, 0, 0, 13));
        return Math.max(Constraints.minHeight(measured), measurable.maxIntrinsicHeight(i));
    }

    @Override
    public final String toString() {
        return "PainterModifier(painter=" + painter + ", sizeToIntrinsics=" + sizeToIntrinsics + ", alignment=" + alignment + ", alpha=" + alpha + ", colorFilter=" + colorFilter + ")";
    }
}
