/*
 * Calls one of three activity methods, chosen by kind, with the argument it is given. It compares
 * by receiver identity and signature, so a repeated reference to the same method can be recognised
 * as unchanged.
 */
package unnamed;

import com.alderen.app.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A bound reference to one of MainActivity's methods, kept with its name and signature so two
 * references to the same method on the same activity are equal. Kind 2 toggleReminder, kind 3
 * switchSatellites, kind 4 saveLocation (the location picker's choice).
 */
public final class MethodRef implements Function1 {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final byte kind;

    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        MainActivity activity = (MainActivity) receiver;
        // Any kind other than 2 and 4 goes to switchSatellites, which unboxes the argument as a
        // Boolean.
        if (kind == 2) {
            activity.toggleReminder((SkyEvent) arg);
        } else if (kind == 4) {
            activity.saveLocation((GeoPlace) arg);
        } else {
            activity.switchSatellites(((Boolean) arg).booleanValue());
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object o) {
        // Equality ignores name, owner, arity and kind, and compares the receiver by reference,
        // which matches hashCode's use of identityHashCode.
        return o instanceof MethodRef && ((MethodRef) o).receiver == receiver && ((MethodRef) o).signature.equals(signature);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(receiver) * 31 + signature.hashCode();
    }
}
