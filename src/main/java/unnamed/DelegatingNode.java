package unnamed;

public final class DelegatingNode extends DrawModifierNode implements NodeTrait {
    /**
     * Starts as null and stays null until it is assigned.
     */
    public PairSender owner;
}
