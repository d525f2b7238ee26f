package unnamed;

/**
 * An interface with no fields. Every call gets its measurements as arguments.
 */
public interface SampleSelector {

    void fill(int totalSize, MeasureContext context, int[] sizes, int[] positions);

    int getMaxBufferSize(PlacedItem crossAxisGroup);

    int getMinBufferSize(PlacedItem crossAxisGroup);

    long readTimestamp(int mainPosition, int crossAxisOffset, int crossAxisIndex, boolean isVertical);

    MeasureOutcome select(PlacedItem[] placeables, MeasureContext context, int[] positions, int totalSize, int offset);
}
