/*
 * Function object that, when invoked with a ScopeHandle, passes its captured context, resolve
 * info, decor flag, label and timeout to the shared ModifierUtils.resolver, then closes the
 * handle.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.pm.ResolveInfo;

public final class ResolveInfoAction implements Function1 {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean decorFitsSystemWindows;
    public final String actionLabel;
    public final long timeoutAtOnce;

    public ResolveInfoAction(Context context, ResolveInfo resolveInfo, boolean decorFitsSystemWindows, String actionLabel, long timeoutAtOnce) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.decorFitsSystemWindows = decorFitsSystemWindows;
        this.actionLabel = actionLabel;
        this.timeoutAtOnce = timeoutAtOnce;
    }

    @Override
    public final Object invoke(Object obj) {
        ScopeHandle $this$remember = (ScopeHandle) obj;
        InfoResolver resolver = ModifierUtils.resolver;
        Boolean decorFits = this.decorFitsSystemWindows;
        LongValue timeout = new LongValue(this.timeoutAtOnce);
        resolver.resolve(this.context, this.resolveInfo, decorFits, this.actionLabel, timeout);
        $this$remember.close();
        return Unit.INSTANCE;
    }
}
