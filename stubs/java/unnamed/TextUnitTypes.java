// Stands in for Compose UI's TextUnitType equality.
package unnamed;

public final class TextUnitTypes {
    private TextUnitTypes() {
    }

    public static boolean matches(long type, long other) {
        return type == other;
    }
}
