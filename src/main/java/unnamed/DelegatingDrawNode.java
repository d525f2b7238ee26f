/*
 * Draw modifier node that forwards each draw call to a replaceable function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DelegatingDrawNode extends DrawModifierNode implements DrawModifier {
   public Function1 delegate;

   @Override
   public final void draw(ContentDrawScope scope) {
      this.delegate.invoke(scope);
   }
}
