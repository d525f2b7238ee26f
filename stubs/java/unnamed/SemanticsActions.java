// Stands in for Compose UI's SemanticsActions keys.
package unnamed;

public final class SemanticsActions {
    public static final SemanticsKey GET_TEXT_LAYOUT_RESULT = new SemanticsKey("GetTextLayoutResult");
    public static final SemanticsKey SET_TEXT = new SemanticsKey("SetText");
    /**
     * Compose names these keys PasteText, CopyText and CutText; here PASTE, COPY and CUT carry
     * shorter names.
     */
    public static final SemanticsKey PASTE = new SemanticsKey("Paste");
    public static final SemanticsKey SET_SELECTION = new SemanticsKey("SetSelection");
    public static final SemanticsKey COPY = new SemanticsKey("Copy");
    public static final SemanticsKey SHOW_KEYBOARD = new SemanticsKey("ShowKeyboard");
    public static final SemanticsKey CUT = new SemanticsKey("Cut");
    public static final SemanticsKey CLEAR_TEXT = new SemanticsKey("ClearText");
    public static final SemanticsKey ON_FOCUS = new SemanticsKey("OnFocus");
    public static final SemanticsKey ON_BLUR = new SemanticsKey("OnBlur");
    public static final SemanticsKey SCROLL = new SemanticsKey("Scroll");
    public static final SemanticsKey SHOW_TEXT_SUBSTITUTION = new SemanticsKey("ShowTextSubstitution");
    public static final SemanticsKey CLEAR_TEXT_SUBSTITUTION = new SemanticsKey("ClearTextSubstitution");

    private SemanticsActions() {
    }
}
