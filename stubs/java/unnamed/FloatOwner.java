// Stands in for Compose foundation's scroll semantics holder: a scroll container's axis range.
package unnamed;

public final class FloatOwner {
    public final Axis state;

    public FloatOwner(ScrollPosition position) {
        this.state = new Axis(new Reader(position.value), new Reader(position.maxValue));
    }

    /** first reads the scroll position, second its maximum. */
    public static final class Axis {
        public final Reader first;
        public final Reader second;

        Axis(Reader first, Reader second) {
            this.first = first;
            this.second = second;
        }
    }

    public static final class Reader {
        final ParcelableIntState source;

        Reader(ParcelableIntState source) {
            this.source = source;
        }

        public int getValue() {
            return this.source.getIntValue();
        }
    }
}
