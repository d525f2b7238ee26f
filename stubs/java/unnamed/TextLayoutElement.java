// Stands in for Compose foundation's TextStringSimpleElement / TextAnnotatedStringElement: the
// modifier that measures and draws a Text leaf with StaticLayout (TextLayouts) in the app's font.
package unnamed;

import android.content.Context;
import android.view.View;
import java.util.Objects;

public final class TextLayoutElement extends ModifierNodeBase {
    public final CharSequence text;
    public final TextStyle style;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;

    public TextLayoutElement(CharSequence text, TextStyle style, int overflow, boolean softWrap, int maxLines, int minLines) {
        this.text = text;
        this.style = style;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    @Override
    public DrawModifierNode create() {
        TextLayoutNode node = new TextLayoutNode();
        update(node);
        return node;
    }

    @Override
    public void update(DrawModifierNode node) {
        // Every update drops the cached layout and invalidates both measure and draw, even when
        // nothing changed, while Compose's node compares the new text, style and options and
        // invalidates only what they affect.
        TextLayoutNode n = (TextLayoutNode) node;
        n.element = this;
        n.measured = null;
        n.invalidateMeasure();
        n.invalidateDraw();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TextLayoutElement)) {
            return false;
        }
        TextLayoutElement e = (TextLayoutElement) o;
        return e.text.equals(this.text) && e.style.equals(this.style) && e.overflow == this.overflow
                && e.softWrap == this.softWrap && e.maxLines == this.maxLines && e.minLines == this.minLines;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.text, this.style, this.overflow, this.softWrap, this.maxLines, this.minLines);
    }

    static final class TextLayoutNode extends DrawModifierNode implements LayoutAlgorithm, DrawModifier {
        TextLayoutElement element;
        TextLayout measured;
        // The constraints and density the cached layout was made for.
        long measuredFor;
        float densityFor;

        private Context context() {
            Object owner = this.layoutNode != null ? this.layoutNode.owner : null;
            return owner instanceof View ? ((View) owner).getContext() : null;
        }

        @Override
        public MeasureResult measure(Arrangement scope, Measurable measurable, long constraints) {
            // The cached layout is reused whenever constraints and density match, with font scale
            // and layout direction unchecked, while Compose's layout cache also lays out again
            // when either changes.
            if (this.measured == null || this.measuredFor != constraints || this.densityFor != scope.getDensity()) {
                TextLayoutElement e = this.element;
                int maxWidth = Constraints.hasBoundedWidth(constraints) ? Constraints.maxWidth(constraints) : Integer.MAX_VALUE;
                this.measured = TextLayouts.layout(e.text, e.style, ColorPalette.TEXT, Constraints.minWidth(constraints), maxWidth,
                        e.maxLines, e.overflow, e.softWrap, scope.getDensity(), scope.getFontScale(), context());
                this.measuredFor = constraints;
                this.densityFor = scope.getDensity();
            }
            int lineHeight = this.measured.layout.getLineCount() > 0 ? this.measured.layout.getLineBottom(0) : 0;
            int height = Math.max(this.measured.height, lineHeight * Math.max(0, this.element.minLines));
            int w = ConstraintBuilder.constrainWidth(this.measured.width, constraints);
            int h = ConstraintBuilder.constrainHeight(height, constraints);
            // The leaf under the text takes exactly the text's size.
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
                boolean clip = this.element.overflow != TextLayouts.VISIBLE && m.didOverflow;
                m.draw(scope.nativeCanvas(), 0.0f, 0.0f, clip);
            }
            scope.drawContent();
        }
    }
}
