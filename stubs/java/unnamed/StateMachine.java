// Stands in for the owner of a no-argument suspend function whose saved state is ResumableContinuation (the owner itself is not in the code).
package unnamed;

import kotlin.coroutines.Continuation;

public interface StateMachine {
    // Starts the function, or continues it when given its own ResumableContinuation back.
    Object run(Continuation continuation);
}
