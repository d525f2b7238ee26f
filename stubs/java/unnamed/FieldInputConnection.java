// Stands in for Compose foundation's text-field InputConnection (RecordingInputConnection): IME calls
// become edit commands on an EditingBuffer, and each finished batch reports a new TextFieldValue.
package unnamed;

import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import kotlin.jvm.functions.Function1;

public final class FieldInputConnection extends BaseInputConnection {
    public final EditingBuffer buffer;
    // Called with each new TextValue.
    public final Function1 onValueChange;
    // Called with the IME action id (EditorInfo.IME_ACTION_*).
    public final Function1 onImeAction;
    private int batchDepth;
    private boolean changed;
    // The value the editor last showed; a session may replace it (then the buffer follows).
    public TextValue state;
    private TextValue synced;
    // False once the IME closed the connection.
    public boolean active = true;
    // Whether the IME asked to be told of text changes (GET_EXTRACTED_TEXT_MONITOR), with its token.
    public boolean extractEnabled;
    public int token;

    public FieldInputConnection(View view, TextValue value, Function1 onValueChange, Function1 onImeAction) {
        super(view, false);
        this.buffer = new EditingBuffer(value.getText(), value.selection);
        this.onValueChange = onValueChange;
        this.onImeAction = onImeAction;
        this.state = value;
        this.synced = value;
    }

    // Editor attributes for a field with the given IME action (EditorInfo.IME_ACTION_*).
    public static void configure(EditorInfo outAttrs, TextValue value, int imeAction, boolean singleLine) {
        outAttrs.inputType = InputType.TYPE_CLASS_TEXT | (singleLine ? 0 : InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        outAttrs.imeOptions = imeAction | EditorInfo.IME_FLAG_NO_FULLSCREEN;
        outAttrs.initialSelStart = TextRanges.start(value.selection);
        outAttrs.initialSelEnd = TextRanges.end(value.selection);
    }

    public TextValue currentValue() {
        SelectionRange composition = this.buffer.hasComposition()
                ? new SelectionRange(TextRanges.pack(this.buffer.compositionStart, this.buffer.compositionEnd)) : null;
        return new TextValue(new AnnotatedText(this.buffer.toString()), this.buffer.getSelection(), composition);
    }

    /**
     * Edits apply here even after closeConnection, unlike Compose's connection, which ignores
     * every edit and batch call once it is no longer active.
     */
    private boolean apply(Command command) {
        if (this.state != this.synced) {
            // The session replaced the value: edits go on from the new one.
            this.synced = this.state;
            this.buffer.replace$ui_text_release(0, this.buffer.text.length(), this.state.getText());
            this.buffer.setSelection$ui_text_release(TextRanges.start(this.state.selection), TextRanges.end(this.state.selection));
            if (this.state.composition != null) {
                this.buffer.setComposition(TextRanges.start(this.state.composition.packed), TextRanges.end(this.state.composition.packed));
            }
        }
        command.applyTo(this.buffer);
        this.changed = true;
        if (this.batchDepth == 0) {
            report();
        }
        return true;
    }

    private void report() {
        if (this.changed) {
            this.changed = false;
            this.state = currentValue();
            this.synced = this.state;
            this.onValueChange.invoke(this.state);
        }
    }

    @Override
    public boolean beginBatchEdit() {
        this.batchDepth++;
        return true;
    }

    @Override
    public boolean endBatchEdit() {
        if (this.batchDepth > 0 && --this.batchDepth == 0) {
            report();
        }
        return this.batchDepth > 0;
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        return apply(new CommitTextCommand(text.toString(), newCursorPosition));
    }

    @Override
    public boolean setComposingText(CharSequence text, int newCursorPosition) {
        return apply(b -> {
            int start = b.hasComposition() ? b.compositionStart : b.selectionStart;
            new CommitTextCommand(text.toString(), newCursorPosition).applyTo(b);
            if (text.length() > 0) {
                b.setComposition(start, start + text.length());
            }
        });
    }

    @Override
    public boolean setComposingRegion(int start, int end) {
        return apply(b -> {
            int length = b.text.length();
            int s = Math.max(0, Math.min(Math.min(start, end), length));
            int e = Math.max(0, Math.min(Math.max(start, end), length));
            if (s == e) {
                b.setComposition(-1, -1);
            } else {
                b.setComposition(s, e);
            }
        });
    }

    @Override
    public boolean finishComposingText() {
        return apply(new FinishComposingTextCommand());
    }

    // Counts are in chars: the text after the selection goes first, so the before range stays put.
    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        return apply(b -> {
            int end = b.selectionEnd;
            b.delete(end, Math.min(b.text.length(), end + Math.max(0, afterLength)));
            int start = b.selectionStart;
            b.delete(Math.max(0, start - Math.max(0, beforeLength)), start);
        });
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        return apply(new DeleteSurroundingTextInCodePointsCommand(beforeLength, afterLength));
    }

    @Override
    public boolean setSelection(int start, int end) {
        return apply(b -> {
            int length = b.text.length();
            b.setSelection$ui_text_release(Math.max(0, Math.min(start, length)), Math.max(0, Math.min(end, length)));
        });
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DEL:
                // Backspace removes the selection, or the code point before the cursor.
                if (this.buffer.selectionStart != this.buffer.selectionEnd) {
                    return apply(b -> b.delete(b.selectionStart, b.selectionEnd));
                }
                return deleteSurroundingTextInCodePoints(1, 0);
            case KeyEvent.KEYCODE_FORWARD_DEL:
                return deleteSurroundingTextInCodePoints(0, 1);
            case KeyEvent.KEYCODE_ENTER:
                return performEditorAction(EditorInfo.IME_ACTION_DONE);
            default:
                int c = event.getUnicodeChar();
                return c == 0 || commitText(new String(Character.toChars(c)), 1);
        }
    }

    @Override
    public boolean performEditorAction(int editorAction) {
        if (this.onImeAction != null) {
            this.onImeAction.invoke(editorAction);
        }
        return true;
    }

    @Override
    public CharSequence getTextBeforeCursor(int n, int flags) {
        String text = this.buffer.toString();
        int start = this.buffer.selectionStart;
        return text.substring(Math.max(0, start - Math.max(0, n)), start);
    }

    @Override
    public CharSequence getTextAfterCursor(int n, int flags) {
        String text = this.buffer.toString();
        int end = this.buffer.selectionEnd;
        return text.substring(end, Math.min(text.length(), end + Math.max(0, n)));
    }

    @Override
    public CharSequence getSelectedText(int flags) {
        return this.buffer.selectionStart == this.buffer.selectionEnd ? null
                : this.buffer.toString().substring(this.buffer.selectionStart, this.buffer.selectionEnd);
    }

    @Override
    public android.view.inputmethod.ExtractedText getExtractedText(android.view.inputmethod.ExtractedTextRequest request, int flags) {
        this.extractEnabled = (flags & GET_EXTRACTED_TEXT_MONITOR) != 0;
        if (this.extractEnabled) {
            this.token = request == null ? 0 : request.token;
        }
        return FlowUtils.toExtractedText(this.state != this.synced ? this.state : currentValue());
    }

    @Override
    public void closeConnection() {
        // Compose also sets the batch depth back to zero here; this stub keeps batchDepth, so a
        // batch left open stays open.
        this.active = false;
        super.closeConnection();
    }
}
