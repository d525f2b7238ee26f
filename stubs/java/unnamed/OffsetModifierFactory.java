// Stands in for the offset lambda Compose code hands Modifier.offset { }: reads an animated Offset state.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class OffsetModifierFactory implements Function0 {
    public final State state;
    public final byte kind;

    public OffsetModifierFactory(State state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    /** The offset the animation has reached; read during layout, so the reader follows it. */
    @Override
    public Object invoke() {
        return this.state.getValue();
    }
}
