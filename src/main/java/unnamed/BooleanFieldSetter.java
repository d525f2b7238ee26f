/*
 * Reads the boolean at flagIndex from the FlagSet passed in, stores it in the shared holder's
 * value, and returns that same value, so the caller and anyone reading the holder see one result.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class BooleanFieldSetter extends Lambda implements Function1 {

    public final Holder flagState;

    public final int flagIndex;

    public BooleanFieldSetter(Holder flagState, int flagIndex) {
        super(1);
        this.flagState = flagState;
        this.flagIndex = flagIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean flag = ((FlagSet) obj).flagAt(this.flagIndex);
        this.flagState.value = flag;
        return flag;
    }
}
