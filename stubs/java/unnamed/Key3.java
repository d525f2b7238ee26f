// Stands in for the Compose runtime (shared holder): the empty-slot marker's class; holds the default mutation policy.
package unnamed;

public class Key3 extends TaggedObject implements EmptyMarker, SharedObject, MarkerObject {
    public static final SnapshotMutationPolicy DEFAULT_POLICY = StatePolicy.STRUCTURAL;
    // The start value of DispatcherHolder.current, distinct from every real value.
    public static final Key3 INITIAL = new Key3((byte) 0);

    public Key3(byte kind) {
        super(kind);
    }

    public static SnapshotMutationPolicy getDefaultPolicy() {
        return DEFAULT_POLICY;
    }

    @Override
    public String toString() {
        return kind == -1 ? "Empty" : super.toString();
    }

    /**
     * Key3 also serves as ContentScale (Compose's content scales, by kind): the packed scale factor
     * that fits a source size into a destination size. 1 Crop, 2 Fit, 3 FillHeight, 4 FillWidth,
     * 6 None, 7 FillBounds; any other kind scales as Inside, the default of paint().
     */
    public long computeScale(long srcSize, long dstSize) {
        float srcW = Float.intBitsToFloat((int) (srcSize >> 32));
        float srcH = Float.intBitsToFloat((int) srcSize);
        float dstW = Float.intBitsToFloat((int) (dstSize >> 32));
        float dstH = Float.intBitsToFloat((int) dstSize);
        float sx = dstW / srcW;
        float sy = dstH / srcH;
        float x;
        float y;
        switch (kind) {
            case 1:
                x = y = Math.max(sx, sy);
                break;
            case 2:
                x = y = Math.min(sx, sy);
                break;
            case 3:
                x = y = sy;
                break;
            case 4:
                x = y = sx;
                break;
            case 6:
                x = y = 1.0f;
                break;
            case 7:
                x = sx;
                y = sy;
                break;
            default:
                // Inside: like Fit, but never enlarges.
                x = y = srcW <= dstW && srcH <= dstH ? 1.0f : Math.min(sx, sy);
                break;
        }
        return ((long) Float.floatToRawIntBits(x) << 32) | ((long) Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
