// Stands in for the Compose runtime: the step that adds an effect's composition position to the exception its coroutine failed with.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContextRunnable implements Function1<Throwable, Unit> {
    public final unnamed.Key key;
    public final Object owner;
    public final byte kind;

    public ContextRunnable(Key key, Object owner, byte kind) {
        this.key = key;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable e) {
        key.attach(e, owner);
        return Unit.INSTANCE;
    }
}
