/*
 * Mutable holder of layer drawing parameters that records what changed. Every setter compares the
 * new value with the current one and, only on a difference, stores it and ORs its own bit into
 * changedFlags. reset restores all defaults and then clears changedFlags. Density queries delegate
 * to the held Density.
 */
package unnamed;

public final class GraphicsLayerState implements Density {

    public float scaleX = 1.0f;

    public float scaleY = 1.0f;

    public float alpha = 1.0f;

    public long size = UnsetSize.UNSPECIFIED;

    public long pivot = UnsetSize.UNSPECIFIED;

    public float rotationX;

    public float rotationY;

    public float rotationZ;

    public float cameraDistance = 8.0f;

    public long transformOrigin = TransformOrigin.CENTER;

    public StarlightUtils renderEffect;

    public Shape shape = ContextOps.RECTANGLE;

    public boolean clip;

    public boolean usesCompositing = false;

    // Two packed NaN floats, i.e. an unspecified value.
    public long ambientShadowColor = 9205357640488583168L;

    public Density density = Collections2.defaultDensity();

    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    /**
     * Bits used so far: 1 scaleX, 2 scaleY, 4 alpha, 16 rotationX, 32 rotationY, 64 size, 128
     * pivot, 1024 rotationZ, 2048 cameraDistance, 4096 transformOrigin, 8192 shape, 16384 clip,
     * 32768 usesCompositing, 524288 compositingMode.
     */
    public int changedFlags;

    public byte compositingMode = 3;

    public final void reset() {
        this.setScaleX(1.0f);
        this.setScaleY(1.0f);
        this.setAlpha(1.0f);
        this.setRotationX(0.0f);
        this.setRotationY(0.0f);
        this.setSize(UnsetSize.UNSPECIFIED);
        this.setPivot(UnsetSize.UNSPECIFIED);
        // rotationZ and cameraDistance have no setter here, so reset applies the same
        // compare-and-flag pattern inline.
        if (this.rotationZ != 0.0f) {
            this.changedFlags |= 1024;
            this.rotationZ = 0.0f;
        }

        if (this.cameraDistance != 8.0f) {
            this.changedFlags |= 2048;
            this.cameraDistance = 8.0f;
        }

        this.setTransformOrigin(TransformOrigin.CENTER);
        this.setShape(ContextOps.RECTANGLE);
        this.setClip(false);
        if (this.compositingMode != 3) {
            this.changedFlags |= 524288;
            this.compositingMode = 3;
        }

        if (this.usesCompositing) {
            this.changedFlags |= 32768;
            this.usesCompositing = false;
        }

        // ambientShadowColor and renderEffect are overwritten without setting any flag.
        this.ambientShadowColor = 9205357640488583168L;
        this.renderEffect = null;
        // Clearing last drops every bit the calls above just set, so a freshly reset state reports
        // no changes.
        this.changedFlags = 0;
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    public final void setAlpha(float value) {
        // This is a plain float comparison, so a NaN never equals the stored value and setting NaN
        // flags bit 4 on every call.
        if (this.alpha != value) {
            this.changedFlags |= 4;
            this.alpha = value;
        }
    }

    public final void setClip(boolean value) {
        if (this.clip != value) {
            this.changedFlags |= 16384;
            this.clip = value;
        }
    }

    public final void setPivot(long value) {
        // Packed values are compared through Size.isEqual rather than ==.
        if (!Size.isEqual(this.pivot, value)) {
            this.changedFlags |= 128;
            this.pivot = value;
        }
    }

    public final void setRotationX(float value) {
        if (this.rotationX != value) {
            this.changedFlags |= 16;
            this.rotationX = value;
        }
    }

    public final void setRotationY(float value) {
        if (this.rotationY != value) {
            this.changedFlags |= 32;
            this.rotationY = value;
        }
    }

    public final void setScaleX(float value) {
        if (this.scaleX != value) {
            this.changedFlags |= 1;
            this.scaleX = value;
        }
    }

    public final void setScaleY(float value) {
        if (this.scaleY != value) {
            this.changedFlags |= 2;
            this.scaleY = value;
        }
    }

    public final void setShape(Shape value) {
        // Shapes are compared with Collections2.areEqual rather than by reference.
        if (!Collections2.areEqual(this.shape, value)) {
            this.changedFlags |= 8192;
            this.shape = value;
        }
    }

    public final void setSize(long value) {
        if (!Size.isEqual(this.size, value)) {
            this.changedFlags |= 64;
            this.size = value;
        }
    }

    public final void setTransformOrigin(long value) {
        // Unlike size and pivot, the packed origin is compared with ==.
        if (this.transformOrigin != value) {
            this.changedFlags |= 4096;
            this.transformOrigin = value;
        }
    }
}
