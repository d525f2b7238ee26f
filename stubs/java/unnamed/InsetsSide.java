// Stands in for Compose foundation's WindowInsets of one view's holder (statusBars, navigationBars ...).
package unnamed;

/** Insets in px of some inset types of one holder. */
public final class InsetsSide implements IntrinsicMeasurable {
    final InsetsHolder holder;
    final int typeMask;

    InsetsSide(InsetsHolder holder, int typeMask) {
        this.holder = holder;
        this.typeMask = typeMask;
    }

    public int top(Density density) {
        return holder.side(typeMask, 1);
    }

    public int bottom(Density density) {
        return holder.side(typeMask, 3);
    }

    @Override
    public int getTop(Density density) {
        return holder.side(typeMask, 1);
    }

    @Override
    public int getBottom(Density density) {
        return holder.side(typeMask, 3);
    }

    @Override
    public int getLeft(Density density, LayoutDirection layoutDirection) {
        return holder.side(typeMask, 0);
    }

    @Override
    public int getRight(Density density, LayoutDirection layoutDirection) {
        return holder.side(typeMask, 2);
    }
}
