/*
 * Completion handler that passes the Throwable to its callback at most once and reports true from
 * isOnCancelling. The static block resolves the raw offset of the volatile flag, and invoke does a
 * compare-and-swap from 0 to 1 at that offset, so only the call that wins the swap runs the
 * callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OnceCompletion extends BaseCompletion
{
    /**
     * Holds 0 until the first invoke claims it and 1 afterwards; nothing here resets it.
     */
    private volatile int _invoked$volatile;
    public static final long INVOKED_OFFSET;
    public final Function1 callback;
    
    public OnceCompletion(final Function1 callback) {
        this.callback = callback;
        this._invoked$volatile = 0;
    }
    
    @Override
    public final boolean isOnCancelling() {
        return true;
    }
    
    @Override
    public final void invoke(final Throwable t) {
        // Runs the handler at most once.
        if (UnsafeHolder.UNSAFE.compareAndSwapInt(this, OnceCompletion.INVOKED_OFFSET, 0, 1)) {
            this.callback.invoke(t);
        }
    }
    
    static {
        try {
            // A failed field lookup is rethrown unwrapped, so loading the class fails.
            INVOKED_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(OnceCompletion.class.getDeclaredField("_invoked$volatile"));
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
