/*
 * A modifier element that builds and refreshes a ClickableElement.ClickableNode from an
 * InteractionSource and a Function0. create passes both values to a new node. update pushes them
 * with fixed values for the other arguments. When the node was detached beforehand, update also
 * invalidates draw on the node's node and toggles pressed. equals and hashCode both cover value
 * and kind, so equal elements hash alike.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

final class ModifierElement3 extends ModifierNodeBase
{
    public final InteractionSource value;

    public final Function0 kind;

    public ModifierElement3(Function0 kind,
                            InteractionSource value) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        // getClass must match exactly, so no other class can compare equal even if it holds the
        // same fields.
        if (other != null && ModifierElement3.class == other.getClass()) {
            ModifierElement3 _other = (ModifierElement3) other;

            if (CollectionUtils.safeEquals(this.value, _other.value)) {
                // This is a reference comparison, so two distinct but equivalent Function0 instances
                // make the elements unequal.
                if (this.kind == _other.kind) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final DrawModifierNode create()
    {
        return new ClickableElement.ClickableNode(
            this.kind,
            this.value
        );
    }

    @Override
    public final void update(DrawModifierNode node)
    {
        ClickableElement.ClickableNode _node = (ClickableElement.ClickableNode) node;

        // remember whether the node was detached before the update
        int temp = !_node.isAttached ? 1 : 0;

        _node.update(
            this.value,
            null,
            false,
            true,
            null,
            null,
            this.kind
        );

        // Runs only when the node was detached before update. A null child node skips the draw
        // invalidation, but the pressed toggle still runs.
        if (temp != 0) {
            DrawModifierNode structure = _node.node;

            if (structure != null) {
                structure.invalidateDraw();
            }
            // Pressed is set false and then true, so the node always ends pressed, whatever its
            // prior state.
            _node.setPressed(false);
            _node.setPressed(true);
        }
    }

    @Override
    public final int hashCode()
    {
        InteractionSource _value = this.value;
        int result;

        if (_value == null) {
            result = 0;
        }
        else {
            result = _value.hashCode();
        }

        // 961, 29791 and 923521 are 31 squared, cubed and to the fourth power.
        // Boolean.hashCode(true) adds 1231. Because kind is compared by reference in equals, its
        // default identity hash keeps the two consistent.
        result = MathUtil.mix(result * 961, 31, false);
        result = MathUtil.mix(result, 29791, true);
        result = this.kind.hashCode() + result;
        return result * 923521 + Boolean.hashCode(true);
    }
}
