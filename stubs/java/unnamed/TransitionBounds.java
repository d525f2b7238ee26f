// Stands in for androidx.core's WindowInsetsAnimationCompat.BoundsCompat: the insets an animation moves between.
package unnamed;

public final class TransitionBounds {
    public final InsetValues lowerBound;
    public final InsetValues upperBound;

    public TransitionBounds(InsetValues lowerBound, InsetValues upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }
}
