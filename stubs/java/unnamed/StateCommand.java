// Stands in for the callbacks Compose foundation's text field state makes: value change, IME action and autofill.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateCommand implements Function1 {
    public final SkyViewState state;
    public final byte kind;

    public StateCommand(SkyViewState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        SkyViewState s = this.state;
        switch (this.kind) {
            case 1: {
                // A new value: previews end, the field's own callback gets it and the field recomposes.
                TextValue value = (TextValue) arg;
                if (s.source != null && !value.text.equals(s.source.text)) {
                    s.mode.setValue(HandleState.None);
                }
                s.setStart(TextRange.Zero);
                s.setEnd(TextRange.Zero);
                s.action.invoke(value);
                s.zone.invalidate();
                return Unit.INSTANCE;
            }
            case 2:
                // An IME action (EditorInfo.IME_ACTION_*).
                s.holder.runAction((Integer) arg);
                return Unit.INSTANCE;
            default: {
                // Autofilled text replaces the value, with the cursor at its end.
                String text = arg.toString();
                s.flagF.setValue(Boolean.TRUE);
                s.onValueChange.invoke(new TextValue(text, TextRanges.pack(text.length(), text.length()), 0));
                return Unit.INSTANCE;
            }
        }
    }
}
