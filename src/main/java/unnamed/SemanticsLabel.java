/*
 * Semantics block that exposes a setting row's shown value as its state description.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics block of TonightScreenKt.SettingRow (kind 0): the row's shown value ("On", "Off", ...) as its state. */
public final class SemanticsLabel implements Function1 {
    public final String value;
    public final byte kind;

    public SemanticsLabel(String value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Only kind 0 is valid; the value string is passed to the screen reader unchanged.
        if (this.kind != 0) {
            throw new IllegalStateException("kind " + this.kind);
        }
        SemanticsSetters.setStateDescription((SemanticsReceiver) receiver, this.value);
        return Unit.INSTANCE;
    }
}
