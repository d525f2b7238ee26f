// Stands in for Compose foundation's Arrangement.spacedBy (SpacedAligned).
package unnamed;

/**
 * A dp gap between children (negative overlaps them). alignment places the packed children when
 * it is a Function2 (free space, layout direction) -> offset; any other object aligns to start.
 */
public class SpacedArrangement extends ArrangementImpl {
    public final Object alignment;

    public SpacedArrangement(float space, Object alignment) {
        super(SPACED, space, START);
        this.alignment = alignment;
    }

    @Override
    public void arrange(Density density, int total, int[] sizes, boolean mirrored, int[] out) {
        super.arrange(density, total, sizes, mirrored, out);
        if (alignment instanceof kotlin.jvm.functions.Function2) {
            int used = 0;
            for (int s : sizes) {
                used += s;
            }
            used += spacingPx(density) * Math.max(0, sizes.length - 1);
            int shift = (Integer) ((kotlin.jvm.functions.Function2) alignment).invoke(total - used, mirrored ? LayoutDirection.Rtl : LayoutDirection.Ltr);
            for (int i = 0; i < out.length; i++) {
                out[i] += mirrored ? -shift : shift;
            }
        }
    }
}
