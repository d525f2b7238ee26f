/*
 * Ordinals follow declaration order, so moving a constant changes which illustration comes where.
 */
package unnamed;

/** The animated illustrations of the ten small ideas, in the order TaskRunner draws them. */
public enum PatternStyle {
    StarColours,
    Magnitudes,
    LightTravel,
    Twinkling,
    MoonPhases,
    CometOrbit,
    Galaxy,
    DarkAdaptation,
    TurningSky,
    Ecliptic
}
