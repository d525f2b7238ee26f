package unnamed;

/**
 * Returns the context it was constructed with.
 */
public final class ContextHolder implements DrawNode {
   public final NodeContext context;

   @Override
   public final NodeContext getContext() {
      return this.context;
   }

   public ContextHolder(NodeContext context) {
      this.context = context;
   }
}
