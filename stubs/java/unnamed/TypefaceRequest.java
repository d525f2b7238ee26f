// Stands in for Compose text's TypefaceRequest (the key a font resolver caches typefaces by).
package unnamed;

import java.util.Objects;

public final class TypefaceRequest {
    public final FontFamily fontFamily;
    public final FontWeightValue weight;
    public final int style;
    public final int synthesis;
    public final Object extra;

    public TypefaceRequest(FontFamily fontFamily, FontWeightValue weight, int style, int synthesis, Object extra) {
        this.fontFamily = fontFamily;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
        this.extra = extra;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest r = (TypefaceRequest) other;
        return Objects.equals(fontFamily, r.fontFamily) && Objects.equals(weight, r.weight) && style == r.style && synthesis == r.synthesis && Objects.equals(extra, r.extra);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fontFamily, weight, style, synthesis, extra);
    }
}
