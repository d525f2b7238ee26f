package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Updates a {@link ParcelableIntState}: kind 0 resets it to zero, any other
 * kind increments it by one.
 */
public final class IntStateUpdater implements Function0 {
   public final byte kind;
   public final ParcelableIntState state;

   public IntStateUpdater(ParcelableIntState state, byte kind) {
      this.kind = (byte)kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      ParcelableIntState state = this.state;
      switch(kind) {
      case 0:
         state.setIntValue(0);
         return unit;
      default:
         // The new value is read and then written as two steps; at Integer.MAX_VALUE the increment
         // wraps to Integer.MIN_VALUE.
         state.setIntValue(state.getIntValue() + 1);
         return unit;
      }
   }
}
