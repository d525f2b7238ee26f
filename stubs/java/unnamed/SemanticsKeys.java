// Stands in for Compose UI's SemanticsProperties keys.
package unnamed;

public final class SemanticsKeys {
    public static final SemanticsKey CONTENT_DESCRIPTION = new SemanticsKey("ContentDescription");
    public static final SemanticsKey STATE_DESCRIPTION = new SemanticsKey("StateDescription");
    public static final SemanticsKey ROLE = new SemanticsKey("Role");
    public static final SemanticsKey LIVE_REGION = new SemanticsKey("LiveRegion");
    public static final SemanticsKey TEXT = new SemanticsKey("Text");
    public static final SemanticsKey EDITABLE_TEXT = new SemanticsKey("EditableText");
    public static final SemanticsKey TEXT_SELECTION_RANGE = new SemanticsKey("TextSelectionRange");
    public static final SemanticsKey SELECTION_HANDLE_INFO = new SemanticsKey("SelectionHandleInfo");
    public static final SemanticsKey IME_ACTION = new SemanticsKey("ImeAction");
    /**
     * FOCUSABLE, MAX_LINES and AUTOFILL carry the keys Compose names Focused, MaxTextLength and
     * ContentType, as their strings show.
     */
    public static final SemanticsKey FOCUSABLE = new SemanticsKey("Focused");
    public static final SemanticsKey SINGLE_LINE = new SemanticsKey("SingleLine");
    public static final SemanticsKey MAX_LINES = new SemanticsKey("MaxTextLength");
    public static final SemanticsKey AUTOFILL = new SemanticsKey("ContentType");
    public static final SemanticsKey IS_SHOWING_TEXT_SUBSTITUTION = new SemanticsKey("IsShowingTextSubstitution");

    private SemanticsKeys() {
    }
}
