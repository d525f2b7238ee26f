// Stands in for Compose UI's TextUnit constructor (pack(type, value)).
package unnamed;

public final class TextUnitFactory {
    private TextUnitFactory() {
    }

    public static long create(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static long sp(float value) {
        return create(value, TextUnits.SP);
    }
}
