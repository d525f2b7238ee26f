// Stands in for the Compose runtime: DisposableEffectImpl, which runs the setup when remembered and disposes it when forgotten.
package unnamed;

final class DisposableEffectImpl implements ScopeObserver {
    private final Object setup;
    private DisposableEffectResult result;

    DisposableEffectImpl(Object setup) {
        this.setup = setup;
    }

    @Override
    public void onCancel() {
        result = (DisposableEffectResult) Lambdas.call1(setup, ContextWrapper.INSTANCE);
    }

    @Override
    public void onComplete() {
        DisposableEffectResult r = result;
        result = null;
        if (r != null) {
            r.dispose();
        }
    }

    @Override
    public void onFailure() {
    }
}
