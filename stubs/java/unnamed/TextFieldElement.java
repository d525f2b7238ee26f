// Stands in for Compose foundation's BasicTextField core (CoreTextField's modifiers): shows the
// value with StaticLayout, takes focus on a tap (the IME then edits through TextFieldFocus), and
// draws the cursor while focused.
package unnamed;

import android.graphics.Paint;
import android.view.View;
import java.util.Objects;
import kotlin.jvm.functions.Function1;

public final class TextFieldElement extends ModifierNodeBase {
    public final String value;
    public final Function1 onValueChange;
    public final TextStyle style;
    public final boolean enabled;
    public final boolean singleLine;
    public final int imeAction;
    public final long cursorColor;

    public TextFieldElement(String value, Function1 onValueChange, TextStyle style, boolean enabled, boolean singleLine,
            int imeAction, long cursorColor) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.style = style;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.imeAction = imeAction;
        this.cursorColor = cursorColor;
    }

    @Override
    public DrawModifierNode create() {
        FieldNode node = new FieldNode();
        update(node);
        return node;
    }

    @Override
    public void update(DrawModifierNode node) {
        FieldNode n = (FieldNode) node;
        n.element = this;
        n.measured = null;
        View view = n.view();
        if (view != null) {
            TextFieldFocus.valueChanged(view, n, this.value);
        }
        n.invalidateMeasure();
        n.invalidateDraw();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TextFieldElement)) {
            return false;
        }
        TextFieldElement e = (TextFieldElement) o;
        return e.value.equals(this.value) && e.onValueChange == this.onValueChange && e.style.equals(this.style)
                && e.enabled == this.enabled && e.singleLine == this.singleLine && e.imeAction == this.imeAction
                && e.cursorColor == this.cursorColor;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.value, this.style, this.enabled, this.singleLine, this.imeAction, this.cursorColor);
    }

    static final class FieldNode extends DrawModifierNode implements LayoutAlgorithm, DrawModifier, PointerNode {
        TextFieldElement element;
        TextLayout measured;
        long downId = -1L;

        View view() {
            Object owner = this.layoutNode != null ? this.layoutNode.owner : null;
            return owner instanceof View ? (View) owner : null;
        }

        @Override
        public MeasureResult measure(Arrangement scope, Measurable measurable, long constraints) {
            TextFieldElement e = this.element;
            int maxWidth = Constraints.hasBoundedWidth(constraints) ? Constraints.maxWidth(constraints) : Integer.MAX_VALUE;
            View view = view();
            this.measured = TextLayouts.layout(e.value, e.style, ColorPalette.TEXT, Constraints.minWidth(constraints), maxWidth,
                    e.singleLine ? 1 : 0, TextLayouts.CLIP, !e.singleLine, scope.getDensity(), scope.getFontScale(),
                    view != null ? view.getContext() : null);
            int w = ConstraintBuilder.constrainWidth(Math.max(this.measured.width, maxWidth == Integer.MAX_VALUE ? 0 : maxWidth), constraints);
            int h = ConstraintBuilder.constrainHeight(this.measured.height, constraints);
            final Placeable leaf = measurable.measure(ConstraintBuilder.build(w, w, h, h));
            return scope.layout(w, h, null, new kotlin.jvm.functions.Function1() {
                @Override
                public Object invoke(Object o) {
                    PlacementOps.placeEnd((PlacementOps) o, leaf, 0, 0);
                    return kotlin.Unit.INSTANCE;
                }
            });
        }

        @Override
        public void draw(ContentDrawScope scope) {
            TextLayout m = this.measured;
            if (m != null) {
                m.draw(scope.nativeCanvas(), 0.0f, 0.0f, true);
                if (TextFieldFocus.isFocused(this)) {
                    int cursor = Math.min(TextFieldFocus.cursor(), this.element.value.length());
                    float x = m.cursorX(cursor);
                    float width = 2.0f * scope.getDensity();
                    Paint paint = new Paint();
                    paint.setColor(TextUnitBits.argb(this.element.cursorColor));
                    scope.nativeCanvas().drawRect(x, m.lineTop(cursor), x + width, m.lineBottom(cursor), paint);
                }
            }
            scope.drawContent();
        }

        @Override
        public void onPointerEvent(PointerEvent event, DispatchPass pass, long size) {
            if (pass != DispatchPass.Main || !this.element.enabled) {
                return;
            }
            for (PointerInputChange change : event.changes) {
                if (change.changedToDown() && !change.isConsumed()) {
                    this.downId = change.id;
                } else if (change.id == this.downId && change.changedToUp()) {
                    this.downId = -1L;
                    View view = view();
                    if (!change.isConsumed() && view != null) {
                        change.consume();
                        TextFieldElement e = this.element;
                        int end = e.value.length();
                        TextFieldFocus.focus(view, this, new TextValue(e.value, TextRanges.pack(end, end), 0),
                                e.onValueChange, e.imeAction, e.singleLine);
                        invalidateDraw();
                    }
                }
            }
        }

        @Override
        public void onCancelPointerInput() {
            this.downId = -1L;
        }

        @Override
        public void onDetach() {
            View view = view();
            if (view != null && TextFieldFocus.isFocused(this)) {
                TextFieldFocus.clear(view);
            }
            super.onDetach();
        }
    }
}
