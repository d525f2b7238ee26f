// Stands in for Compose UI's vector PathNode (the base of the path commands).
package unnamed;

/** flags is PathNode's defaults mask: bit 0 leaves isCurve false, bit 1 leaves isQuad false. */
public abstract class PathSegment {
    public final boolean isCurve;
    public final boolean isQuad;

    protected PathSegment(int flags) {
        this.isCurve = (flags & 1) == 0;
        this.isQuad = (flags & 2) == 0;
    }
}
