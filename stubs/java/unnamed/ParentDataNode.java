// Stands in for Compose UI's ParentDataModifierNode.
package unnamed;

public interface ParentDataNode {
    /** Returns the parent data to hand on, given what the nodes after this one produced. */
    Object modifyParentData(Density density, Object parentData);
}
