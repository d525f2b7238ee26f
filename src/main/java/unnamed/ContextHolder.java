/*
 * Adapts a LifecycleHost to LifecycleSource: getLifecycle returns the host passed to the
 * constructor, unchanged.
 */
package unnamed;

public final class ContextHolder implements LifecycleSource {
   public final LifecycleHost context;

   @Override
   public final LifecycleHost getLifecycle() {
      return this.context;
   }

   public ContextHolder(LifecycleHost context) {
      this.context = context;
   }
}
