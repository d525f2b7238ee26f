/*
 * Continuation that stores the resumed result and re-enters SuspendOps.run with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends ContinuationImpl2 {
   public CoroutineScope2 scope;
   public Object result;
   public int label;
   public LongHolder job;

   public SuspendContinuation2(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // The sign bit is set on label before run is re-entered; the lower bits are left unchanged.
      this.label |= Integer.MIN_VALUE;
      return SuspendOps.run(null, 0L, this);
   }
}
