package unnamed;

import android.view.WindowInsets;

/**
 * Builds insets through the platform WindowInsets.Builder. Each setter writes straight into that
 * builder rather than into this object's fields.
 */
public class InsetsBuilderApi30 extends InsetsBuilder {

    public final WindowInsets.Builder builder;

    public InsetsBuilderApi30() {
        builder = RenderNodes.newBuilder();
    }

    public InsetsBuilderApi30(WindowInsetsWrapper insets) {
        super(insets);
        WindowInsets platformInsets = insets.toPlatformInsets();
        // With no platform insets to copy, it starts from an empty builder instead of failing.
        builder = (platformInsets != null) ? RenderNodes.builderFrom(platformInsets) : RenderNodes.newBuilder();
    }

    @Override
    public WindowInsetsWrapper build() {
        // This runs before builder.build() so that whatever it applies is part of the built
        // insets.
        applyInsetTypes();
        // The wrapper's impl is then overwritten with this object's type, stable and system
        // insets, and its cutout is set to null.
        WindowInsetsWrapper compat = WindowInsetsWrapper.fromPlatform(builder.build(), null);
        compat.impl.setTypeInsets(insetsArray);
        compat.impl.setDisplayCutout(null);
        compat.impl.setStableInsets(stableInsets);
        compat.impl.setSystemInsets(systemInsets);
        return compat;
    }

    @Override
    public void setSystemInsets(InsetsValue systemInsets) {
        RenderNodes.setSystemInsets(builder, systemInsets.toPlatform());
    }

    @Override
    public void setStableInsets(InsetsValue stableInsets) {
        RenderNodes.setStableInsets(builder, stableInsets.toPlatform());
    }

    @Override
    public void setMandatoryInsets(InsetsValue mandatoryInsets) {
        RenderNodes.setMandatoryInsets(builder, mandatoryInsets.toPlatform());
    }

    @Override
    public void setCaptionInsets(InsetsValue captionInsets) {
        RenderNodes.setCaptionInsets(builder, captionInsets.toPlatform());
    }
}
