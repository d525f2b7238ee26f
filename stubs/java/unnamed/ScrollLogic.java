// Stands in for Compose foundation's ScrollingLogic (hands an offset's main-axis part to a scrollable).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScrollLogic {
    public final Object scope;
    public final int source;
    public final boolean vertical;
    /** Takes a delta in pixels (Float), returns the part consumed (Float). */
    public final Function1 consume;

    public ScrollLogic(Object scope, int source, boolean vertical, Function1 consume) {
        this.scope = scope;
        this.source = source;
        this.vertical = vertical;
        this.consume = consume;
    }

    /** Scrolls by the main-axis part of a packed offset; returns what was consumed, packed the same way. */
    public long dispatch(Object scope, long offset, int source) {
        float delta = Float.intBitsToFloat(vertical ? (int) (offset & 0xffffffffL) : (int) (offset >> 32));
        float used = ((Float) consume.invoke(Float.valueOf(delta))).floatValue();
        long bits = Float.floatToRawIntBits(used) & 0xffffffffL;
        return vertical ? bits : bits << 32;
    }
}
