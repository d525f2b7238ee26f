/*
 * A FailedState that marks a CancellableCall as cancelled. It carries an int resumed flag that
 * starts at 0 and is reached through Unsafe by the offset computed once in the static initializer.
 * With a null cause, the constructor substitutes a CancellationException naming the continuation.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.concurrent.CancellationException;
import sun.misc.Unsafe;

public final class ContinuationCancelledState extends FailedState {
   // looked up by name for the Unsafe field offset below
   private volatile int _resumed$volatile;
   public static final long resumedOffset;

   public ContinuationCancelledState(CancellableCall continuation, Throwable cause, boolean handled) {
      super(cause == null ? new CancellationException("Continuation " + continuation + " was cancelled normally") : cause, handled);
      this._resumed$volatile = 0;
   }

   /**
    * The unchecked cast lets checked exceptions from reflection leave the static initializer
    * without being wrapped.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      try {
         Unsafe unsafe = UnsafeHolder.unsafe;
         Field field = ContinuationCancelledState.class.getDeclaredField("_resumed$volatile");
         resumedOffset = unsafe.objectFieldOffset(field);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }
}
