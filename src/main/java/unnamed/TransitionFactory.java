package unnamed;

public final class TransitionFactory implements Shape
{
    public final Path source;

    public TransitionFactory(Path source) {
        this.source = source;
    }

    /**
     * All three arguments are ignored. Every call builds a new GenericOutline over the same path.
     */
    @Override
    public final ShapeOutline createOutline(long beats,
                                         LayoutDirection _beats,
                                         Density phaseDivisor) {
        return new GenericOutline(this.source);
    }
}
