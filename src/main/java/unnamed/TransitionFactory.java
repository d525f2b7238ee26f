package unnamed;

public final class TransitionFactory implements TransitionProvider
{
    public final PathBuilder source;

    public TransitionFactory(PathBuilder source) {
        this.source = source;
    }

    /**
     * All three arguments are ignored. Every call builds a new PathRenderer over the same source.
     */
    @Override
    public final StarlightUtils create(long beats,
                                         LayoutDirection _beats,
                                         Density phaseDivisor) {
        return new PathRenderer(this.source);
    }
}
