// Stands in for Compose UI's SemanticsPropertiesKt: the delegates' property references and getTextLayoutResult.
package unnamed;

public final class SemanticsProperties {
    public static final PropertyKey[] KEYS = new PropertyKey[30];

    static {
        for (int i = 0; i < KEYS.length; i++) {
            KEYS[i] = new PropertyKey(i);
        }
    }

    private SemanticsProperties() {
    }

    /** getTextLayoutResult(action): the action fills a list with the field's text layout. */
    public static void addActions(SemanticsConfiguration semantics, Object action) {
        semantics.set(SemanticsActions.GET_TEXT_LAYOUT_RESULT, new SemanticsAction(null, action));
    }
}
