// Stands in for R8-merged androidx.core API-level helper statics (the WindowInsets.Builder and RenderNode calls).
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class RenderNodes {
    private RenderNodes() {
    }

    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder builderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static void setSystemInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setMandatoryInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setCaptionInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setInsets(WindowInsets.Type.captionBar(), insets);
    }

    public static android.graphics.RenderNode create() {
        return new android.graphics.RenderNode("overscroll");
    }

    // The node's bounds become (0, 0, width, height).
    public static void setSize(android.graphics.RenderNode node, int width, int height) {
        node.setPosition(0, 0, width, height);
    }
}
