/*
 * Two-argument action chosen by mode, which ignores its second argument and returns Unit. Mode 0
 * starts stylus handwriting on the target's view, and any other mode writes the first argument, as
 * a float, into the target slider's value holder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.os.Build;
import android.view.View;

public final class StylusHandwritingAction implements Function2 {
    public final byte mode;
    public final Object target;

    public StylusHandwritingAction(Object obj, byte mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override // unnamed.Applier
    public final Object invoke(Object obj, Object continuation) {
        switch (this.mode) {
            case 0:
                BigTextStyleData viewConfiguration = (BigTextStyleData) this.target;
                // InputMethodManager.startStylusHandwriting exists only from API 34, so older
                // devices do nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    viewConfiguration.getInputMethodManager().startStylusHandwriting((View) viewConfiguration.view);
                }
                return Unit.INSTANCE;
            default:
                // The first argument must be a Number; for example, an Integer 3 is stored as
                // 3.0f.
                float f = ((Number) obj).floatValue();
                ((SliderState) this.target).valueHolder.setValue(f);
                return Unit.INSTANCE;
        }
    }
}
