/*
 * Supplies a float read from a FloatOwner's state: kind 0 reads state.first and every other kind
 * reads state.second.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FloatSupplier implements Function0 {

    public final byte kind;
    public final FloatOwner owner;

    public FloatSupplier(FloatOwner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte b = kind;
        FloatOwner o = owner;
        int value;
        switch (b) {
            case 0: {
                value = o.state.first.getValue();
                break;
            }
            default: {
                value = o.state.second.getValue();
                break;
            }
        }
        // The int value is widened to float and boxed, so 3 becomes 3.0f.
        return (float) value;
    }

}
