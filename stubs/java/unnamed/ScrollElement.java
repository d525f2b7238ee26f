// Stands in for Compose foundation's Modifier.verticalScroll / horizontalScroll: the child is
// measured without a limit along the axis, placed shifted by the scroll offset and clipped; a drag
// past the touch slop scrolls (consuming the pointer, so clickables inside let go) and a release
// flings.
package unnamed;

import android.graphics.Canvas;

public final class ScrollElement extends ModifierNodeBase {
    public final ScrollPosition state;
    public final boolean vertical;
    public final boolean enabled;

    public ScrollElement(ScrollPosition state, boolean vertical, boolean enabled) {
        this.state = state;
        this.vertical = vertical;
        this.enabled = enabled;
    }

    @Override
    public DrawModifierNode create() {
        ScrollNode node = new ScrollNode();
        update(node);
        return node;
    }

    @Override
    public void update(DrawModifierNode node) {
        ((ScrollNode) node).element = this;
        node.invalidateMeasure();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ScrollElement && ((ScrollElement) o).state == this.state
                && ((ScrollElement) o).vertical == this.vertical && ((ScrollElement) o).enabled == this.enabled;
    }

    @Override
    public int hashCode() {
        return (System.identityHashCode(this.state) * 31 + (this.vertical ? 1 : 0)) * 31 + (this.enabled ? 1 : 0);
    }

    static final class ScrollNode extends DrawModifierNode implements LayoutAlgorithm, DrawModifier, PointerNode {
        ScrollElement element;
        int width;
        int height;
        long downId = -1L;
        float travelled;
        boolean dragging;
        final VelocityScale velocity = new VelocityScale();

        @Override
        public MeasureResult measure(Arrangement scope, Measurable measurable, long constraints) {
            final boolean vertical = this.element.vertical;
            // Along the scroll axis the child gets a minimum of 0 and no maximum, while Compose
            // keeps the incoming minimum and throws when the scroll axis is already unbounded;
            // this measure lets an unbounded axis through.
            long childConstraints = vertical
                    ? ConstraintBuilder.build(Constraints.minWidth(constraints), Constraints.maxWidth(constraints), 0, Constraints.INFINITY)
                    : ConstraintBuilder.build(0, Constraints.INFINITY, Constraints.minHeight(constraints), Constraints.maxHeight(constraints));
            final Placeable child = measurable.measure(childConstraints);
            this.width = ConstraintBuilder.constrainWidth(child.width, constraints);
            this.height = ConstraintBuilder.constrainHeight(child.height, constraints);
            final ScrollPosition state = this.element.state;
            state.setMaxValue(vertical ? child.height - this.height : child.width - this.width);
            return scope.layout(this.width, this.height, null, new kotlin.jvm.functions.Function1() {
                @Override
                public Object invoke(Object o) {
                    int offset = -state.getValue();
                    PlacementOps.placeEnd((PlacementOps) o, child, vertical ? 0 : offset, vertical ? offset : 0);
                    return kotlin.Unit.INSTANCE;
                }
            });
        }

        @Override
        public void draw(ContentDrawScope scope) {
            Canvas canvas = scope.nativeCanvas();
            int save = canvas.save();
            // Clips to the box on both axes, while Compose's clipScrollableContainer clips only
            // along the scroll axis and leaves wide room across it, so a child's shadow on the
            // cross axis is cut here.
            canvas.clipRect(0, 0, this.width, this.height);
            scope.drawContent();
            canvas.restoreToCount(save);
        }

        private float touchSlop() {
            float density = this.layoutNode != null ? this.layoutNode.density.getDensity() : 1.0f;
            // Fixed at 8 dp, or 8 px when no layout node is attached, while Compose reads the
            // touch slop from the platform's view configuration, which can differ by device.
            return 8.0f * density;
        }

        private float along(long offset) {
            return this.element.vertical ? PackedMath.y(offset) : PackedMath.x(offset);
        }

        @Override
        public void onPointerEvent(PointerEvent event, DispatchPass pass, long size) {
            if (pass != DispatchPass.Main || !this.element.enabled) {
                return;
            }
            ScrollPosition state = this.element.state;
            for (PointerInputChange change : event.changes) {
                if (this.downId == -1L) {
                    if (change.changedToDown() && !change.isConsumed()) {
                        this.downId = change.id;
                        this.travelled = 0.0f;
                        this.dragging = false;
                        this.velocity.resetTracking();
                        this.velocity.addDataPoint(change.uptime, along(change.position));
                        // A touch stops a running fling.
                        state.stopFling();
                    }
                    continue;
                }
                if (change.id != this.downId) {
                    continue;
                }
                float moved = along(change.position) - along(change.previousPosition);
                this.velocity.addDataPoint(change.uptime, along(change.position));
                if (!this.dragging && !change.isConsumed()) {
                    this.travelled += moved;
                    if (Math.abs(this.travelled) > touchSlop()) {
                        this.dragging = true;
                        moved = this.travelled - Math.signum(this.travelled) * touchSlop();
                    }
                }
                if (this.dragging) {
                    // Moving the finger up (negative) scrolls forward.
                    state.dispatchRawDelta(-moved);
                    change.consume();
                    invalidateMeasure();
                }
                // Not changedToUp: the drag consumed the change just above.
                if (!change.pressed) {
                    if (this.dragging) {
                        state.fling(-this.velocity.scale(Float.MAX_VALUE));
                    }
                    this.downId = -1L;
                    this.dragging = false;
                }
            }
        }

        @Override
        public void onCancelPointerInput() {
            this.downId = -1L;
            this.dragging = false;
        }
    }
}
