/*
 * Defers one of two composable calls and runs it when invoked as a Function2 with a Composer. Each
 * constructor fixes the tag and stores its arguments in the shared Object fields. invoke casts
 * those fields back to the types that tag implies, so target and owner mean different things per
 * tag. changed is unboxed but discarded, and only changedBits shapes the bits that are passed on.
 * Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda2 implements Function2
{
    // selects which composable call invoke() dispatches to
    public final byte tag;

    public final Object target;

    public final Object argument;

    public final Object owner;

    public final Object extra;

    public final int changedBits;

    public DispatchLambda2(ComposeContext target,
                           ContentHolder owner,
                           Object argument,
                           Object extra,
                           int changedBits) {
        // Tag 0: target is a ComposeContext and owner is a ContentHolder; argument and extra pass
        // through to compose uncast.
        this.tag = (byte) 0;
        this.target = target;
        this.owner = owner;
        this.argument = argument;
        this.extra = extra;
        this.changedBits = changedBits;
    }

    /**
     * Tag 1: target is a Boolean, owner is a DrawNode and extra is a Function1.
     */
    public DispatchLambda2(Boolean target,
                           Object argument,
                           DrawNode owner,
                           Function1 extra,
                           int changedBits) {
        this.tag = (byte) 1;
        this.target = target;
        this.argument = argument;
        this.owner = owner;
        this.extra = extra;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer,
                               Object changed)
    {
        byte kind = this.tag;
        Unit condition = Unit.INSTANCE;

        int bits = this.changedBits;
        Object object4 = this.owner;
        Object object2 = this.target;

        switch (kind) {
        // Runs for every tag other than 0; the constructors set only 0 and 1, so this is the tag 1
        // path.
        default: {
            Boolean flag = (Boolean) object2;

            DrawNode node = (DrawNode) object4;

            Function1 function = (Function1) this.extra;

            Composer _composer = (Composer) composer;

            ((Integer) changed).intValue();

            // Bit 0 is forced on before mixing, for example changedBits 4 becomes mixBits(5). The
            // tag 0 path below instead ORs 1 onto the mixed result, so the two paths can send
            // different bits for the same changedBits.
            int updated = ComposerUtils.mixBits(bits | 1);

            TimeUtil.drawSlot(
                flag,
                this.argument,
                node,
                function,
                _composer,
                updated
            );

            return condition;
        }
        case 0: {
            ComposeContext context = (ComposeContext) object2;

            ContentHolder holder = (ContentHolder) object4;

            Composer _composer = (Composer) composer;

            ((Integer) changed).intValue();

            // For changedBits 4 this sends mixBits(4) | 1, so bit 0 of the result is always set,
            // whatever mixBits returns.
            int updated = ComposerUtils.mixBits(bits) | 1;

            context.compose(holder, this.argument, this.extra, _composer, updated);

            return condition;
        }
        }
    }
}
