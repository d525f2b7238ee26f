package unnamed;

public final class DelegatingDrawNode extends DrawModifierNode implements DrawModifier {
   public Function delegate;

   @Override
   public final void draw(ContentDrawScope scope) {
      // The delegate must be assigned before the first draw call.
      this.delegate.invoke(scope);
   }
}
