// Stands in for the Compose runtime: ComposableLambdaImpl, a composable lambda in its own restart group.
package unnamed;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

public final class ComposeContext implements Function2, Function3, QuadArgFunction {
    public final int key;
    public final boolean tracked;
    public Object block;
    // The restart scopes this lambda ran in; a new block invalidates them.
    private final ArrayList<RestartScope> scopes = new ArrayList<>();

    public ComposeContext(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    // rememberComposableLambda
    public static ComposeContext remember(int key, Object block, Composer composer) {
        Object stored = composer.rememberedValue();
        if (stored == Composer.EMPTY) {
            ComposeContext lambda = new ComposeContext(key, true, block);
            composer.updateRememberedValue(lambda);
            return lambda;
        }
        ComposeContext lambda = (ComposeContext) stored;
        lambda.update(block);
        return lambda;
    }

    public void update(Object newBlock) {
        if (!Objects.equals(block, newBlock)) {
            boolean had = block != null;
            block = newBlock;
            if (had && tracked) {
                for (RestartScope s : new ArrayList<>(scopes)) {
                    s.invalidate();
                }
            }
        }
    }

    private int start(Composer composer, int changed, int slot) {
        composer.startRestartGroup(key);
        if (tracked) {
            RestartScope s = composer.getRecomposeScope();
            scopes.removeIf(old -> old.released);
            if (!scopes.contains(s)) {
                scopes.add(s);
            }
        }
        int shift = 3 * slot + 1;
        return changed | (composer.changed(this) ? 2 << shift : 1 << shift);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int ch = ((Number) changed).intValue();
        Object result = Lambdas.call2(block, c, start(c, ch, 0));
        // Compose's endRestartGroup may return null, and Compose null-checks it; here the result
        // is used directly.
        c.endRestartGroup().block = (nc, ignored) -> {
            invoke(nc, ComposerUtils.mixBits(ch) | 1);
            return Unit.INSTANCE;
        };
        return result;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int ch = ((Number) changed).intValue();
        Object result = Lambdas.call3(block, p1, c, start(c, ch, 1));
        c.endRestartGroup().block = (nc, ignored) -> {
            invoke(p1, nc, ComposerUtils.mixBits(ch) | 1);
            return Unit.INSTANCE;
        };
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int ch = ((Number) changed).intValue();
        Object result = Lambdas.call4(block, p1, p2, c, start(c, ch, 2));
        c.endRestartGroup().block = (nc, ignored) -> {
            invoke(p1, p2, nc, ComposerUtils.mixBits(ch) | 1);
            return Unit.INSTANCE;
        };
        return result;
    }

    public Object compose(Object p1, Object p2, Object p3, Composer c, int changed) {
        Object result = ((Function5) block).invoke(p1, p2, p3, c, start(c, changed, 3));
        c.endRestartGroup().block = (nc, ignored) -> {
            compose(p1, p2, p3, (Composer) nc, ComposerUtils.mixBits(changed) | 1);
            return Unit.INSTANCE;
        };
        return result;
    }
}
