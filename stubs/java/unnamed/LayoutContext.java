// Stands in for Compose UI's LayoutNode.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * One node of the UI tree: children, a measure policy, and the modifier chain turned into nodes
 * and a chain of coordinators (outer, each layout modifier's BlockNode, ..., inner).
 */
public class LayoutContext extends LayoutContentOwner implements Measurable, LayoutNodeHandle {
    static final IntrinsicMeasurePolicy ERROR_POLICY = new MeasurePolicyBlock("Undefined intrinsics block and it is required", (byte) 1);
    static final Density DEFAULT_DENSITY = new DefaultContext(1f, 1f);

    public final ArrayList<LayoutContext> children = new ArrayList<>();
    public LayoutContext parent;
    public int flags;
    /** The lookahead root; lookahead is never used, so it stays null. */
    public Object treeCache;
    public IntrinsicMeasurePolicy measurePolicy = ERROR_POLICY;
    public Object compositionLocalMap;
    public int compositeKeyHash;
    public Modifier2 modifier = EmptyModifier.INSTANCE;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public Density density = DEFAULT_DENSITY;
    public final InnerCoordinator inner;
    public LayoutBox outer;
    /** The modifier chain's nodes, head (outermost) first, and the elements that made them. */
    final ArrayList<DrawModifierNode> nodes = new ArrayList<>();
    final ArrayList<ModifierNodeBase> elements = new ArrayList<>();
    /** Set while its parent places it; unplaced children are neither drawn nor hit. */
    public boolean isPlaced;
    int placeOrder;

    public LayoutContext() {
        inner = new InnerCoordinator(this);
        outer = inner;
    }

    public final List<LayoutContext> getChildren() {
        return children;
    }

    public final void insertAt(int index, LayoutContext child) {
        if (child.parent != null) {
            throw new IllegalStateException("Cannot insert " + child + " because it already has a parent");
        }
        child.parent = this;
        children.add(index, child);
        if (owner != null) {
            child.attach(owner);
        }
        invalidateMeasure();
    }

    public final void removeAt(int index, int count) {
        for (int i = index + count - 1; i >= index; i--) {
            LayoutContext child = children.remove(i);
            if (owner != null) {
                child.detach();
            }
            child.parent = null;
        }
        invalidateMeasure();
    }

    public final void move(int from, int to, int count) {
        if (from == to) {
            return;
        }
        for (int i = 0; i < count; i++) {
            int fromIndex = from > to ? from + i : from;
            int toIndex = from > to ? to + i : to + count - 2;
            children.add(toIndex, children.remove(fromIndex));
        }
        invalidateMeasure();
    }

    public final void clear() {
        removeAt(0, children.size());
    }

    public final void attach(NodeOwner owner) {
        // There is no check that the node is already attached; LayoutNode throws an
        // IllegalStateException in that case.
        this.owner = owner;
        for (DrawModifierNode node : nodes) {
            attachNode(node);
        }
        owner.onAttach(this);
        for (LayoutContext child : children) {
            child.attach(owner);
        }
    }

    public final void detach() {
        for (LayoutContext child : children) {
            child.detach();
        }
        for (DrawModifierNode node : nodes) {
            detachNode(node);
        }
        NodeOwner old = owner;
        owner = null;
        if (old != null) {
            old.onDetach(this);
        }
    }

    public final boolean isAttached() {
        return owner != null;
    }

    public final void setMeasurePolicy(Object policy) {
        if (policy != measurePolicy) {
            measurePolicy = (IntrinsicMeasurePolicy) policy;
            invalidateMeasure();
        }
    }

    public final void setCompositionLocalMap(Object map) {
        compositionLocalMap = map;
    }

    public final void setCompositeKeyHash(int hash) {
        compositeKeyHash = hash;
    }

    public final void setDensity(Density value) {
        if (!value.equals(density)) {
            density = value;
            invalidateMeasure();
        }
    }

    public final void setLayoutDirection(LayoutDirection value) {
        if (value != layoutDirection) {
            layoutDirection = value;
            invalidateMeasure();
        }
    }

    /**
     * Turns the modifier's elements into nodes, position by position: an element of the class
     * that made the node there updates it (when unequal); any other replaces it.
     */
    public final void setModifier(Object value) {
        Modifier2 m = (Modifier2) value;
        if (m.equals(modifier)) {
            return;
        }
        modifier = m;
        final ArrayList<ModifierNodeBase> newElements = new ArrayList<>();
        // Elements that are not ModifierNodeBase are dropped here, while LayoutNode wraps
        // old-style Modifier.Element values in nodes of their own.
        m.foldIn(new Function2() {
            @Override
            public Object invoke(Object acc, Object element) {
                if (element instanceof ModifierNodeBase) {
                    newElements.add((ModifierNodeBase) element);
                }
                return acc;
            }
        }, null);
        ArrayList<DrawModifierNode> newNodes = new ArrayList<>(newElements.size());
        // Elements are matched by index, not diffed as in LayoutNode's node chain. Going from
        // [padding, background] to [clickable, padding, background] compares clickable with
        // padding and padding with background. Both old nodes are detached and three new ones are
        // created.
        for (int i = 0; i < newElements.size(); i++) {
            ModifierNodeBase element = newElements.get(i);
            ModifierNodeBase old = i < elements.size() ? elements.get(i) : null;
            if (old != null && old.getClass() == element.getClass()) {
                DrawModifierNode node = nodes.get(i);
                if (!old.equals(element)) {
                    element.update(node);
                }
                newNodes.add(node);
            } else {
                if (old != null && owner != null) {
                    detachNode(nodes.get(i));
                }
                DrawModifierNode node = element.create();
                node.layoutNode = this;
                if (owner != null) {
                    attachNode(node);
                }
                newNodes.add(node);
            }
        }
        for (int i = newElements.size(); i < nodes.size(); i++) {
            if (owner != null) {
                detachNode(nodes.get(i));
            }
        }
        elements.clear();
        elements.addAll(newElements);
        nodes.clear();
        nodes.addAll(newNodes);
        syncCoordinators();
        invalidateMeasure();
    }

    private void attachNode(DrawModifierNode node) {
        node.layoutNode = this;
        // The aggregate is a plain copy of kindSet, so it never includes the kinds of nodes
        // further in, unlike LayoutNode, which ors in the child's aggregate.
        node.kindSet = node.computeKinds();
        node.aggregateChildKindSet = node.kindSet;
        node.isAttached = true;
        node.onAttach();
    }

    private void detachNode(DrawModifierNode node) {
        if (node.isAttached) {
            node.onDetach();
            node.isAttached = false;
        }
    }

    /** Each layout node gets a coordinator; other nodes join the next layout node's, or inner. */
    private void syncCoordinators() {
        LayoutBox current = inner;
        inner.nodes.clear();
        DrawModifierNode prev = null;
        for (int i = nodes.size() - 1; i >= 0; i--) {
            DrawModifierNode node = nodes.get(i);
            node.child = prev;
            if (prev != null) {
                prev.parent = node;
            }
            node.parent = null;
            prev = node;
            if (node instanceof LayoutAlgorithm) {
                // A fresh BlockNode is made on every sync, even for a layout node kept from
                // before, so its offset and measure result stay empty until the next measure and
                // place. LayoutNode keeps the existing coordinator.
                BlockNode block = new BlockNode(this, (LayoutAlgorithm) node);
                block.state = current;
                current.wrappedBy = block;
                current = block;
            }
            node.coordinator = current;
            current.nodes.add(0, node);
        }
        current.wrappedBy = null;
        outer = current;
    }

    @Override
    public final Placeable measure(long constraints) {
        return outer.measure(constraints);
    }

    /** Parent data from the chain's parent-data nodes, innermost first, so outer ones win. */
    @Override
    public final Object getParentData() {
        Object data = null;
        for (int i = nodes.size() - 1; i >= 0; i--) {
            DrawModifierNode node = nodes.get(i);
            if (node instanceof ParentDataNode) {
                data = ((ParentDataNode) node).modifyParentData(density, data);
            }
        }
        return data;
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        return outer.minWidthFor(height);
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        return outer.maxWidthFor(height);
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        return outer.minHeightFor(width);
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        return outer.maxHeightFor(width);
    }

    public final int getWidth() {
        return outer.width;
    }

    public final int getHeight() {
        return outer.height;
    }

    /** Top-left corner in the parent node's inner space. */
    public final long getPositionInParent() {
        return outer.offset;
    }

    /** Top-left corner in the root's space. */
    public final long getPositionInRoot() {
        long pos = outer.offset;
        for (LayoutContext p = parent; p != null; p = p.parent) {
            pos = PackedMath.intPlus(pos, p.innerOffset());
            pos = PackedMath.intPlus(pos, p.outer.offset);
        }
        return pos;
    }

    /** Offset of the inner coordinator from the outer one's corner. */
    final long innerOffset() {
        long pos = 0;
        for (LayoutBox c = outer.state; c != null; c = c.state) {
            pos = PackedMath.intPlus(pos, c.offset);
        }
        return pos;
    }

    public final void invalidateMeasure() {
        if (owner != null) {
            owner.onRequestMeasure(this);
        }
    }

    public final void invalidateDraw() {
        if (owner != null) {
            owner.onRequestDraw(this);
        }
    }

    /** Draws this node (and its subtree) onto the canvas at its place in the parent. */
    public final void draw(Painter canvas) {
        outer.performDraw(canvas, null);
    }

    /** The semantics properties of this node's chain (outer blocks first, inner ones overwrite). */
    public final SemanticsConfiguration collectSemantics() {
        SemanticsConfiguration config = new SemanticsConfiguration();
        for (DrawModifierNode node : nodes) {
            if (node instanceof SemanticsElement.SemanticsNode) {
                SemanticsConfiguration c = ((SemanticsElement.SemanticsNode) node).getSemanticsConfiguration();
                config.props.putAll(c.props);
                config.isMergingSemanticsOfDescendants |= c.isMergingSemanticsOfDescendants;
            }
        }
        return config;
    }

    /** After a layout: tells position-aware nodes where they are, parents first. */
    public final void dispatchGloballyPositioned() {
        for (DrawModifierNode node : nodes) {
            if (node instanceof InputHandler) {
                ((InputHandler) node).handleInput(node.coordinator);
            }
        }
        for (LayoutContext child : children) {
            if (child.isPlaced) {
                child.dispatchGloballyPositioned();
            }
        }
    }

    /**
     * Collects the pointer nodes under a point (given in the parent's inner space), outermost
     * first, each with its coordinator's offset from the root; returns whether any was hit.
     */
    final boolean hitTest(long point, long parentOrigin, ArrayList<PointerHit> out) {
        int before = out.size();
        long origin = parentOrigin;
        for (LayoutBox c = outer; c != null; c = c.state) {
            origin = PackedMath.intPlus(origin, c.offset);
            int x = PackedMath.intX(point) - PackedMath.intX(origin);
            int y = PackedMath.intY(point) - PackedMath.intY(origin);
            if (x >= 0 && y >= 0 && x < c.width && y < c.height) {
                for (DrawModifierNode node : c.nodes) {
                    if (node instanceof PointerNode) {
                        out.add(new PointerHit((PointerNode) node, c, origin));
                    }
                }
            }
        }
        List<LayoutContext> order = drawOrder();
        for (int i = order.size() - 1; i >= 0; i--) {
            if (order.get(i).hitTest(point, origin, out)) {
                break;
            }
        }
        return out.size() > before;
    }

    /** Placed children in z order, then placement order. */
    final List<LayoutContext> drawOrder() {
        ArrayList<LayoutContext> placed = new ArrayList<>(children.size());
        for (LayoutContext child : children) {
            if (child.isPlaced) {
                placed.add(child);
            }
        }
        placed.sort((a, b) -> a.outer.zIndex != b.outer.zIndex ? Float.compare(a.outer.zIndex, b.outer.zIndex) : Integer.compare(a.placeOrder, b.placeOrder));
        return placed;
    }

    @Override
    public String toString() {
        return "LayoutContext@" + Integer.toHexString(hashCode()) + " children: " + children.size() + " policy: " + measurePolicy;
    }
}
