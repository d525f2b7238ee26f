/*
 * Builds ViewInsets on top of a platform WindowInsets.Builder. Each setter converts its
 * InsetValues to platform form and forwards them into that builder. build() first calls the
 * inherited applyInsetTypes, then wraps the platform result and copies the inherited type, stable
 * and system insets into the wrapper's impl.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsBuilderApi30 extends InsetsBuilder {

    public final WindowInsets.Builder builder;

    public InsetsBuilderApi30() {
        builder = RenderNodes.newBuilder();
    }

    public InsetsBuilderApi30(ViewInsets insets) {
        super(insets);
        WindowInsets platformInsets = insets.toPlatformInsets();
        // Starts from the given insets' platform form when they have one, and otherwise from an
        // empty builder.
        builder = (platformInsets != null) ? RenderNodes.builderFrom(platformInsets) : RenderNodes.newBuilder();
    }

    @Override
    public ViewInsets build() {
        applyInsetTypes();
        ViewInsets compat = ViewInsets.wrap(builder.build(), null);
        compat.impl.setTypeInsets(insetsArray);
        // The wrapper's cutout is set to null rather than taken from the platform result.
        compat.impl.setDisplayCutout(null);
        compat.impl.setStableInsets(stableInsets);
        compat.impl.setSystemInsets(systemInsets);
        return compat;
    }

    @Override
    public void setSystemInsets(InsetValues systemInsets) {
        RenderNodes.setSystemInsets(builder, systemInsets.toPlatformInsets());
    }

    @Override
    public void setStableInsets(InsetValues stableInsets) {
        RenderNodes.setStableInsets(builder, stableInsets.toPlatformInsets());
    }

    @Override
    public void setMandatoryInsets(InsetValues mandatoryInsets) {
        RenderNodes.setMandatoryInsets(builder, mandatoryInsets.toPlatformInsets());
    }

    @Override
    public void setCaptionInsets(InsetValues captionInsets) {
        RenderNodes.setCaptionInsets(builder, captionInsets.toPlatformInsets());
    }
}
