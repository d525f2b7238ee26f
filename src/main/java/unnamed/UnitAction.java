package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitAction implements Function0 {
   public final byte mode;
   public final ReminderWorker owner;

   public UnitAction(ReminderWorker owner, byte mode) {
      this.mode = mode;
      this.owner = owner;
   }

   /**
    * Every mode calls refresh() on the owner, so mode does not change the effect; the result is
    * always Unit.INSTANCE.
    */
   @Override
   public final Object invoke() {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      ReminderWorker owner = this.owner;
      switch(mode) {
         case 0:
            owner.refresh();
            break;
         default:
            owner.refresh();
      }

      return unit;
   }
}
