package unnamed;

/**
 * Receives attach, state replacement, layout and teardown calls for editable text.
 */
public interface ControlSink {
    void attach(TextState state, InputOptions options, EditCallback onEdit, ImeActionCallback onAction);

    void flush();

    void finish();

    void layout(TextState state, PositionMapping mapping, TextLayout textLayout, LayoutCallback callback, Rect2 first, Rect2 second);

    void release();

    void replace(TextState oldState, TextState newState);

    void reset();

    void setTheme(Rect2 rect);
}
