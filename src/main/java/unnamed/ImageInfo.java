/*
 * Pairs a fixed height with a draw callback. Both are set once in the constructor and never
 * change.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** An illustration drawn in code at the foot of the detail sheet: its height in dp and its drawing. */
public final class ImageInfo {
    public final float height;
    /** Draws into the DrawScope (Canvas2) it is given, filling its size. */
    public final Function1 draw;

    public ImageInfo(float height, Function1 draw) {
        this.height = height;
        this.draw = draw;
    }
}
