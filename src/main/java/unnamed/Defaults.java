/*
 * Holds one shared CanvasState built with the byte 2.
 */
package unnamed;

public abstract class Defaults {
    public static final CanvasState DEFAULT_STATE = new CanvasState((byte) 2);
}
