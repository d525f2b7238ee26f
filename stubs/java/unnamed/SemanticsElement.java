// Stands in for Compose UI's AppendedSemanticsElement (Modifier.semantics { }).
package unnamed;

import kotlin.jvm.functions.Function1;

/** The block runs on a fresh configuration when the node's semantics are asked for. */
public final class SemanticsElement extends ModifierNodeBase {
    public final boolean mergeDescendants;
    public final Function1 properties;

    public SemanticsElement(boolean mergeDescendants, Function1 properties) {
        this.mergeDescendants = mergeDescendants;
        this.properties = properties;
    }

    @Override
    public DrawModifierNode create() {
        SemanticsNode node = new SemanticsNode();
        update(node);
        return node;
    }

    @Override
    public void update(DrawModifierNode node) {
        SemanticsNode n = (SemanticsNode) node;
        n.mergeDescendants = mergeDescendants;
        n.properties = properties;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SemanticsElement && ((SemanticsElement) o).mergeDescendants == mergeDescendants && ((SemanticsElement) o).properties == properties;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(mergeDescendants) * 31 + properties.hashCode();
    }

    public static final class SemanticsNode extends DrawModifierNode {
        public boolean mergeDescendants;
        public Function1 properties;

        public SemanticsConfiguration getSemanticsConfiguration() {
            SemanticsConfiguration config = new SemanticsConfiguration();
            config.isMergingSemanticsOfDescendants = mergeDescendants;
            properties.invoke(config);
            return config;
        }
    }
}
