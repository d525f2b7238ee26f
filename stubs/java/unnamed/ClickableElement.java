// Stands in for Compose foundation's ClickableElement / ClickableNode: a tap (down and up inside,
// nothing consumed in between) calls onClick; while pressed a light overlay is drawn.
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function0;

public final class ClickableElement extends ModifierNodeBase {
    // Overlay while pressed: white at 12 % (the app's surfaces are dark).
    static final long PRESS_OVERLAY = Colors.withAlpha(0.12f, ColorPalette.c(0xFFFFFFFFL));

    public final boolean enabled;
    public final InteractionSource interactionSource;
    public final boolean indication;
    public final Function0 onClick;

    public ClickableElement(boolean enabled, InteractionSource interactionSource, boolean indication, Function0 onClick) {
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.onClick = onClick;
    }

    /**
     * Modifier.clickable(enabled, onClickLabel, role, onClick)$default: defaults bit 0 set means
     * enabled keeps its default (true). Label and role only feed semantics, which stay thin.
     */
    public static AnyModifier clickable(Modifier2 m, boolean enabled, String onClickLabel, SemanticsCallback role,
            Function0 onClick, int defaults) {
        return Mods.then(m, new ClickableElement((defaults & 1) != 0 || enabled, null, true, onClick));
    }

    /**
     * Modifier.clickable(interactionSource, indication, ..., role, onClick)$default as the callers
     * pass it: enabled and label always take their defaults; a null indication draws none.
     */
    public static AnyModifier clickableWithSource(Modifier2 m, InteractionSource source, Object indication,
            SemanticsCallback role, Function0 onClick, int defaults) {
        return Mods.then(m, new ClickableElement(true, source, indication != null, onClick));
    }

    @Override
    public DrawModifierNode create() {
        ClickableNode node = new ClickableNode();
        update(node);
        return node;
    }

    @Override
    public void update(DrawModifierNode node) {
        ClickableNode n = (ClickableNode) node;
        if (n.element != null && n.element.interactionSource != this.interactionSource) {
            n.release();
        }
        n.element = this;
        if (!this.enabled) {
            n.release();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ClickableElement)) {
            return false;
        }
        ClickableElement e = (ClickableElement) o;
        return e.enabled == this.enabled && e.interactionSource == this.interactionSource
                && e.indication == this.indication && Objects.equals(e.onClick, this.onClick);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.enabled, this.interactionSource, this.indication, this.onClick);
    }

    /**
     * Only pointer events drive this node; unlike Compose's ClickableNode, it has no focus or key
     * handling, so Enter or D-pad centre never clicks.
     */
    static final class ClickableNode extends DrawModifierNode implements PointerNode, DrawModifier {
        ClickableElement element;
        long downId = -1L;
        boolean pressed;

        ClickableNode() {
        }

        /** ClickableNode(interactionSource, ..., onClick) as an element that is always enabled makes it. */
        ClickableNode(Function0 onClick, InteractionSource interactionSource) {
            this.element = new ClickableElement(true, interactionSource, true, onClick);
        }

        /**
         * update(interactionSource, indicationNodeFactory, useLocalIndication, enabled, onClickLabel,
         * role, onClick): the label and role only feed semantics, which stay thin.
         */
        void update(InteractionSource interactionSource, Object indicationNodeFactory, boolean useLocalIndication,
                boolean enabled, String onClickLabel, Object role, Function0 onClick) {
            new ClickableElement(enabled, interactionSource, true, onClick).update(this);
        }

        /**
         * The bounds are exactly the node's size; Compose's tap detection also keeps a press alive
         * within the extended touch padding that pads a small target up to the minimum touch size.
         */
        private static boolean inside(long position, long size) {
            float x = PackedMath.x(position);
            float y = PackedMath.y(position);
            return x >= 0 && y >= 0 && x < PackedMath.intX(size) && y < PackedMath.intY(size);
        }

        void setPressed(boolean value) {
            if (this.pressed != value) {
                this.pressed = value;
                if (this.element.interactionSource != null) {
                    this.element.interactionSource.setPressed(value);
                }
                invalidateDraw();
            }
        }

        void release() {
            this.downId = -1L;
            if (this.element != null) {
                setPressed(false);
            }
        }

        @Override
        public void onPointerEvent(PointerEvent event, DispatchPass pass, long size) {
            if (pass == DispatchPass.Final) {
                // A parent (a scroll) took the pointer after this node saw it: no click.
                for (PointerInputChange change : event.changes) {
                    if (change.id == this.downId && change.isConsumed() && !change.changedToUp()) {
                        release();
                    }
                }
                return;
            }
            if (pass != DispatchPass.Main || !this.element.enabled) {
                return;
            }
            for (PointerInputChange change : event.changes) {
                if (this.downId == -1L) {
                    if (change.changedToDown() && !change.isConsumed() && inside(change.position, size)) {
                        this.downId = change.id;
                        setPressed(true);
                    }
                } else if (change.id == this.downId) {
                    if (change.changedToUp()) {
                        boolean tap = !change.isConsumed() && inside(change.position, size);
                        release();
                        if (tap) {
                            change.consume();
                            this.element.onClick.invoke();
                        }
                    } else if (change.isConsumed() || !inside(change.position, size)) {
                        // A scroll took the pointer, or it left the bounds: no click.
                        release();
                    }
                }
            }
        }

        @Override
        public void onCancelPointerInput() {
            release();
        }

        @Override
        public void draw(ContentDrawScope scope) {
            scope.drawContent();
            if (this.pressed && this.element.indication) {
                scope.drawRect(PRESS_OVERLAY, 0L, scope.getSize(), 1.0f, FillStyle.INSTANCE);
            }
        }
    }
}
