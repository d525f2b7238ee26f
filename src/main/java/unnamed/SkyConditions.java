package unnamed;

/** Tonight's conditions as the game reads them: the Moon's lit fraction and whether it is overcast. */
public final class SkyConditions {
    public final double moonIllumination;
    public final boolean overcast;

    public SkyConditions(double moonIllumination, boolean overcast) {
        this.moonIllumination = moonIllumination;
        this.overcast = overcast;
    }
}
