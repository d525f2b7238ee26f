// Stands in for the text field semantics actions of Compose foundation (click, long click, clear, copy, cut, paste).
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import kotlin.jvm.functions.Function0;

public final class TextFieldActionCallback implements Function0 {
    public final TextFieldSemantics node;
    public final byte kind;

    public TextFieldActionCallback(TextFieldSemantics node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    static ClipboardManager clipboard(TextFieldSemantics node) {
        if (node.state == null || node.state.wrapper == null) {
            return null;
        }
        return (ClipboardManager) node.state.wrapper.view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** The value with [min, max) of its selection replaced by text and a cursor after it, reported. */
    static boolean replaceSelection(TextFieldSemantics node, String text) {
        if (!node.editable) {
            return false;
        }
        String current = node.value.getText();
        int s = Math.min(TextRanges.start(node.value.selection), TextRanges.end(node.value.selection));
        int e = Math.max(TextRanges.start(node.value.selection), TextRanges.end(node.value.selection));
        int cursor = s + text.length();
        node.state.onValueChange.invoke(new TextValue(current.substring(0, s) + text + current.substring(e), TextRanges.pack(cursor, cursor), 0));
        return true;
    }

    static String selectedText(TextFieldSemantics node) {
        int s = Math.min(TextRanges.start(node.value.selection), TextRanges.end(node.value.selection));
        int e = Math.max(TextRanges.start(node.value.selection), TextRanges.end(node.value.selection));
        return node.value.getText().substring(s, e);
    }

    @Override
    public Object invoke() {
        TextFieldSemantics node = this.node;
        switch (this.kind) {
            case 1:
                // Clear: an empty value.
                if (!node.editable) {
                    return false;
                }
                node.state.onValueChange.invoke(new TextValue("", 0L, 0));
                return true;
            case 2:
            case 3: {
                // Copy (2) or cut (3) the selection.
                ClipboardManager cm = clipboard(node);
                if (cm == null) {
                    return false;
                }
                cm.setPrimaryClip(ClipData.newPlainText(null, selectedText(node)));
                return this.kind == 2 || replaceSelection(node, "");
            }
            case 5: {
                // Paste the clipboard's text over the selection.
                ClipboardManager cm = clipboard(node);
                if (cm == null || !cm.hasPrimaryClip() || cm.getPrimaryClip().getItemCount() == 0) {
                    return false;
                }
                CharSequence text = cm.getPrimaryClip().getItemAt(0).getText();
                return text != null && replaceSelection(node, text.toString());
            }
            case 6:
                // Click: the keyboard comes up for the field.
                if (node.state == null || node.state.wrapper == null) {
                    return false;
                }
                node.state.wrapper.flush();
                return true;
            default:
                // Long click: selection mode with the toolbar.
                node.selectionManager.enterSelectionMode(true);
                return true;
        }
    }
}
