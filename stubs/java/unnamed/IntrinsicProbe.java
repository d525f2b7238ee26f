// Stands in for Compose UI's default intrinsic measurables (internal helper).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** A child seen through one intrinsic query: measuring it yields a size and nothing to place. */
final class IntrinsicProbe implements Measurable {
    static final int MIN = 0;
    static final int MAX = 1;
    static final int WIDTH = 0;
    static final int HEIGHT = 1;

    final Measurable child;
    final int minMax;
    final int axis;

    IntrinsicProbe(Measurable child, int minMax, int axis) {
        this.child = child;
        this.minMax = minMax;
        this.axis = axis;
    }

    static int measure(IntrinsicMeasurePolicy policy, BoxState scope, List measurables, int minMax, int axis, int other) {
        ArrayList probes = new ArrayList(measurables.size());
        for (int i = 0; i < measurables.size(); i++) {
            probes.add(new IntrinsicProbe((Measurable) measurables.get(i), minMax, axis));
        }
        long c = axis == WIDTH ? ConstraintBuilder.create(0, 0, 0, other, 3) : ConstraintBuilder.create(0, other, 0, 0, 12);
        MeasureResult r = policy.measure(new Scope(scope), probes, c);
        return axis == WIDTH ? r.getWidth() : r.getHeight();
    }

    @Override
    public Placeable measure(long c) {
        int w;
        int h;
        if (axis == WIDTH) {
            h = Constraints.hasBoundedHeight(c) ? Constraints.maxHeight(c) : Constraints.INFINITY;
            w = minMax == MAX ? child.maxIntrinsicWidth(h) : child.minIntrinsicWidth(h);
            h = Constraints.hasBoundedHeight(c) ? Constraints.maxHeight(c) : 0;
        } else {
            w = Constraints.hasBoundedWidth(c) ? Constraints.maxWidth(c) : Constraints.INFINITY;
            h = minMax == MAX ? child.maxIntrinsicHeight(w) : child.minIntrinsicHeight(w);
            w = Constraints.hasBoundedWidth(c) ? Constraints.maxWidth(c) : 0;
        }
        Sized p = new Sized();
        p.setMeasuredSize(PackedMath.intPair(w, h));
        return p;
    }

    @Override
    public Object getParentData() {
        return child.getParentData();
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return child.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return child.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return child.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return child.maxIntrinsicHeight(width);
    }

    static final class Sized extends Placeable {
        /**
         * Placing a probe result throws here, unlike Compose's placeable for intrinsic
         * measurement, whose placeAt does nothing.
         */
        @Override
        public void placeAt(long position, float zIndex, Function1 layerBlock) {
            throw new IllegalStateException("Intrinsic measurement results are not placed");
        }
    }

    /** The intrinsic scope as a measure scope. */
    static final class Scope implements Arrangement {
        final BoxState scope;

        Scope(BoxState scope) {
            this.scope = scope;
        }

        @Override
        public LayoutDirection getLayoutDirection() {
            return scope.getLayoutDirection();
        }

        @Override
        public float getDensity() {
            return scope.getDensity();
        }

        @Override
        public float getFontScale() {
            return scope.getFontScale();
        }
    }
}
