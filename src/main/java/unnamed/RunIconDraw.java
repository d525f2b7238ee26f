/*
 * Draw lambda run with a Canvas2 scope. All sizes scale from one density unit (toPx of 1), taken
 * from the scope on each call, and every shape centres on the middle of the canvas. The branches
 * test locked first, then perfect or special, then the ring, so a locked perfect level still gets
 * only the dot.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The marker at the start of a level row: a line down the column joins the levels, with a ring
 * on it for an open level, filled brighter with each star once cleared, a star for a perfect run
 * or a special level, and a small dim dot for a locked one.
 */
public final class RunIconDraw implements Function1 {
    public final boolean special;
    public final boolean cleared;
    public final boolean perfect;
    public final int stars;
    public final boolean unlocked;

    public RunIconDraw(boolean special, boolean cleared, boolean perfect, int stars, boolean unlocked) {
        this.special = special;
        this.cleared = cleared;
        this.perfect = perfect;
        this.stars = stars;
        this.unlocked = unlocked;
    }

    @Override
    public final Object invoke(Object receiver) {
        Canvas2 scope = (Canvas2) receiver;
        long size = scope.getSize();
        float width = PackedMath.x(size);
        float height = PackedMath.y(size);
        float x = width / 2f;
        float y = height / 2f;
        float unit = scope.toPx(1f);
        long center = PackedMath.pack(x, y);
        long line = Colors.withAlpha(0.25f, UiColors.muted);
        // The joining line is drawn first, over the full height in quarter-alpha muted, so every
        // later shape sits on top of it.
        scope.drawLine(line, PackedMath.pack(x, 0f), PackedMath.pack(x, height), unit, 0, 1f);
        float radius = 6f * unit;
        if (!this.unlocked) {
            scope.drawCircle(UiColors.muted, 3f * unit, center, 1f, FillStyle.INSTANCE);
        } else if (this.perfect || this.special) {
            // The starburst radius is 1.5 times the ring radius, which is 9 units, and special
            // takes the accent colour over highlight.
            TonightScreenKt.drawStarburst(scope, center, radius * 1.5f, this.special ? UiColors.accent : UiColors.highlight);
        } else {
            // Dark behind the ring, so the joining line does not show through it.
            scope.drawCircle(ColorPalette.BACKGROUND, radius, center, 1f, FillStyle.INSTANCE);
            if (this.cleared) {
                // The fill alpha is 0.4 plus 0.2 per star, counting at most three stars. For
                // example, 0 stars gives 0.4, 2 gives 0.8, and 3 or more gives 1.0.
                scope.drawCircle(UiColors.accent, radius, center, 0.4f + 0.2f * Math.min(this.stars, 3), FillStyle.INSTANCE);
            }
            // The outline is stroked last so it stays visible over the fill. It is 1.5 units wide.
            scope.drawCircle(UiColors.accent, radius, center, 1f, new StrokeStyle(1.5f * unit, 4f, 0, 0));
        }
        return Unit.INSTANCE;
    }
}
