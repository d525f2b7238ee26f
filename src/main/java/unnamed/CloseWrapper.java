/*
 * Closes the wrapped resource on dispose and then throws; a failure from close, or the
 * PhaseException(0) after it, leaves through rethrow unwrapped.
 */
package unnamed;

public final class CloseWrapper extends BaseRunnable
{
    public final ClosableResource resource;
    
    public CloseWrapper(final ClosableResource resource) {
        this.resource = resource;
    }
    
    @Override
    public final void dispose() {
        // Closes the resource, then always fails.
        try {
            this.resource.close();
            throw new PhaseException(0);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
