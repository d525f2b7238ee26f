// Stands in for Compose UI/foundation's modifier factories (one of the names callers use).
package unnamed;

public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static AnyModifier background(long color, Modifier2 m) {
        return Mods.background(m, color);
    }

    /** A 1 dp border in the colour along the shape. */
    public static AnyModifier border(Modifier2 m, long color, Shape shape) {
        return Mods.border(m, 1f, color, shape);
    }

    public static AnyModifier drawBrush(Modifier2 m, Brush brush) {
        return Mods.background(m, brush, RectangleShape.INSTANCE, 1f);
    }

    public static AnyModifier then(Modifier2 m, Modifier2 other) {
        return Mods.then(m, other);
    }

    /** The content modifier goes first, the given chain after it. */
    public static AnyModifier combine(Modifier2 first, Modifier2 m) {
        return Mods.then(first, m);
    }

    public static AnyModifier materialize(Object composer, Modifier2 m) {
        return Mods.materialize(composer, m);
    }

    public static AnyModifier padded(Modifier2 m, float all) {
        return Mods.padding(m, all);
    }

    public static AnyModifier paddingAll(Modifier2 m, float all) {
        return Mods.padding(m, all);
    }

    public static AnyModifier padding(Modifier2 m, float all) {
        return Mods.padding(m, all);
    }

    public static AnyModifier padding(Modifier2 m, float horizontal, float vertical) {
        return Mods.padding(m, horizontal, vertical);
    }

    public static AnyModifier padding(Modifier2 m, float start, float top, float end, float bottom, int mask) {
        return Mods.paddingDefaults(m, start, top, end, bottom, mask);
    }

    public static AnyModifier paddingDefault(Modifier2 m, float start, float top, float end, float bottom, int mask) {
        return Mods.paddingDefaults(m, start, top, end, bottom, mask);
    }

    /** padding(horizontal, vertical)$default. */
    public static AnyModifier paddingDefault(Modifier2 m, float horizontal, float vertical, int mask) {
        return Mods.paddingSymmetric(m, horizontal, vertical, mask);
    }

    public static AnyModifier paddingEach(Modifier2 m, float start, float top, float end, float bottom, int mask) {
        return Mods.paddingDefaults(m, start, top, end, bottom, mask);
    }

    public static AnyModifier paddingHV(Modifier2 m, float horizontal, float vertical) {
        return Mods.padding(m, horizontal, vertical);
    }

    public static AnyModifier paddingXY(Modifier2 m, float horizontal, float vertical) {
        return Mods.padding(m, horizontal, vertical);
    }

    public static AnyModifier paddingSymmetric(Modifier2 m, float horizontal, float vertical, int mask) {
        return Mods.paddingSymmetric(m, horizontal, vertical, mask);
    }

    /** The empty modifier padded by the same amount on every side. */
    public static AnyModifier inset(Modifier2 m, float all) {
        return Mods.padding(m, all);
    }

    /** BackHandler(enabled, onBack)$default: bit 0 of defaults makes enabled true. */
    public static void backHandler(boolean enabled, Object onBack, Composer composer, int changed, int defaults) {
        BackHandlers.backHandler((defaults & 1) != 0 || enabled, onBack, composer);
    }

    /** BackHandler under another name. */
    public static void action(boolean enabled, Object onBack, Composer composer, int changed, int defaults) {
        BackHandlers.backHandler((defaults & 1) != 0 || enabled, onBack, composer);
    }

    /** A packed CornerRadius with both axes reduced by value, never below 0 (the inner edge of a border). */
    public static long shrinkRadius(float value, long radius) {
        return RoundedBounds.radius(Math.max(0.0f, Float.intBitsToFloat((int) (radius >> 32)) - value),
                Math.max(0.0f, Float.intBitsToFloat((int) radius) - value));
    }

    /**
     * Selection adjustment: ABSENT keeps the dragged offsets; any other boundary widens the
     * selection to whole words of the laid-out text.
     */
    public static MotionResult layoutWith(SelectionSnapshot layout, DisplayBoundsPolicy boundary) {
        SelectionRange range = (SelectionRange) layout.state;
        boolean crossed = layout.crossedState() == CrossedState.CROSSED;
        if (boundary == DisplayBoundsPolicy.ABSENT) {
            return new MotionResult(range.anchorAt(range.start), range.anchorAt(range.end), crossed);
        }
        CharSequence text = ((TextLayout) range.data).layout.getText();
        java.text.BreakIterator words = java.text.BreakIterator.getWordInstance();
        words.setText(text.toString());
        int lo = Math.min(range.start, range.end);
        int hi = Math.max(range.start, range.end);
        int wordStart = lo >= text.length() ? text.length() : (words.isBoundary(lo) ? lo : words.preceding(lo));
        int wordEnd = hi >= text.length() ? text.length() : (words.isBoundary(hi) && hi > lo ? hi : words.following(hi));
        int start = crossed ? wordEnd : wordStart;
        int end = crossed ? wordStart : wordEnd;
        return new MotionResult(range.anchorAt(start), range.anchorAt(end), crossed);
    }
}
