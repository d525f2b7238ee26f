/*
 * Gives top, bottom, left and right int values for a Density; left and right also take a layout
 * direction.
 */
package unnamed;

public interface IntrinsicMeasurable {
    int getTop(Density density);

    int getBottom(Density density);

    int getLeft(Density density, LayoutDirection layoutDirection);

    int getRight(Density density, LayoutDirection layoutDirection);
}
