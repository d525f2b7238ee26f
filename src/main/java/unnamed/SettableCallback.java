/*
 * One-argument callback whose byte kind picks what it does with a shared MutableState: most kinds
 * write the argument, or a value chosen from it, into the state, while kinds 6 and 9 read a
 * function out of the state and apply it. Kind 8 returns a new kind 9 callback on the same state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class SettableCallback implements Function1
{
    public final byte kind;
    public final MutableState state;

    public SettableCallback(final MutableState state, final byte kind) {
        this.kind = kind;
        this.state = state;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // Kinds 0, 1 and 5 store the argument unchanged; 4 and 7 first dereference it as a String,
        // so a null argument throws.
        switch (this.kind) {
            // Any kind outside 0 to 9 lands here and reads the state as a Boolean: true sets the
            // state description Expanded, false Collapsed.
            default: {
                final SemanticsReceiver receiver = (SemanticsReceiver)o;
                receiver.getClass();
                SemanticsSetters.setStateDescription(receiver, ((Boolean)this.state.getValue()).booleanValue() ? "Expanded" : "Collapsed");
                return Unit.INSTANCE;
            }
            case 9: {
                final Object argument = (Object)o;
                ((Function1)this.state.getValue()).invoke(argument);
                return Unit.INSTANCE;
            }
            case 8: {
                final Object scope = (Object)o;
                // The argument is ignored; the returned callback applies whatever function this
                // same state holds when it is later invoked.
                return new SettableCallback(this.state, (byte)9);
            }
            case 7: {
                final String value = (String)o;
                value.getClass();
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 6: {
                final Float value3 = (Float)o;
                value3.getClass();
                // The state must hold a function from Float to a Number; e.g. a function returning
                // the Integer 3 yields 3.0f, boxed again by the Object return.
                return ((Number)((Function1)this.state.getValue()).invoke(value3)).floatValue();
            }
            case 5: {
                this.state.setValue((Object)o);
                return Unit.INSTANCE;
            }
            case 4: {
                final String value2 = (String)o;
                value2.getClass();
                this.state.setValue(value2);
                return Unit.INSTANCE;
            }
            case 3: {
                final List list = (List)o;
                // Only this kind checks for a null state; without one the list is dropped and Unit
                // is still returned.
                if (this.state != null) {
                    this.state.setValue(list);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final ChoicePair pair = (ChoicePair)o;
                Object selected;
                if (pair.useSecond) {
                    selected = pair.second;
                }
                else {
                    selected = pair.first;
                }
                this.state.setValue(selected);
                return Unit.INSTANCE;
            }
            case 1: {
                this.state.setValue((Object)o);
                return Unit.INSTANCE;
            }
            case 0: {
                this.state.setValue((Object)o);
                return Unit.INSTANCE;
            }
        }
    }
}
