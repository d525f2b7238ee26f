// Stands in for Compose UI's InnerNodeCoordinator.
package unnamed;

import kotlin.jvm.functions.Function1;

/** The innermost link: measures the children with the node's policy and draws them. */
public final class InnerCoordinator extends LayoutBox {
    int nextPlaceOrder;
    ChildCache cache;

    public InnerCoordinator(LayoutContext context) {
        super(context);
    }

    @Override
    public Placeable measure(long constraints) {
        recordConstraints(constraints);
        setLayoutResult(context.measurePolicy.measure(this, context.children, constraints));
        onMeasured();
        return this;
    }

    @Override
    public void draw(long position, float zIndex, Function1 layerBlock) {
        placeSelf(position, zIndex, layerBlock);
        if (!placed) {
            for (LayoutContext child : context.children) {
                child.isPlaced = false;
            }
            nextPlaceOrder = 0;
            onPlaced();
            getLayoutResult().placeChildren();
        }
    }

    @Override
    public void drawLayoutBounds(Painter canvas, LayoutConstraints layer) {
        for (LayoutContext child : context.drawOrder()) {
            child.draw(canvas);
        }
    }

    @Override
    public int minWidthFor(int height) {
        return context.measurePolicy.minIntrinsicWidth(this, context.children, height);
    }

    @Override
    public int maxWidthFor(int height) {
        return context.measurePolicy.maxIntrinsicWidth(this, context.children, height);
    }

    @Override
    public int minHeightFor(int width) {
        return context.measurePolicy.minIntrinsicHeight(this, context.children, width);
    }

    @Override
    public int maxHeightFor(int width) {
        return context.measurePolicy.maxIntrinsicHeight(this, context.children, width);
    }

    @Override
    public void ensureCache() {
        if (cache == null) {
            cache = new ChildCache(this);
        }
    }

    @Override
    public NodeInfo getNodeInfo() {
        return cache;
    }

    @Override
    public DrawModifierNode getFlags() {
        return nodes.isEmpty() ? null : nodes.get(nodes.size() - 1);
    }

    /** Alignment lines are not computed, so no line has a position. */
    @Override
    public int getBaseline(Alignment2 line) {
        Object v = getLayoutResult().getAlignmentLines().get(line);
        return v instanceof Integer ? (Integer) v : Integer.MIN_VALUE;
    }
}
