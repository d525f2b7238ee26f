// Stands in for kotlin.random.FallbackThreadLocalRandom's per-thread Random.
package unnamed;

import java.util.Random;

public final class RandomHolder extends ThreadLocal<Random> {
    public final byte kind;

    public RandomHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    protected Random initialValue() {
        return new Random();
    }
}
