// Stands in for the Compose runtime: DisposableEffect, SideEffect and rememberUpdatedState.
package unnamed;

public final class Effects {
    private Effects() {
    }

    public static void disposableEffect(Object key, Object setup, Composer composer) {
        boolean changed = composer.changed(key);
        remember(changed, setup, composer);
    }

    public static void disposableEffect(Object key1, Object key2, Object setup, Composer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        remember(changed, setup, composer);
    }

    public static void disposable(Object[] keys, Object setup, Composer composer) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        remember(changed, setup, composer);
    }

    // A changed key replaces the effect: the old one is disposed and the new one set up after apply.
    private static void remember(boolean changed, Object setup, Composer composer) {
        Object stored = composer.rememberedValue();
        if (changed || stored == Composer.EMPTY) {
            composer.updateRememberedValue(new DisposableEffectImpl(setup));
        }
    }

    // Runs effect after every successful composition of the caller.
    public static void sideEffect(Object effect, Composer composer) {
        composer.recordSideEffect(effect);
    }
}
