// Stands in for Compose UI's BlockGraphicsLayerElement (Modifier.graphicsLayer { }).
package unnamed;

import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * The block sets scale, rotation, alpha, shape and clip on a GraphicsLayerState each draw; the
 * content is drawn through those transforms about the transform origin.
 */
public final class GraphicsLayerElement extends ModifierNodeBase {
    /** A Function1 taking the GraphicsLayerState. */
    public final Object block;

    public GraphicsLayerElement(Object block) {
        this.block = block;
    }

    @Override
    public DrawModifierNode create() {
        LayerNode node = new LayerNode();
        node.block = block;
        return node;
    }

    @Override
    public void update(DrawModifierNode node) {
        ((LayerNode) node).block = block;
        node.invalidateDraw();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GraphicsLayerElement && ((GraphicsLayerElement) o).block == block;
    }

    @Override
    public int hashCode() {
        return block.hashCode();
    }

    static final class LayerNode extends DrawModifierNode implements DrawModifier {
        Object block;
        final GraphicsLayerState state = new GraphicsLayerState();

        @Override
        public void draw(ContentDrawScope scope) {
            long size = scope.getSize();
            state.reset();
            state.density = new DefaultContext(scope.getDensity(), scope.getFontScale());
            state.layoutDirection = scope.getLayoutDirection();
            state.setSize(size);
            ((kotlin.jvm.functions.Function1) block).invoke(state);
            float w = PackedMath.x(size);
            float h = PackedMath.y(size);
            float px = PackedMath.x(state.transformOrigin) * w;
            float py = PackedMath.y(state.transformOrigin) * h;
            Canvas canvas = scope.nativeCanvas();
            int saved = canvas.save();
            try {
                // Only transform origin, rotation, scale, clip and alpha are applied here;
                // Compose's layer also applies translation and shadow elevation set in the block.
                canvas.translate(px, py);
                if (state.rotationX != 0f || state.rotationY != 0f) {
                    Camera camera = new Camera();
                    camera.setLocation(0f, 0f, -state.cameraDistance);
                    camera.rotateX(state.rotationX);
                    camera.rotateY(-state.rotationY);
                    Matrix m = new Matrix();
                    camera.getMatrix(m);
                    canvas.concat(m);
                }
                canvas.rotate(state.rotationZ);
                canvas.scale(state.scaleX, state.scaleY);
                canvas.translate(-px, -py);
                if (state.clip) {
                    ShapeOutline outline = state.shape.createOutline(size, scope.getLayoutDirection(), scope);
                    if (outline instanceof RectOutline) {
                        canvas.clipRect(0f, 0f, w, h);
                    } else {
                        canvas.clipPath(outline.toPath().path);
                    }
                }
                if (state.alpha < 1f) {
                    canvas.saveLayerAlpha(0f, 0f, w, h, ColorOps.channel(Math.max(0f, state.alpha)));
                }
                scope.drawContent();
            } finally {
                canvas.restoreToCount(saved);
            }
        }
    }
}
