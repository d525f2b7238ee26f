// Stands in for Compose animation's TwoWayConverter: a value type to and from an AnimationVector.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class VectorConverter {
    public final Function1 converter;
    public final Function1 reverse;

    public VectorConverter(Function1 converter, Function1 reverse) {
        this.converter = converter;
        this.reverse = reverse;
    }

    // Float values run as one-component vectors.
    public static final VectorConverter FLOAT = new VectorConverter(
            v -> new AnimationVector1D((Float) v), v -> ((AnimationVector) v).get(0));
}
