// Stands in for Compose foundation's text-input session with the platform (TextInputService): the
// one focused text field, the InputConnection the host view hands the IME, and the soft keyboard.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import kotlin.jvm.functions.Function1;

public final class TextFieldFocus {
    // The focused field: its owner key (the field's node), value and callbacks; null when none.
    static Object owner;
    static TextValue value;
    static Function1 onValueChange;
    static int imeAction;
    static boolean singleLine;
    static FieldInputConnection connection;

    private TextFieldFocus() {
    }

    public static boolean isFocused(Object fieldOwner) {
        return owner != null && owner == fieldOwner;
    }

    // For the host view's onCheckIsTextEditor.
    public static boolean onCheckIsTextEditor() {
        return owner != null;
    }

    // For the host view's onCreateInputConnection.
    public static InputConnection onCreateInputConnection(View view, EditorInfo outAttrs) {
        if (owner == null) {
            return null;
        }
        FieldInputConnection.configure(outAttrs, value, imeAction, singleLine);
        connection = new FieldInputConnection(view, value, v -> {
            value = (TextValue) v;
            return onValueChange.invoke(((TextValue) v).getText());
        }, action -> {
            clear(view);
            return kotlin.Unit.INSTANCE;
        });
        return connection;
    }

    public static void focus(View view, Object fieldOwner, TextValue fieldValue, Function1 onChange, int action, boolean single) {
        owner = fieldOwner;
        value = fieldValue;
        onValueChange = onChange;
        imeAction = action;
        singleLine = single;
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.restartInput(view);
            imm.showSoftInput(view, 0);
        }
    }

    // The field shows a value the IME did not make (the app changed it): the IME starts over.
    public static void valueChanged(View view, Object fieldOwner, String text) {
        if (isFocused(fieldOwner) && !value.getText().equals(text)) {
            value = new TextValue(text, TextRanges.pack(text.length(), text.length()), 0);
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.restartInput(view);
            }
        }
    }

    public static void clear(View view) {
        if (owner == null) {
            return;
        }
        owner = null;
        connection = null;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            imm.restartInput(view);
        }
    }

    // Cursor position of the focused field (its selection end).
    public static int cursor() {
        return value == null ? 0 : TextRanges.end(value.selection);
    }
}
