/*
 * Checks the coroutine context that DerivedContext builds over a parent LinkedJob: it holds its
 * own Job, is the same object on every read, and cancelling it through onComplete or onFailure
 * leaves the parent active.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** rememberCoroutineScope's context: its own job under the parent's, cancelled when forgotten. */
public class DerivedContextTest {
    @Test
    public void forgettingCancelsTheScopeJobOnly() {
        LinkedJob parent = new LinkedJob(null);
        DerivedContext scope = new DerivedContext(parent);
        Job job = (Job) scope.getCoroutineContext().get(Job.KEY);
        // Both reads must return one object, so the job checked below is the one onComplete
        // cancels.
        assertSame(scope.getCoroutineContext(), scope.getCoroutineContext());
        assertTrue(job.isActive());
        scope.onComplete();
        assertTrue(job.isCancelled());
        assertTrue(parent.isActive());
    }

    @Test
    public void scopeForgottenBeforeUseStartsCancelled() {
        DerivedContext scope = new DerivedContext(new LinkedJob(null));
        // onFailure runs before the context is first read, yet the job read afterwards is already
        // cancelled.
        scope.onFailure();
        assertTrue(((Job) scope.getCoroutineContext().get(Job.KEY)).isCancelled());
    }
}
