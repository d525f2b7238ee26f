// Stands in for Compose UI's IntrinsicMeasureScope.
package unnamed;

public interface BoxState extends Density {
    LayoutDirection getLayoutDirection();

    default boolean isLookingAhead() {
        return false;
    }
}
