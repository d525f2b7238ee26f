package unnamed;

/**
 * Only holds the callback. No listener method is overridden here.
 */
public final class CallbackDelegate implements CallbackListener
{
    public final Callback delegate;

    public CallbackDelegate(Callback delegate) {
        this.delegate = delegate;
    }
}
