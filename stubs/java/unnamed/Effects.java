// Stands in for the Compose runtime: LaunchedEffect, DisposableEffect and SideEffect.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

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

    // LaunchedEffect: (re)starts block in a coroutine when the key changes; cancelled when it leaves.
    public static void launchedEffect(Object block, Composer composer, Object key) {
        boolean changed = composer.changed(key);
        launch(changed, block, composer);
    }

    public static void launchedEffect(Object key1, Object key2, Object block, Composer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        launch(changed, block, composer);
    }

    public static void launched(Object block, Composer composer, Object key) {
        launchedEffect(block, composer, key);
    }

    public static void launched(Object key1, Object key2, Object block, Composer composer) {
        launchedEffect(key1, key2, block, composer);
    }

    private static void launch(boolean changed, Object block, Composer composer) {
        CoroutineContext context = composer.getApplyCoroutineContext();
        Object stored = composer.rememberedValue();
        if (changed || stored == Composer.EMPTY) {
            composer.updateRememberedValue(new ContinuationJob(context, (Function2) block));
        }
    }
}
