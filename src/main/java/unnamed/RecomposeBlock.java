/*
 * Re-runs one of ResultComposables' panels when its scope restarts. The instance stores the
 * arguments of the first call and the changed bits. On invoke it casts those arguments back to the
 * panel's parameter types and calls the panel again with the given composer.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of ResultComposables, chosen by kind: each re-runs its composable with the same
 * arguments (a to d) and changed bits. 0 ActionPanel, 1 StatusPanel, 2 HeadStartPanel,
 * 3 QuestionCard, 4 FactCard, 5 LabeledIcon.
 */
public final class RecomposeBlock implements Function2 {
    /**
     * These values are cast by position for each kind. They must hold exactly the types that
     * kind's call expects, or the cast fails when it runs.
     */
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int changed;
    /**
     * Only the LabeledIcon call reads defaults. The shorter constructor sets it to 0.
     */
    public final int defaults;
    public final byte kind;

    public RecomposeBlock(Object a, Object b, Object c, Object d, int changed, int defaults, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    public RecomposeBlock(Object a, Object b, Object c, Object d, int changed, byte kind) {
        this(a, b, c, d, changed, 0, kind);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The low bit of changed is forced on before ComposerUtils.mixBits. Every kind receives
        // the same computed bits.
        int bits = ComposerUtils.mixBits(changed | 1);
        switch (this.kind) {
            case 0:
                ResultComposables.ActionPanel((GamePreferences) a, (IconRenderer) b, (Float) c, (Function0) d, composer,
                        bits);
                break;
            case 1:
                ResultComposables.StatusPanel((GamePreferences) a, (Float) b, (Function0) c, composer, bits);
                break;
            case 2:
                ResultComposables.HeadStartPanel((Boolean) a, (Function0) b, (Function0) c, (Function0) d, composer,
                        bits);
                break;
            case 3:
                // For kind 3, b is the list of options shown, and c and d are the label and answer
                // callbacks.
                ResultComposables.QuestionCard((QuizQuestion) a, (List) b, (Function1) c, (Function1) d, composer, bits);
                break;
            case 4:
                ResultComposables.FactCard((QuizFact) a, (IconRenderer) b, (String) c, (Function0) d, composer, bits);
                break;
            case 5:
                // Kind 5 is the only call that also receives the defaults mask.
                ResultComposables.LabeledIcon((Modifier2) a, (Float) b, (String) c, (Function1) d, composer, bits,
                        defaults);
                break;
            default:
                // Unknown kinds fail instead of leaving the scope silently empty.
                throw new IllegalStateException("kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
