package unnamed;

/**
 * Receives attach, state replacement, layout and teardown calls for editable text.
 */
public interface ControlSink {
    void attach(EditState state, ImeOptionsData options, EditCallbacks onEdit, ImeListener onAction);

    void flush();

    void finish();

    void layout(EditState state, LayoutCoords mapping, TextLayoutInfo textLayout, FocusInfo callback, Rect2 first, Rect2 second);

    void release();

    void replace(EditState oldState, EditState newState);

    void reset();

    void setTheme(Rect2 rect);
}
