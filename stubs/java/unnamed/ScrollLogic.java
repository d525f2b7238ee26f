// Stands in for Compose foundation's ScrollingLogic (hands an offset's main-axis part to a scrollable).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScrollLogic {
    public final Object scope;
    public final int source;
    public final boolean vertical;
    /** Takes a delta in pixels (Float), returns the part consumed (Float). */
    public final Function1 consume;
    /** Whether a positive delta scrolls the content backwards. */
    public final boolean reverseDirection;
    /** The scroll position consume moves; asked whether it can scroll and flung. */
    public final ScrollPosition state;

    public ScrollLogic(Object scope, int source, boolean vertical, Function1 consume, boolean reverseDirection, ScrollPosition state) {
        this.scope = scope;
        this.source = source;
        this.vertical = vertical;
        this.consume = consume;
        this.reverseDirection = reverseDirection;
        this.state = state;
    }

    public Axis getOrientation() {
        return vertical ? Axis.Vertical : Axis.Horizontal;
    }

    public float reverseIfNeeded(float delta) {
        return reverseDirection ? -delta : delta;
    }

    public long reverseOffset(long offset) {
        return reverseDirection ? PackedMath.pack(-PackedMath.x(offset), -PackedMath.y(offset)) : offset;
    }

    /** A delta along the axis as a packed Offset. */
    public long toOffset(float delta) {
        return vertical ? PackedMath.pack(0.0f, delta) : PackedMath.pack(delta, 0.0f);
    }

    /** The part of a packed Offset along the axis. */
    public float toFloat(long offset) {
        return vertical ? PackedMath.y(offset) : PackedMath.x(offset);
    }

    public float singleAxisValue(long offset) {
        return toFloat(offset);
    }

    /** Scrolls by the main-axis part of a packed offset; returns what was consumed, packed the same way. */
    public long dispatch(Object scope, long offset, int source) {
        // Hands the delta straight to consume and ignores scope and source, while Compose's
        // ScrollingLogic first offers a delta to nested-scroll parents and passes them what is
        // left.
        float delta = Float.intBitsToFloat(vertical ? (int) (offset & 0xffffffffL) : (int) (offset >> 32));
        float used = ((Float) consume.invoke(Float.valueOf(delta))).floatValue();
        long bits = Float.floatToRawIntBits(used) & 0xffffffffL;
        return vertical ? bits : bits << 32;
    }
}
