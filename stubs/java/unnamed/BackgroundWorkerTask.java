// Stands in for the Compose foundation suspend lambda launched per gesture worker: its body is BackgroundWorker's run.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class BackgroundWorkerTask extends TaggedNodeBase implements Function2 {
    public final CoroutineScope2 host;
    public final GestureTarget target;
    public final byte kind;
    public Object scope;
    public int label;

    public BackgroundWorkerTask(CoroutineScope2 host, GestureTarget target, Continuation completion, byte kind) {
        super(2, completion);
        this.host = host;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        BackgroundWorkerTask task = new BackgroundWorkerTask(host, target, completion, kind);
        task.scope = value;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BackgroundWorkerTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            return new BackgroundWorker(host, target, kind).run((CoroutineScope) scope, this);
        }
        return Unit.INSTANCE;
    }
}
