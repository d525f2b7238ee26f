/*
 * Captures the arguments for one of two composable calls and replays them when invoked with a
 * composer. The constructor that is used sets kind, and kind decides which call invoke makes and
 * how the stored fields are cast back.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.io.Serializable;
import java.time.ZoneId;

public final class DeferredAction implements Function2 {
    public final byte kind;
    /**
     * Typed by kind: an IconKind2 for kind 0 and a Zone for kind 1, with argument and context
     * split the same way.
     */
    public final Object receiver;
    public final Serializable argument;
    public final Object context;
    public final boolean flag;
    public final Function0 callback;

    public DeferredAction(IconKind2 receiver, String argument, String context, boolean flag, Function0 callback, int changed) {
        kind = 0;
        this.receiver = receiver;
        this.argument = argument;
        this.context = context;
        this.flag = flag;
        this.callback = callback;
    }

    public DeferredAction(Zone receiver, ZoneId argument, boolean flag, Modifier2 context, Function0 callback, int changed) {
        kind = 1;
        this.receiver = receiver;
        this.argument = argument;
        this.flag = flag;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.kind) {
            case 0:
                // These casts hold only because the kind-0 constructor stored exactly these types.
                CollectionUtils.invokeExternalEvent((IconKind2) receiver, (String) argument, (String) context, flag, callback, (Composer) composer, FlagUtils.update(55));
                return Unit.INSTANCE;
            default:
                ContextChange.render((Zone) receiver, (ZoneId) argument, flag, (Modifier2) context, callback, (Composer) composer, FlagUtils.update(1));
                return Unit.INSTANCE;
        }
    }
}
