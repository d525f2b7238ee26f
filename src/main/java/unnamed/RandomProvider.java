/*
 * Returns the Random held by a RandomHolder on each call; the getClass call throws if the holder
 * yields null.
 */
package unnamed;

import java.util.Random;

public final class RandomProvider extends BaseProvider {
    public final RandomHolder threadLocalRandom = new RandomHolder((byte) 1);

    @Override
    public final Random getRandom() {
        Random random = (Random) this.threadLocalRandom.get();
        random.getClass();
        return random;
    }
}
