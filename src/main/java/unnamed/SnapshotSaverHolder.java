/*
 * Coroutine context element created with a given key and sharing one static ReflectionProvider.
 */
package unnamed;

public final class SnapshotSaverHolder extends CoroutineContextElement {
   public static final ReflectionProvider saver = new ReflectionProvider();

   public SnapshotSaverHolder(ContextKey2 key) {
      super(key);
   }
}
