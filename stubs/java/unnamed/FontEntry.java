// Stands in for Compose text's ResourceFont (a font resource and its weight).
package unnamed;

public final class FontEntry {
    public final int resId;
    public final FontWeightValue weight;

    public FontEntry(int resId, FontWeightValue weight) {
        this.resId = resId;
        this.weight = weight;
    }
}
