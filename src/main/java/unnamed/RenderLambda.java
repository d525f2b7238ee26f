/*
 * Runs one of two rendering calls for the same options, provider and context when invoked as a
 * Function2 with a Composer and a Number. Tag 0 wraps ComposeRenderer.render in a composer group
 * and can skip it entirely. Tag 1 calls provider.render directly every time. Both return Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderLambda extends Lambda implements Function2
{
    // selects which composable call invoke() dispatches to
    public final byte tag;

    public final DebugOptions options;

    public final ContentProvider provider;

    public final ComposeContext context;

    public RenderLambda(DebugOptions options,
                        ContentProvider provider,
                        ComposeContext context) {
        super(2);
        this.tag = (byte) 0;
        this.options = options;
        this.provider = provider;
        this.context = context;
    }

    public RenderLambda(ContentProvider provider,
                        DebugOptions options,
                        ComposeContext context,
                        int flags) {
        super(2);
        this.tag = (byte) 1;
        this.provider = provider;
        this.options = options;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composer,
                               Object changed)
    {
        byte kind = this.tag;

        Unit condition = Unit.INSTANCE;

        ComposeContext composeContext = this.context;
        DebugOptions options = this.options;
        ContentProvider provider = this.provider;

        Composer _composer;

        switch (kind) {
        // Tag 1: changed is unboxed but ignored, and render always receives mixBits(1), so this
        // path never skips.
        default:
            _composer = (Composer) composer;
            ((Number) changed).intValue();

            provider.render(options, composeContext, _composer, ComposerUtils.mixBits(1));

            return condition;
        case 0:
            _composer = (Composer) composer;
            // Bit 0 and the low two bits decide whether to run. For changed 3, bit 0 is 1 and
            // masked is 3, so true is passed. For changed 2, bit 0 is 0 and masked is 2, so false
            // is passed. The parameter slots are reused to hold the unboxed int and the boolean.
            int bits = ((Number) changed).intValue();

            composer = bits & 1;

            int masked = bits & 3;

            changed = masked == 2 ? false : true;

            if (_composer.shouldExecute((int) composer, (boolean) changed)) {
                // startGroup and endGroup must pair around render, and the else branch must skip
                // to the group end, so the composer's group structure stays balanced either way.
                _composer.startGroup(866651995);
                ComposeRenderer.render(options, provider.content, composeContext, _composer, 0);
                _composer.endGroup(false);
            } else {
                _composer.skipToGroupEnd();
            }
            return condition;
        }
    }
}
