// Stands in for the coroutine body Compose text launches to finish an async font load.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LaunchBlock implements Function2 {
    public final AsyncFontJob job;
    public final Object extra;
    public final byte kind;

    public LaunchBlock(AsyncFontJob job, Object extra, byte kind) {
        this.job = job;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The job runs at once on the calling thread, and scope, continuation, extra and kind are
        // ignored.
        job.run();
        return Unit.INSTANCE;
    }
}
