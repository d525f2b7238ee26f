// Stands in for Compose foundation's RoundedCornerShape factories (one of the names callers use).
package unnamed;

public final class ShapeFactory {
    /** Compose's default small-component corner. */
    public static final ModifierSpec DEFAULT_SPEC = RoundedCornerShapeImpl.of(4f);

    private ShapeFactory() {
    }

    public static ModifierSpec defaultSpec() {
        return DEFAULT_SPEC;
    }

    public static ModifierSpec rounded(float dp) {
        return RoundedCornerShapeImpl.of(dp);
    }

    public static ModifierSpec roundedSpec(float dp) {
        return RoundedCornerShapeImpl.of(dp);
    }
}
