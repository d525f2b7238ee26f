// Stands in for Compose UI's OffsetMapping: an offset in the shown text to the offset in the value's text.
package unnamed;

public interface OffsetMapping {
    // Shown text and value text are the same (no visual transformation).
    OffsetMapping IDENTITY = offset -> offset;

    /**
     * One mapping method only, where OffsetMapping has originalToTransformed and
     * transformedToOriginal.
     */
    int check(int offset);
}
