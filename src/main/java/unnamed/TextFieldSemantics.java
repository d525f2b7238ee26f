/*
 * A semantics node for a text field. applySemantics publishes the field's text, editable text,
 * selection, role, autofill value and max lines. It registers actions whose callbacks receive this
 * node and a tag byte, and the singleLine flag, the IME action and whether the selection is
 * collapsed decide which extra entries are added. sendTextValue turns a text into a new value:
 * through the input session when there is one, otherwise directly through onValueChange.
 */
package unnamed;

import kotlin.Unit;
import android.view.autofill.AutofillValue;

public final class TextFieldSemantics extends DelegatingNode implements SemanticsModifier
{
    public SelectionManager selectionManager;

    public EditorState editorState;

    public SkyViewState state;

    public boolean singleLine;

    public TextStyle textStyle;

    public OffsetMapping offsetChecker;

    public MeasurePolicy measurePolicy;

    public TextValue value;

    public boolean editable;

    public static final void sendTextValue(SkyViewState textfieldValue,
                                    String text,
                                    boolean _text) {
        // A false flag makes the whole call a no-op; neither the session nor onValueChange is
        // touched.
        if (!_text) {
            return;
        }
        InputSession connection = textfieldValue.selection;
        StateCommand onValueChange = textfieldValue.onValueChange;
        if (connection != null) {
            MutableTextSelection mutableTextSelection = textfieldValue.graph;

            // The ComposingCommand runs before the commit in one batch. The new value goes to the
            // session first and to onValueChange second.
            TextValue newValue = mutableTextSelection.process(CollectionUtils.listOf(new Command[]{new ComposingCommand(), new CommitTextCommand(text, 1)}));
            connection.update(null, newValue);
            onValueChange.invoke(newValue);
        } else {
            // With no session the cursor is collapsed at the end of the text: "abc" gives range(3,
            // 3) and an empty string gives range(0, 0).
            onValueChange.invoke(new TextValue(text, FlowUtils.range(text.length(), text.length()), 4));
        }
    }

    @Override
    public final void applySemantics(SemanticsConfiguration semantics) {
        AnnotatedString annotatedString = value.text;
        PropertyKey[] keys = SemanticsProperties.KEYS;
        SemanticsKey p1 = SemanticsKeys.TEXT;
        PropertyKey p3 = keys[18];
        semantics.set(p1, annotatedString);
        AnnotatedString annotatedString2 = editorState.text;
        p1 = SemanticsKeys.EDITABLE_TEXT;
        p3 = keys[19];
        semantics.set(p1, annotatedString2);
        long l = value.selection;
        p1 = SemanticsKeys.TEXT_SELECTION_RANGE;
        p3 = keys[20];
        semantics.set(p1, new TextRange(l));
        DisplayBoundsPolicies displayBoundsPolicy = DisplayBoundsPolicies.FIRST_LINE;
        p1 = SemanticsKeys.ROLE;
        p3 = keys[9];
        semantics.set(p1, displayBoundsPolicy);
        AnnotatedString text = value.text;
        p1 = SemanticsKeys.AUTOFILL;
        p3 = keys[10];
        semantics.set(p1, new AutofillWrapper(
                AutofillValue.forText(text)));
        TextFieldCallback callback = new TextFieldCallback(this, (byte) 0);
        semantics.set(SemanticsActions.SET_TEXT, new SemanticsAction(null, callback));
        // imeAction 6 maps to DONE, 7 and 8 to NEXT and 4 to SEND. Any other value leaves
        // IME_ACTION unset.
        switch (measurePolicy.imeAction) {
            case 6:
                p3 = keys[8];
                semantics.set(SemanticsKeys.IME_ACTION, ImeActions.DONE);
                break;
            case 7:
            case 8:
                p3 = keys[8];
                semantics.set(SemanticsKeys.IME_ACTION, ImeActions.NEXT);
                break;
            case 4:
                p3 = keys[8];
                semantics.set(SemanticsKeys.IME_ACTION, ImeActions.SEND);
                break;
        }
        // FOCUSABLE is added only when singleLine is false.
        if (!singleLine) {
            semantics.set(SemanticsKeys.FOCUSABLE, Unit.INSTANCE);
        }
        boolean bl = singleLine;
        p3 = keys[28];
        semantics.set(SemanticsKeys.SINGLE_LINE, bl);
        callback = new TextFieldCallback(this, (byte) 1);
        SemanticsProperties.addActions(semantics, callback);
        // PASTE and SET_SELECTION are registered only for a single-line field. The SET_SELECTION
        // callback receives the semantics configuration instead of a tag.
        if (bl) {
            callback = new TextFieldCallback(this, (byte) 2);
            semantics.set(SemanticsActions.PASTE, new SemanticsAction(null, callback));
            callback = new TextFieldCallback(this, semantics);
            semantics.set(SemanticsActions.SET_SELECTION, new SemanticsAction(null, callback));
        }
        SceneContent copyAction = new SceneContent(this, (byte) 3);
        semantics.set(SemanticsActions.COPY, new SemanticsAction(null, copyAction));
        int maxLines = measurePolicy.maxLines;
        TextFieldActionCallback showAction = new TextFieldActionCallback(this, (byte) 6);
        IntSemanticsValue p2 = new IntSemanticsValue(maxLines);
        semantics.set(SemanticsKeys.MAX_LINES, p2);
        semantics.set(SemanticsActions.SHOW_KEYBOARD, new SemanticsAction(null, showAction));
        TextFieldActionCallback cutAction = new TextFieldActionCallback(this, (byte) 7);
        semantics.set(SemanticsActions.CUT, new SemanticsAction(null, cutAction));
        TextFieldActionCallback clearAction = new TextFieldActionCallback(this, (byte) 1);
        semantics.set(SemanticsActions.CLEAR_TEXT, new SemanticsAction(null, clearAction));
        // ON_FOCUS needs a non-collapsed selection, and ON_BLUR additionally needs singleLine.
        // With a collapsed selection neither is set.
        if (!TextRange.isCollapsed(value.selection)) {
            TextFieldActionCallback onFocusAction = new TextFieldActionCallback(this, (byte) 2);
            semantics.set(SemanticsActions.ON_FOCUS, new SemanticsAction(null, onFocusAction));
            if (singleLine) {
                TextFieldActionCallback onBlurAction = new TextFieldActionCallback(this, (byte) 3);
                semantics.set(SemanticsActions.ON_BLUR, new SemanticsAction(null, onBlurAction));
            }
        }
        if (singleLine) {
            TextFieldActionCallback scrollAction = new TextFieldActionCallback(this, (byte) 5);
            semantics.set(SemanticsActions.SCROLL, new SemanticsAction(null, scrollAction));
        }
    }

    /**
     * Returning true merges descendant semantics into this node.
     */
    @Override
    public final boolean shouldMergeDescendants() {
        return true;
    }
}
