/*
 * An element that carries one Function1 and hands it to a ContentDrawModifier: create builds a new
 * node holding it, and update places it into an existing node. Two wrappers are equal only when
 * they hold the very same function instance, which fits a hash taken from that function alone.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class StateWrapper
extends ModifierNodeBase {
    public final Function1 owner;

    public StateWrapper(Function1 function) {
        this.owner = function;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StateWrapper)) {
            return false;
        }
        Function1 otherOwner = ((StateWrapper)object).owner;
        if (this.owner == otherOwner) {
            return true;
        }
        return false;
    }

    @Override
    public final DrawModifierNode create() {
        ContentDrawModifier contentDrawModifier = new ContentDrawModifier();
        contentDrawModifier.drawer = this.owner;
        return contentDrawModifier;
    }

    @Override
    public final void update(DrawModifierNode drawModifierNode) {
        ((ContentDrawModifier)drawModifierNode).drawer = this.owner;
    }

    public final int hashCode() {
        return this.owner.hashCode();
    }
}
