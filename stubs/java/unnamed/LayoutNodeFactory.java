// Stands in for Compose UI's LayoutNode.Constructor.
package unnamed;

public final class LayoutNodeFactory implements NodeConstructor, ComposeTag {
    public static final LayoutNodeFactory INSTANCE = new LayoutNodeFactory();

    private LayoutNodeFactory() {
    }

    @Override
    public Object invoke() {
        return new LayoutContext();
    }
}
