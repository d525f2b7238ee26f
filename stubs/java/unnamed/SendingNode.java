// Stands in for a Compose UI modifier node that hands its slot pairs to its owner.
package unnamed;

public abstract class SendingNode extends DrawModifierNode {
    public PairSender owner;
}
