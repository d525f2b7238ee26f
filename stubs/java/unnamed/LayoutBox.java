// Stands in for Compose UI's NodeCoordinator.
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * One link of a layout node's coordinator chain: it measures (through a layout modifier or,
 * innermost, the node's measure policy), is placed at an offset inside the link around it, and
 * draws the modifier nodes attached to it around what it wraps.
 */
public abstract class LayoutBox extends InnerNodeCoordinator {
    public final LayoutContext context;
    /** The coordinator this one wraps (toward the inner one); null for the inner one. */
    public LayoutBox state;
    public LayoutBox wrappedBy;
    /** IntOffset inside the coordinator around it (for the outer one: in the parent's inner). */
    public long offset;
    /** Shallow placing: placed without placing children again. Never set here. */
    public boolean placed;
    public float zIndex;
    public Function1 layerBlock;
    MeasureResult layoutResult;
    /** Modifier nodes attached here, head first. */
    final ArrayList<DrawModifierNode> nodes = new ArrayList<>();

    protected LayoutBox(LayoutContext context) {
        this.context = context;
    }

    public final void recordConstraints(long constraints) {
        measurementConstraints = constraints;
    }

    public final void setLayoutResult(MeasureResult result) {
        layoutResult = result;
    }

    public final MeasureResult getLayoutResult() {
        if (layoutResult == null) {
            throw new IllegalStateException("Asking for measurement result of unmeasured layout modifier");
        }
        return layoutResult;
    }

    /** The result is in: take its size (kept inside the constraints for width and height). */
    public final void onMeasured() {
        setMeasuredSize(PackedMath.intPair(layoutResult.getWidth(), layoutResult.getHeight()));
    }

    public final void placeSelf(long position, float zIndex, Function1 layerBlock) {
        this.offset = position;
        this.zIndex = zIndex;
        this.layerBlock = layerBlock;
        if (wrappedBy == null) {
            context.isPlaced = true;
            LayoutContext parent = context.parent;
            context.placeOrder = parent != null ? parent.inner.nextPlaceOrder++ : 0;
        }
    }

    /** Nothing to tell here: position-aware nodes are told after the whole layout. */
    public final void onPlaced() {
        context.invalidateDraw();
    }

    @Override
    public final void placeAt(long position, float zIndex, Function1 layerBlock) {
        draw(position, zIndex, layerBlock);
    }

    /** Draws this link: moves to its offset, runs its draw nodes, and drawLayoutBounds inside. */
    public final void performDraw(Painter canvas, LayoutConstraints layer) {
        // layerBlock and zIndex are stored by placeSelf but never used here. NodeCoordinator draws
        // through a layer built from layerBlock; this stub only translates.
        int dx = PackedMath.intX(offset);
        int dy = PackedMath.intY(offset);
        canvas.translate(dx, dy);
        try {
            ArrayList<DrawModifier> draws = null;
            for (DrawModifierNode node : nodes) {
                if (node instanceof DrawModifier) {
                    if (draws == null) {
                        draws = new ArrayList<>();
                    }
                    draws.add((DrawModifier) node);
                }
            }
            if (draws == null) {
                drawLayoutBounds(canvas, layer);
            } else {
                canvas.drawScope().drawChain(this, canvas, draws, 0);
            }
        } finally {
            canvas.translate(-dx, -dy);
        }
    }

    public final long getSize() {
        return PackedMath.intPair(width, height);
    }

    /** Position of this coordinator's corner in the root. */
    public final long getPositionInRoot() {
        // Only integer offsets are summed, so graphics-layer transforms such as scale or rotation
        // are ignored, while NodeCoordinator maps the position through each layer.
        long pos = 0;
        for (LayoutBox c = this; c != null; c = c.wrappedBy) {
            pos = PackedMath.intPlus(pos, c.offset);
        }
        LayoutContext parent = context.parent;
        return parent != null ? PackedMath.intPlus(pos, PackedMath.intPlus(parent.outer.getPositionInRoot(), parent.innerOffset())) : pos;
    }

    public final boolean isAttached() {
        return context.isAttached();
    }

    @Override
    public final Object getParentData() {
        return context.getParentData();
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        return minWidthFor(height);
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        return maxWidthFor(height);
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        return minHeightFor(width);
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        return maxHeightFor(width);
    }

    @Override
    public final float getDensity() {
        return context.density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return context.density.getFontScale();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return context.layoutDirection;
    }

    public abstract int minWidthFor(int height);

    public abstract int maxWidthFor(int height);

    public abstract int minHeightFor(int width);

    public abstract int maxHeightFor(int width);

    public abstract void ensureCache();

    public abstract NodeInfo getNodeInfo();

    /** The node whose kinds this link carries (the layout node, or the chain's tail). */
    public abstract DrawModifierNode getFlags();

    @Override
    public abstract Placeable measure(long constraints);

    /** placeAt: record the position, then place what is inside. */
    public abstract void draw(long offset, float zIndex, Function1 layerBlock);

    /** What is inside this link: the wrapped link, or for the inner one the children. */
    public abstract void drawLayoutBounds(Painter canvas, LayoutConstraints layer);

    public abstract int getBaseline(Alignment2 line);
}
