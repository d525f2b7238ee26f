// Stands in for Compose foundation's RoundedCornerShape / CircleShape factories.
package unnamed;

public final class Shapes {
    private Shapes() {
    }

    public static ModifierSpec rounded(float dp) {
        return RoundedCornerShapeImpl.of(dp);
    }

    /** Fully rounded ends (50 percent corners). */
    public static ModifierSpec pill() {
        return RoundedCornerShapeImpl.pill();
    }
}
