// Stands in for androidx.activity.compose's BackHandler (internal helper of the names callers use).
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** While enabled and in the composition, the activity's back press runs the latest onBack. */
final class BackHandlers {
    private BackHandlers() {
    }

    static void backHandler(boolean enabled, Object onBack, Composer composer) {
        final ParcelableMutableState latest = ComposeStateFactory.rememberUpdated(onBack, composer);
        Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
        while (context instanceof ContextWrapper && !(context instanceof BaseActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // With no BaseActivity up the context chain this stub silently registers nothing, while
        // androidx.activity.compose's BackHandler throws when no back dispatcher owner is
        // provided.
        final BaseActivity activity = context instanceof BaseActivity ? (BaseActivity) context : null;
        final boolean on = enabled && activity != null;
        Effects.disposableEffect(Boolean.valueOf(on), (Function1) scope -> {
            final kotlin.jvm.functions.Function0 handler = () -> {
                Lambdas.call0(latest.getValue());
                return Unit.INSTANCE;
            };
            if (on) {
                activity.addBackHandler(handler);
            }
            return (DisposableEffectResult) () -> {
                if (on) {
                    activity.removeBackHandler(handler);
                }
            };
        }, composer);
    }
}
