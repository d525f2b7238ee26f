/*
 * Holds a Function0 as a CallbackListener; the constructor only stores it and invokes nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CallbackDelegate implements CallbackListener
{
    public final Function0 delegate;

    public CallbackDelegate(Function0 delegate) {
        this.delegate = delegate;
    }
}
