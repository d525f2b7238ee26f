// Stands in for the Compose runtime: LaunchedEffectImpl, a coroutine started when remembered and cancelled when forgotten.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

final class LaunchedEffectImpl implements ScopeObserver {
    private final CoroutineScope scope;
    private final Function2 block;
    private Job job;

    LaunchedEffectImpl(CoroutineContext context, Function2 block) {
        this.scope = () -> context;
        this.block = block;
    }

    @Override
    public void onCancel() {
        if (job != null) {
            job.cancel(new CancellationException("Old job was still running!"));
        }
        job = CoroutineBuilders.launch(scope, null, CoroutineStart.DEFAULT, block);
    }

    @Override
    public void onComplete() {
        if (job != null) {
            job.cancel(new CancellationException("The effect left the composition"));
        }
        job = null;
    }

    @Override
    public void onFailure() {
        onComplete();
    }
}
