/*
 * Click callback that passes one fixed level to a caller-supplied handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A home level card's click (kind 1): hands its level to the screen's start callback. */
public final class SelectLevelAction implements Function0 {
    public final byte kind;
    public final Function1 onClick;
    public final LevelConfig level;

    public SelectLevelAction(byte kind, Function1 onClick, LevelConfig level) {
        this.kind = kind;
        this.onClick = onClick;
        this.level = level;
    }

    /**
     * The level captured at construction is passed unchanged; any kind other than 1 throws instead
     * of calling onClick.
     */
    @Override
    public final Object invoke() {
        if (this.kind != 1) {
            throw new IllegalStateException("kind " + this.kind);
        }
        this.onClick.invoke(this.level);
        return Unit.INSTANCE;
    }
}
