/*
 * A three-argument function of a scope, an Offset position and a Continuation. Its body does
 * nothing but pass the resume result to ResultsKt.throwIfFailure and return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class NoOpPressLambda extends TaggedNodeBase implements Function3 {
   @Override
   public final Object invoke(Object scopeArg, Object positionArg, Object continuationArg) {
      Object scope = (Object)scopeArg;
      long position = ((Offset)positionArg).v;
      Continuation continuation = (Continuation)continuationArg;
      // Each call builds a fresh instance bound to the caller's continuation, with arity 3 to
      // match Function3.
      return (new NoOpPressLambda(3, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultsKt.throwIfFailure(result);
      return Unit.INSTANCE;
   }

   public NoOpPressLambda(int arity, Continuation continuation) {
      super(arity, continuation);
   }
}
