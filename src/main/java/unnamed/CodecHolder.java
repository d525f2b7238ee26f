/*
 * Exposes one shared CompositionLocalKey, built once from a ValueProvider at class initialisation.
 */
package unnamed;

public abstract class CodecHolder {
   public static final CompositionLocalKey codec = new CompositionLocalKey(new ValueProvider((byte)20), (byte)0);
}
