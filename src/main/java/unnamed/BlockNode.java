/*
 * Inner layout node that hands measuring and every intrinsic-size query to a swappable
 * LayoutAlgorithm, passing itself and its `state` coordinator. `measure` records the constraints,
 * stores the algorithm's result as this node's layout result, then calls `onMeasured`. `draw`
 * places this node and, while `placed` is still false, lets the stored result place the children.
 * The child cache exists from construction only when the context has a tree cache, otherwise after
 * `ensureCache`; baselines come from its break table when it exists.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * BlockNode is a [Layout] inner node that contains a [LayoutAlgorithm] which
 * measures its sub-tree.
 */
public final class BlockNode extends LayoutBox {

    /**
     * Shared by all instances for the debug outline; set up once in the static block with the
     * highlight colour and a 1-pixel stroke.
     */
    public static final PaintStyle layoutBoundsPaint;

    public LayoutAlgorithm algorithm;
    public ChildCache cache;

    static {
        PaintStyle paint = Collections2.newPaint();
        int flags = ColorPalette.flags;
        paint.setColor(ColorPalette.highlight);
        paint.setStrokeWidth(1f);
        paint.setStyle(1);
        layoutBoundsPaint = paint;
    }

    public BlockNode(LayoutContext context, LayoutAlgorithm layoutAlgorithm) {
        super(context);
        this.algorithm = layoutAlgorithm;

        // Without a tree cache the cache stays null until ensureCache runs, and getBaseline then
        // falls back to computing the baseline.
        this.cache = context.treeCache != null ? new ChildCache(this) : null;

        // Algorithms whose node carries the 0x200 kind flag are rejected.
        if ((((DrawModifierNode) layoutAlgorithm).node.aggregateChildKindSet & 0x200) != 0) {
            Require.fail("Approach layout modifier nodes are not supported");
            throw null;
        }
    }

    public final void setLayoutAlgorithm(LayoutAlgorithm value) {
        // Re-setting an equal algorithm skips the check. A rejected value throws and leaves the old
        // algorithm in place.
        if (!value.equals(algorithm) && (((DrawModifierNode) value).node.aggregateChildKindSet & 0x200) != 0) {
            Require.fail("Approach layout modifier nodes are not supported");
            return;
        }
        algorithm = value;
    }

    /**
     * The four intrinsic queries all forward to the algorithm in the same way, with this node as
     * the measurable and `state` as the coordinator it measures through.
     */
    @Override
    public final int maxHeightFor(int i) {
        return algorithm.maxHeight(this, state, i);
    }

    @Override
    public final void ensureCache() {
        if (cache == null) {
            cache = new ChildCache(this);
        }
    }

    @Override
    public final NodeInfo getNodeInfo() {
        return cache;
    }

    @Override
    public final DrawModifierNode getFlags() {
        return ((DrawModifierNode) algorithm).node;
    }

    @Override
    public final int maxWidthFor(int i) {
        return algorithm.maxWidth(this, state, i);
    }

    @Override
    public final Placeable measure(long constraints) {
        // Steps run in a fixed order: constraints are recorded before the algorithm measures, and
        // onMeasured runs only after the new result is stored.
        recordConstraints(constraints);
        setLayoutResult(algorithm.measure(this, state, constraints));
        onMeasured();
        return this;
    }

    @Override
    public final int minWidthFor(int i) {
        return algorithm.minWidth(this, state, i);
    }

    @Override
    public final int minHeightFor(int i) {
        return algorithm.minHeight(this, state, i);
    }

    @Override
    public final void draw(long offset, float opacity, Function1 block) {
        placeSelf(offset, opacity, block);
        if (!placed) {
            onPlaced();
            InnerNodeCoordinator coordinator = state;
            // The alignment flag is copied onto the coordinator only while the children are
            // placed, then reset to false so later placements through the coordinator do not see
            // it.
            coordinator.placingForAlignment = placingForAlignment;
            getLayoutResult().placeChildren();
            coordinator.placingForAlignment = false;
        }
    }

    @Override
    public final void drawLayoutBounds(Painter canvas, LayoutConstraints bounds) {
        state.performDraw(canvas, bounds);
        if (((OwnerView) LayoutNodeUtils.requireOwner(context)).getShowLayoutBounds()) {
            LayoutBox wrapped = state;
            // The outline is drawn only when this node's bounds differ from the wrapped node's,
            // either by measured size or by a non-zero offset.
            if (wrapped != null && (!SizeUtils.areEqual(measuredSize, wrapped.measuredSize) || !LongUtils.areEqual(wrapped.offset, 0L))) {
                // measuredSize packs width in the high 32 bits and height in the low 32; the
                // half-pixel inset keeps the 1-pixel stroke inside, so 100x40 gives a rect from
                // 0.5,0.5 to 99.5,39.5.
                long size = measuredSize;
                canvas.drawRect(/* x0 = */ 0.5f,
                        /* y0 = */ 0.5f,
                        /* x1 = */ (int) (size >> 32) - 0.5f,
                        /* y1 = */ (int) (size & 0xffffffffL) - 0.5f,
                        /* paint = */ layoutBoundsPaint
                );
            }
        }
    }

    @Override
    public final int getBaseline(Alignment2 line) {
        NodeInfo info = cache;
        if (info != null) {
            BreakTable breakTable = info.breakTable;
            int index = breakTable.indexOf(line);
            boolean valid = index >= 0;
            // A line missing from the break table gives index -1, and Integer.MIN_VALUE is
            // returned to mean no baseline.
            return valid ? breakTable.baselines[index] : Integer.MIN_VALUE;
        }
        return TimeUtil.computeBaseline(this, line);
    }
}
