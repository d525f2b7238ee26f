/*
 * Contract for filling size and position arrays, reporting minimum and maximum buffer sizes,
 * reading a long for a position, index and orientation, and producing a MeasureResult from
 * placeables.
 */
package unnamed;

public interface SampleSelector {

    void fill(int totalSize, Arrangement context, int[] sizes, int[] positions);

    int getMaxBufferSize(Placeable crossAxisGroup);

    int getMinBufferSize(Placeable crossAxisGroup);

    long readTimestamp(int mainPosition, int crossAxisOffset, int crossAxisIndex, boolean isVertical);

    MeasureResult select(Placeable[] placeables, Arrangement context, int[] positions, int totalSize, int offset);
}
