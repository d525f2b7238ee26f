// Stands in for lifecycle-runtime-compose's LifecycleEventEffect.
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlatformUtils {
    private PlatformUtils() {
    }

    /**
     * Calls onEvent, the latest one passed, each time the owner's lifecycle (null: the activity
     * of the local context) delivers event, for as long as the caller stays composed.
     */
    public static void onLifecycleEvent(LifecycleEvent event, LifecycleSource owner, Function0 onEvent,
            Composer composer, int changed) {
        // Any event is accepted here, while LifecycleEventEffect throws IllegalArgumentException
        // when asked to listen for ON_DESTROY.
        composer.startReplaceGroup(-709389590);
        // With no owner this stub walks the context wrappers to a LifecycleSource and does nothing
        // if there is none, while LifecycleEventEffect defaults to LocalLifecycleOwner.
        LifecycleSource source = owner != null ? owner
                : activityOf((Context) composer.consume(AndroidCompositionLocals.localContext));
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new Function0[1];
            composer.updateRememberedValue(remembered);
        }
        Function0[] latest = (Function0[]) remembered;
        latest[0] = onEvent;
        Effects.disposableEffect(source, (Function1) scope -> {
            if (source == null) {
                return (DisposableEffectResult) () -> { };
            }
            LifecycleHost lifecycle = source.getLifecycle();
            xf0 observer = (from, happened) -> {
                if (happened == event) {
                    latest[0].invoke();
                }
            };
            lifecycle.addObserver(observer);
            return (DisposableEffectResult) () -> lifecycle.removeObserver(observer);
        }, composer);
        composer.endReplaceGroup();
    }

    static LifecycleSource activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof LifecycleSource) {
                return (LifecycleSource) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
