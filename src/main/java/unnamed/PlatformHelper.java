/*
 * Chooses a single PlatformImpl when the class loads. RandomProvider is used when SdkVersion.value
 * is known and below 34. DefaultPlatformImpl is used otherwise, including when the version is
 * null.
 */
package unnamed;

public abstract class PlatformHelper {
    public static final PlatformImpl impl;

    static {
        // Older platform levels get the fallback implementation.
        Integer sdkVersion = SdkVersion.value;
        if (sdkVersion != null && sdkVersion.intValue() < 34) {
            impl = new RandomProvider();
        } else {
            impl = new DefaultPlatformImpl();
        }
    }

    public PlatformHelper() {}

    public PlatformHelper(int ignored) {}

}
