// Stands in for Compose text's TypefaceRequest (family, weight, style 0 normal / 1 italic, synthesis flags).
package unnamed;

public final class FontRequest {
    public final FontFamilyBase family;
    public final FontWeightValue weight;
    public final int style;
    public final int synthesis;

    public FontRequest(FontFamilyBase family, FontWeightValue weight, int style, int synthesis) {
        this.family = family;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
    }
}
