// Stands in for Compose UI's Modifier: every name callers type a modifier with, in one.
package unnamed;

public interface AnyModifier extends UiModifier, Modifier, FillModifier {
    @Override
    default AnyModifier then(Modifier2 other) {
        if (other == EmptyModifier.INSTANCE) {
            return this;
        }
        return new CombinedModifier(this, other);
    }
}
