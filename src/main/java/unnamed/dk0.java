/*
 * Gives a measuring interface default intrinsic-size queries built on its single abstract method
 * g. Each default wraps every measurable in an IntrinsicProbe tagged min or max and width or
 * height. It then builds constraints from the caller's bound, runs g on a scope made from the
 * given BoxState, and returns one dimension of the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface dk0 {
    /**
     * b and h differ only in the probe tag, MAX here and MIN in h; d and j differ in the same way.
     */
    default int b(BoxState scope, List measurables, int bound) {
        // The probes go into a new list, so the list the caller passed is not modified here.
        ArrayList wrapped = new ArrayList(measurables.size());
        int count = measurables.size();
        for (int index = 0; index < count; index++) {
            Measurable measurable = (Measurable) measurables.get(index);
            wrapped.add(new IntrinsicProbe(measurable, IntrinsicProbe.MAX, IntrinsicProbe.HEIGHT));
        }
        // The height queries b and h put the bound in the second argument of
        // ConstraintBuilder.create and read getHeight; the width queries d and j put it in the
        // fourth argument and read getWidth.
        long constraints = ConstraintBuilder.create(0, bound, 0, 0, 13);
        Arrangement intrinsicScope = new IntrinsicProbe.Scope(scope);
        return g(intrinsicScope, wrapped, constraints).getHeight();
    }

    default int d(BoxState scope, List measurables, int bound) {
        ArrayList wrapped = new ArrayList(measurables.size());
        int count = measurables.size();
        for (int index = 0; index < count; index++) {
            Measurable measurable = (Measurable) measurables.get(index);
            wrapped.add(new IntrinsicProbe(measurable, IntrinsicProbe.MAX, IntrinsicProbe.WIDTH));
        }
        long constraints = ConstraintBuilder.create(0, 0, 0, bound, 7);
        Arrangement intrinsicScope = new IntrinsicProbe.Scope(scope);
        return g(intrinsicScope, wrapped, constraints).getWidth();
    }

    default int h(BoxState scope, List measurables, int bound) {
        ArrayList wrapped = new ArrayList(measurables.size());
        int count = measurables.size();
        for (int index = 0; index < count; index++) {
            Measurable measurable = (Measurable) measurables.get(index);
            wrapped.add(new IntrinsicProbe(measurable, IntrinsicProbe.MIN, IntrinsicProbe.HEIGHT));
        }
        long constraints = ConstraintBuilder.create(0, bound, 0, 0, 13);
        Arrangement intrinsicScope = new IntrinsicProbe.Scope(scope);
        return g(intrinsicScope, wrapped, constraints).getHeight();
    }

    default int j(BoxState scope, List measurables, int bound) {
        ArrayList wrapped = new ArrayList(measurables.size());
        int count = measurables.size();
        for (int index = 0; index < count; index++) {
            Measurable measurable = (Measurable) measurables.get(index);
            wrapped.add(new IntrinsicProbe(measurable, IntrinsicProbe.MIN, IntrinsicProbe.WIDTH));
        }
        long constraints = ConstraintBuilder.create(0, 0, 0, bound, 7);
        Arrangement intrinsicScope = new IntrinsicProbe.Scope(scope);
        return g(intrinsicScope, wrapped, constraints).getWidth();
    }

    MeasureResult g(Arrangement scope, List measurables, long constraints);
}
