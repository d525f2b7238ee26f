// Stands in for Compose text's AsyncTypefaceCache.Key (one font; equal fonts share a key).
package unnamed;

public final class FontKey {
    public final FontEntry font;

    public FontKey(FontEntry font) {
        this.font = font;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontKey && ((FontKey) o).font.resId == font.resId && ((FontKey) o).font.weight.value == font.weight.value;
    }

    @Override
    public int hashCode() {
        return font.resId * 31 + font.weight.value;
    }
}
