// Stands in for Compose UI's RectangleShape holder (a grab-bag name; other layers add their members).
package unnamed;

public final class ContextOps {
    public static final Shape RECTANGLE = RectangleShape.INSTANCE;
    public static final Shape defaultShape = RectangleShape.INSTANCE;

    private ContextOps() {
    }

    // rememberCoroutineScope: a scope in the composition's effect context, cancelled when it is forgotten.
    public static Object rememberScope(Composer composer) {
        Object stored = composer.rememberedValue();
        if (stored == Composer.EMPTY) {
            stored = new DerivedContext(composer.getApplyCoroutineContext());
            composer.updateRememberedValue(stored);
        }
        return stored;
    }
}
