// Stands in for kotlin.internal.jdk8.JDK8PlatformImplementations (ThreadLocalRandom).
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class DefaultPlatformImpl extends PlatformImpl {
    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
