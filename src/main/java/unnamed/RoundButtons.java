/*
 * Static helper that wraps a drawing lambda in a clipped canvas. The private constructor keeps the
 * class from being instantiated.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Round pictures drawn in code. */
public final class RoundButtons {
    private RoundButtons() {
    }

    /**
     * A canvas under modifier, clipped to shape, that onDraw paints (it gets the Canvas2 scope).
     * defaults bit 2: shape takes its default, corners of radius dp (a circle when the side is
     * twice the radius).
     */
    public static void show(Modifier2 modifier, float radius, ModifierSpec shape, Function1 onDraw, Composer composer, int changed, int defaults) {
        Modifier2 base = modifier == null ? EmptyModifier.INSTANCE : modifier;
        // A null shape also falls back to the rounded spec, so the default bit need not be set for
        // that. changed is never read.
        ModifierSpec clipShape = (defaults & 4) != 0 || shape == null ? ShapeFactory.roundedSpec(radius) : shape;
        UiEmit.canvas(composer, BorderModifiers.clip(base, clipShape), onDraw);
    }
}
