// Stands in for Compose UI's GraphicsLayer (the draw pass's layer argument; GraphicsLayerImpl is the view-backed one).
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface LayoutConstraints {
    Matrix getMatrix();

    void clearColorFilter();

    void setLayerType(int newLayerType);

    int getLayerType();

    void discard();

    /** Draws the recorded layer into a canvas. */
    void draw(Painter canvas);

    /** record: the density, direction and block (run on a DrawScope) the layer draws with. */
    void configure(Density density, LayoutDirection layoutDirection, LayoutConstraints block, kotlin.jvm.functions.Function1 drawBlock);

    void setBlendMode(int blendMode);

    int getBlendMode();

    BlendModeColorFilter getGraphicsContext();

    void setAlpha(float newAlpha);

    float getAlpha();

    void setOutline(Outline outline, long outlineSize);

    void setClipToBounds(boolean newClipToBounds);

    void setPosition(int x, int y, long newSize);

    void setPivot(long newPivot);

    void setScaleX(float newScaleX);

    float getScaleX();

    void setScaleY(float newScaleY);

    float getScaleY();

    void setTranslationY(float newTranslationY);

    float getTranslationY();

    /**
     * Only a reset is offered for translationX, rotationX and rotationY, where GraphicsLayer lets
     * each be set to any value.
     */
    void resetTranslationX();

    void setRotationZ(float newRotationZ);

    float getRotationZ();

    float getRotationX();

    float getRotationY();

    void resetRotationX();

    void resetRotationY();

    void setCameraDistance(float newCameraDistance);

    float getCameraDistance();

    void setElevation(float newElevation);

    float getElevation();

    float getShadowElevation();

    void setAmbientShadowColor(long color);

    long getAmbientShadowColor();

    void setSpotShadowColor(long color);

    long getSpotShadowColor();
}
