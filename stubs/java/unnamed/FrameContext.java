// Stands in for Compose UI's DrawScope (a name callers cast draw lambdas' receivers to).
package unnamed;

public interface FrameContext {
    long getSize();

    long size();

    long center();

    /** drawPath(path, brush, alpha, style)$default. */
    static void drawPath(FrameContext s, Path path, Brush brush, float alpha, Object style, int mask) {
        ((Canvas2) s).drawPath(path, brush, (mask & 4) != 0 ? 1f : alpha, (mask & 8) != 0 || style == null ? FillStyle.INSTANCE : (DrawStyle) style);
    }
}
