/*
 * Function object for Emitter.emit: invoke casts its receiver to Emitter and hands the value and
 * Continuation straight to emit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class EmitReference extends FunctionReferenceBase implements Function3 {

    /**
     * Arity 3 counts the receiver plus emit's two parameters.
     */
    public static final EmitReference EMIT_REFERENCE = new EmitReference(3, Emitter.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object receiver, Object value, Object continuation) {
        return ((Emitter) receiver).emit(value, (Continuation) continuation);
    }

    public EmitReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
