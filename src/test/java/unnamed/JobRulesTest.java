/*
 * A child launched under a parent job that carries an exception handler throws at once. The helper
 * checks that the child ends cancelled, that the handler saw the failure once, and that the
 * sibling's cancellation matches the parent's. It returns whether the parent was cancelled: true
 * under a plain LinkedJob, false under NonFatalHandler.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import org.junit.Test;

/** A failing child cancels its parent and siblings under a plain Job, but not under a supervisor. */
public class JobRulesTest {
    static final class Handler extends CoroutineContextElement implements ExceptionHandler {
        /**
         * Collects every exception delivered to the context's handler.
         */
        final List<Throwable> handled = new ArrayList<>();

        Handler() {
            super(ExceptionHandler.KEY);
        }

        @Override
        public void handleException(CoroutineContext context, Throwable exception) {
            handled.add(exception);
        }
    }

    private static boolean failingChildCancelsFamily(LinkedJob parent) {
        Handler handler = new Handler();
        // The sibling is attached before the launch, so the child's failure can reach it through
        // the parent.
        LinkedJob sibling = new LinkedJob(parent);
        CoroutineScope scope = CoroutineBuilders.createScope(parent.plus(handler));
        // mask 1: started undispatched, so the body runs (and fails) right here
        AbstractTask child = CoroutineBuilders.launch(scope, null, (Function2) (receiver, continuation) -> {
            throw new IllegalStateException("boom");
        }, 1);
        assertTrue(child.isCompleted() && child.isCancelled());
        // Neither parent handles the failure, so it reaches the context's handler once.
        assertEquals(1, handler.handled.size());
        assertEquals(sibling.isCancelled(), parent.isCancelled());
        return parent.isCancelled();
    }

    @Test
    public void childFailure() {
        assertTrue(failingChildCancelsFamily(new LinkedJob(null)));
        // Under NonFatalHandler the parent, and with it the sibling, stay uncancelled.
        assertFalse(failingChildCancelsFamily(new NonFatalHandler(null)));
    }
}
