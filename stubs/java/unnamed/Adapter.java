// Stands in for Compose text's PlatformFontFamilyTypefaceAdapter (system typefaces, by platform level).
package unnamed;

public final class Adapter {
    public final ApiHolder config;

    public Adapter(ApiHolder config) {
        this.config = config;
    }
}
