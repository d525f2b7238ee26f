// Stands in for Compose foundation's AbstractClickableNode, the part that owns the indication node drawn for its interaction source.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Host extends DrawModifierNode {
    // Makes the indication node for an indication.
    public final Function1 nodeFactory;
    // Run when the press is to be shown now rather than after the tap timeout.
    public final Function0 interactionSource;
    public Indication indication;
    public DrawModifierNode indicationNode;
    public boolean attached;

    public Host(Function1 nodeFactory, Function0 interactionSource) {
        this.nodeFactory = nodeFactory;
        this.interactionSource = interactionSource;
    }

    @Override
    public void onAttach() {
        this.attached = true;
        if (this.indicationNode == null) {
            reattach();
        } else {
            this.indicationNode.onAttach();
        }
    }

    @Override
    public void onDetach() {
        this.attached = false;
        if (this.indicationNode != null) {
            detachNode(this.indicationNode);
        }
    }

    public void detachNode(DrawModifierNode node) {
        if (node.isAttached) {
            node.onDetach();
            node.isAttached = false;
        }
    }

    /** Makes the indication node anew for the current indication (none without one). */
    public void reattach() {
        this.indicationNode = this.indication == null ? null : (DrawModifierNode) this.nodeFactory.invoke(this.indication);
        if (this.indicationNode != null && this.attached) {
            this.indicationNode.layoutNode = this.layoutNode;
            this.indicationNode.isAttached = true;
            this.indicationNode.onAttach();
        }
    }
}
