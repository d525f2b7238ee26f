/*
 * Holds the static constant ZERO, assigned 0 in the class's static initializer.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class ZeroHolder {

    public static final int ZERO;

    static {
        ZERO = 0;
        new WeakHashMap<>(0);
    }
}
