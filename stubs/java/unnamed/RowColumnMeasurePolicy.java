// Stands in for Compose foundation's RowColumnMeasurePolicy (Row and Column).
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Children one after another along the main axis: unweighted ones measured first with what
 * space is left, weighted ones share the rest by weight; positions from the arrangement, the
 * cross position from the child's or the policy's alignment.
 */
public final class RowColumnMeasurePolicy extends RowLayout {
    public final boolean horizontal;
    public final ArrangementImpl arrangement;
    public final Object crossAlignment;

    public RowColumnMeasurePolicy(boolean horizontal, ArrangementImpl arrangement, Object crossAlignment) {
        this.horizontal = horizontal;
        this.arrangement = arrangement;
        this.crossAlignment = crossAlignment;
    }

    int mainMin(long c) {
        return horizontal ? Constraints.minWidth(c) : Constraints.minHeight(c);
    }

    int mainMax(long c) {
        return horizontal ? Constraints.maxWidth(c) : Constraints.maxHeight(c);
    }

    int crossMin(long c) {
        return horizontal ? Constraints.minHeight(c) : Constraints.minWidth(c);
    }

    int crossMax(long c) {
        return horizontal ? Constraints.maxHeight(c) : Constraints.maxWidth(c);
    }

    long make(int mainMin, int mainMax, int crossMin, int crossMax) {
        return horizontal ? ConstraintBuilder.build(mainMin, mainMax, crossMin, crossMax) : ConstraintBuilder.build(crossMin, crossMax, mainMin, mainMax);
    }

    static RowColumnParentData data(Measurable m) {
        Object d = m.getParentData();
        return d instanceof RowColumnParentData ? (RowColumnParentData) d : null;
    }

    @Override
    public MeasureResult measure(final Arrangement scope, List measurables, long constraints) {
        final int n = measurables.size();
        final Placeable[] placeables = new Placeable[n];
        int mainMax = mainMax(constraints);
        int crossMax = crossMax(constraints);
        int gap = arrangement.spacingPx(scope);
        float totalWeight = 0f;
        int weighted = 0;
        long used = 0;
        int cross = 0;
        for (int i = 0; i < n; i++) {
            Measurable m = (Measurable) measurables.get(i);
            RowColumnParentData d = data(m);
            if (d != null && d.weight > 0f) {
                totalWeight += d.weight;
                weighted++;
                continue;
            }
            int remaining = mainMax == Constraints.INFINITY ? Constraints.INFINITY : (int) Math.max(0, mainMax - used);
            Placeable p = m.measure(make(0, remaining, 0, crossMax));
            placeables[i] = p;
            int size = horizontal ? p.width : p.height;
            used += size + (i < n - 1 ? gap : 0);
            cross = Math.max(cross, horizontal ? p.height : p.width);
        }
        if (weighted > 0) {
            // gaps after the weighted children count as used space too
            long gaps = 0;
            for (int i = 0; i < n - 1; i++) {
                if (placeables[i] == null) {
                    gaps += gap;
                }
            }
            int target = mainMax != Constraints.INFINITY ? mainMax : mainMin(constraints);
            long remaining = Math.max(0, target - used - gaps);
            float perWeight = totalWeight > 0 ? remaining / totalWeight : 0f;
            long left = remaining;
            for (int i = 0; i < n; i++) {
                if (placeables[i] != null) {
                    continue;
                }
                Measurable m = (Measurable) measurables.get(i);
                RowColumnParentData d = data(m);
                int share = (int) Math.max(0, Math.min(left, Math.round(d.weight * perWeight)));
                left -= share;
                Placeable p = m.measure(make(d.fill && share != Constraints.INFINITY ? share : 0, share, 0, crossMax));
                placeables[i] = p;
                used += (horizontal ? p.width : p.height);
                cross = Math.max(cross, horizontal ? p.height : p.width);
            }
            used += gaps;
        }
        int mainSize = (int) Math.max(Math.min(used, Integer.MAX_VALUE - 1), mainMin(constraints));
        // Compose keeps a Row or Column at its content size (or the minimum) whatever the
        // arrangement. This stub instead grows to the bounded maximum main size for every
        // arrangement other than Start or spaced-from-Start.
        if (mainMax != Constraints.INFINITY && arrangement.kind != ArrangementImpl.START
                && !(arrangement.kind == ArrangementImpl.SPACED && arrangement.spacedAlignment == ArrangementImpl.START)) {
            mainSize = Math.max(mainSize, mainMax);
        }
        final int crossSize = Math.min(Math.max(cross, crossMin(constraints)), crossMax);
        final int[] sizes = new int[n];
        for (int i = 0; i < n; i++) {
            sizes[i] = horizontal ? placeables[i].width : placeables[i].height;
        }
        final int[] positions = new int[n];
        arrangement.arrange(scope, mainSize, sizes, horizontal && scope.getLayoutDirection() == LayoutDirection.Rtl, positions);
        final int width = horizontal ? mainSize : crossSize;
        final int height = horizontal ? crossSize : mainSize;
        final List children = measurables;
        return scope.layout(width, height, null, new Function1() {
            @Override
            public Object invoke(Object o) {
                PlacementOps ops = (PlacementOps) o;
                for (int i = 0; i < n; i++) {
                    Placeable p = placeables[i];
                    RowColumnParentData d = data((Measurable) children.get(i));
                    Object align = d != null && d.crossAxisAlignment != null ? d.crossAxisAlignment.alignment : crossAlignment;
                    if (horizontal) {
                        PlacementOps.placeEnd(ops, p, positions[i], Align.vertical(align, p.height, crossSize));
                    } else {
                        PlacementOps.placeEnd(ops, p, Align.horizontal(align, p.width, crossSize, scope.getLayoutDirection()), positions[i]);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        });
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RowColumnMeasurePolicy)) {
            return false;
        }
        RowColumnMeasurePolicy p = (RowColumnMeasurePolicy) o;
        return p.horizontal == horizontal && p.arrangement.equals(arrangement) && java.util.Objects.equals(p.crossAlignment, crossAlignment);
    }

    @Override
    public int hashCode() {
        return (Boolean.hashCode(horizontal) * 31 + arrangement.hashCode()) * 31 + java.util.Objects.hashCode(crossAlignment);
    }
}
