// Stands in for kotlin.Unit's instance as Kotlin code names it from Java (Kotlin has no Unit.INSTANCE).
package unnamed;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
