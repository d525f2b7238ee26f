/*
 * A modifier element that creates and refreshes a WeightNode. It always sets the node's width to
 * NaN and copies the stored weight. equals and hashCode both combine the constant NaN with the
 * weight, so the two stay consistent.
 */
package unnamed;

final class FloatModifierElement extends ModifierNodeBase
{
    public final float weight;

    public FloatModifierElement(float weight) {
        this.weight = weight;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (other instanceof FloatModifierElement) {
            float _weight = ((FloatModifierElement) other).weight;

            return FloatUtils.sameFloat(Float.NaN, Float.NaN) && FloatUtils.sameFloat(this.weight, _weight);
        } else {
            return false;
        }
    }

    @Override
    public final DrawModifierNode create()
    {
        WeightNode result = new WeightNode();

        result.width = Float.NaN;
        result.weight = this.weight;

        return result;
    }

    @Override
    public final void update(DrawModifierNode node)
    {
        WeightNode _node = (WeightNode) node;

        // Rewriting both fields makes a reused node match one freshly built by create.
        _node.width = Float.NaN;
        _node.weight = this.weight;
    }

    @Override
    public final int hashCode()
    {
        // Float.hashCode goes through floatToIntBits, which collapses every NaN to one canonical
        // value, so this seed is the same on every call.
        int result = Float.hashCode(Float.NaN);

        return result * 31 + Float.hashCode(this.weight);
    }
}
