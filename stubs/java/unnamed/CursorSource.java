// Stands in for Compose foundation's text-field cursor handle state (where the cursor handle sits).
package unnamed;

public interface CursorSource {
    /** Packed offset of the cursor handle in the field. */
    long position();
}
