/*
 * Two-argument function that, given a Composer and a boxed int, renders the captured checked flag,
 * modifier, style, colors and label through ColorConverter.render and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutLambda extends Lambda implements Function2
{
    public final boolean checked;
    public final Modifier2 modifier;
    public final ContentStyle style;
    public final ContentColors colors;
    public final String label;
    
    public LayoutLambda(final boolean checked, final Modifier2 modifier, final ContentStyle style, final ContentColors colors, final String label, final int changed) {
        super(2);
        this.checked = checked;
        this.modifier = modifier;
        this.style = style;
        this.colors = colors;
        this.label = label;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Number)o2).intValue();
        // The second argument is only cast, so a non-Number still fails first; neither it nor the
        // constructor's changed value reaches render, which always gets
        // BitHelpers.mixBits(1572871).
        ColorConverter.render(this.checked, this.modifier, this.style, this.colors, this.label, (Composer)o, BitHelpers.mixBits(1572871));
        return Unit.INSTANCE;
    }
}
