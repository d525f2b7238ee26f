// Stands in for androidx.core's WindowInsetsCompat.BuilderImpl: the base of the per-API insets builders.
package unnamed;

public abstract class InsetsBuilder {
    /** The insets this builder started from (null for an empty builder). */
    public final ViewInsets insets;
    /** Insets given per type, indexed by type bit number (0 status bars ... 9 system overlays). */
    public InsetValues[] insetsArray;
    public InsetValues stableInsets;
    public InsetValues systemInsets;

    public InsetsBuilder() {
        this.insets = null;
    }

    public InsetsBuilder(ViewInsets insets) {
        this.insets = insets;
    }

    public abstract ViewInsets build();

    public abstract void setSystemInsets(InsetValues systemInsets);

    public abstract void setStableInsets(InsetValues stableInsets);

    public abstract void setMandatoryInsets(InsetValues mandatoryInsets);

    public abstract void setCaptionInsets(InsetValues captionInsets);

    /**
     * Turns the per-type insets into the builder's system-window insets (status and navigation
     * bars, caption bar and system overlays together) and its mandatory gesture insets.
     */
    protected final void applyInsetTypes() {
        if (insetsArray == null) return;
        InsetValues bars = InsetValues.NONE;
        // androidx.core uses status and navigation bars only and fills unset ones from the
        // starting insets; here the caption bar and overlays join, and unset types count as zero.
        for (int i : new int[] {0, 1, 2, 9}) {
            if (i < insetsArray.length && insetsArray[i] != null) bars = InsetsImpl.union(bars, insetsArray[i]);
        }
        setSystemInsets(bars);
        if (insetsArray.length > 5 && insetsArray[5] != null) setMandatoryInsets(insetsArray[5]);
    }
}
