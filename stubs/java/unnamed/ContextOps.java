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

    /** A disc of the given radius filling a square bitmap, for tinting through a colour filter. */
    public static BitmapWrapper createBitmap(DrawScope scope, float radius) {
        int side = Math.max(1, (int) Math.ceil(radius * 2f));
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(side, side, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        new android.graphics.Canvas(bitmap).drawCircle(side / 2f, side / 2f, radius, paint);
        return new BitmapWrapper(bitmap);
    }

    /**
     * Modifier.selectable(selected, enabled, role, onClick): a click target while enabled; selected
     * and role only feed semantics, which stay thin.
     */
    public static AnyModifier selectable(Modifier2 m, boolean selected, boolean enabled, SemanticsCallback role,
            kotlin.jvm.functions.Function0 onClick, int defaults) {
        // The defaults mask is ignored, so a defaulted enabled arrives as passed instead of true
        // as in Compose, and selected never reaches the node.
        return ClickableElement.clickable(m, enabled, null, role, onClick, 0);
    }
}
