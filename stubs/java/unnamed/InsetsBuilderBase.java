// Stands in for androidx.core's WindowInsetsCompat.BuilderImpl20: a copy of insets with values set per type, before API 29 (no platform builder).
package unnamed;

public class InsetsBuilderBase extends InsetsBuilder {
    public InsetsBuilderBase(ViewInsets insets) {
        super(insets);
    }

    @Override
    public ViewInsets build() {
        applyInsetTypes();
        ViewInsets result = new ViewInsets(insets.platformInsets);
        result.impl.setTypeInsets(insetsArray);
        result.impl.setStableInsets(stableInsets);
        result.impl.setSystemInsets(systemInsets);
        return result;
    }

    @Override
    public void setSystemInsets(InsetValues systemInsets) {
        // Only stored; androidx.core's builder swaps them into the platform WindowInsets with
        // replaceSystemWindowInsets.
        this.systemInsets = systemInsets;
    }

    @Override
    public void setStableInsets(InsetValues stableInsets) {
        this.stableInsets = stableInsets;
    }

    @Override
    public void setMandatoryInsets(InsetValues mandatoryInsets) {
        typeSlot()[5] = mandatoryInsets;
    }

    @Override
    public void setCaptionInsets(InsetValues captionInsets) {
        typeSlot()[2] = captionInsets;
    }

    private InsetValues[] typeSlot() {
        if (insetsArray == null) insetsArray = new InsetValues[10];
        return insetsArray;
    }
}
