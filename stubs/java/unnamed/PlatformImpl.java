// Stands in for kotlin.internal.PlatformImplementations (the platform's default Random).
package unnamed;

import java.util.Random;

public abstract class PlatformImpl {
    public abstract Random getRandom();
}
