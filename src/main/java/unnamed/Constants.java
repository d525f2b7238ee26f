/*
 * Holds one shared default CompositionLocalKey built over a ValueProvider.
 */
package unnamed;

public abstract class Constants {

    public static final CompositionLocalKey DEFAULT = new CompositionLocalKey(new ValueProvider((byte) 23), (byte) 0);
}
