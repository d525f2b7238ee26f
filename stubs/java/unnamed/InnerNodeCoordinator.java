// Stands in for Compose UI's NodeCoordinator base (as BlockNode sees its wrapped coordinator).
package unnamed;

public abstract class InnerNodeCoordinator extends Placeable implements Measurable, Arrangement {
    /** Set while the children are placed only to read alignment lines. */
    public boolean placingForAlignment;
}
