/*
 * Contract for a receiver of text-editing state: it is attached to a TextValue with callbacks for
 * edits and actions, then told of state changes, layout and lifecycle steps.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ControlSink {
    void attach(TextValue state, MeasurePolicy options, Function1 onEdit, Function1 onAction);

    void flush();

    void finish();

    void layout(TextValue state, Function1 mapping, TextLayout textLayout, Function1 callback, Rect2 first, Rect2 second);

    void release();

    void replace(TextValue oldState, TextValue newState);

    void reset();

    void setTheme(Rect2 rect);
}
