/*
 * A LinkedJob whose isFatal returns false for every Throwable passed in.
 */
package unnamed;

public final class NonFatalHandler extends LinkedJob {
   @Override
   public final boolean isFatal(Throwable e) {
      return false;
   }

   public NonFatalHandler(Job builder) {
      super(builder);
   }
}
