package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface dk0 {
    default int b(k90 scope, List measurables, int bound) {
        ArrayList wrapped = new ArrayList(measurables.size());
        int count = measurables.size();
        for (int index = 0; index < count; index++) {
            yj0 measurable = (yj0) measurables.get(index);
            wrapped.add(new fq(measurable, l90.Max, p90.Height, (byte) 0));
        }
        long constraints = cm.b(0, bound, 0, 0, 13);
        x90 intrinsicScope = new x90(scope, scope.getLayoutDirection());
        return g(intrinsicScope, wrapped, constraints).c();
    }

    default int d(k90 scope, List measurables, int bound) {
        ArrayList wrapped = new ArrayList(measurables.size());
        int count = measurables.size();
        for (int index = 0; index < count; index++) {
            yj0 measurable = (yj0) measurables.get(index);
            wrapped.add(new fq(measurable, l90.Max, p90.Width, (byte) 0));
        }
        long constraints = cm.b(0, 0, 0, bound, 7);
        x90 intrinsicScope = new x90(scope, scope.getLayoutDirection());
        return g(intrinsicScope, wrapped, constraints).e();
    }

    default int h(k90 scope, List measurables, int bound) {
        ArrayList wrapped = new ArrayList(measurables.size());
        int count = measurables.size();
        for (int index = 0; index < count; index++) {
            yj0 measurable = (yj0) measurables.get(index);
            wrapped.add(new fq(measurable, l90.Min, p90.Height, (byte) 0));
        }
        long constraints = cm.b(0, bound, 0, 0, 13);
        x90 intrinsicScope = new x90(scope, scope.getLayoutDirection());
        return g(intrinsicScope, wrapped, constraints).c();
    }

    default int j(k90 scope, List measurables, int bound) {
        ArrayList wrapped = new ArrayList(measurables.size());
        int count = measurables.size();
        for (int index = 0; index < count; index++) {
            yj0 measurable = (yj0) measurables.get(index);
            wrapped.add(new fq(measurable, l90.Min, p90.Width, (byte) 0));
        }
        long constraints = cm.b(0, 0, 0, bound, 7);
        x90 intrinsicScope = new x90(scope, scope.getLayoutDirection());
        return g(intrinsicScope, wrapped, constraints).e();
    }

    ek0 g(fk0 scope, List measurables, long constraints);
}
