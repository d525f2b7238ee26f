// Stands in for the Compose runtime: another name callers give the composition locals map (CompositionLocalMap).
package unnamed;

public interface LocalValues {
    /** Whether the cursor may blink (Compose's default: on). */
    CompositionLocalKey ANIMATIONS = new CompositionLocalKey(() -> Boolean.TRUE, (byte) 1);
    /** The hosting window (WindowInfoImpl), provided by SkyComposeView. */
    CompositionLocalKey WINDOW_INFO = new CompositionLocalKey(() -> new WindowInfoImpl(null), (byte) 1);
}
