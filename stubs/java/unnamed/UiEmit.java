// Stands in for Compose UI's Layout / ReusableComposeNode emission of one layout node (internal helper).
package unnamed;

public final class UiEmit {
    private UiEmit() {
    }

    /** Emits a layout node with no children: a policy and a modifier. */
    public static void leaf(Object composer, Object policy, Modifier2 modifier) {
        Composer c = (Composer) composer;
        c.startReusableNode();
        if (c.getInserting()) {
            c.createNode(LayoutNodeFactory.INSTANCE);
        } else {
            c.useNode();
        }
        ComposerUtils.set(NodeSetters.SET_MEASURE_POLICY, c, policy);
        ComposerUtils.set(NodeSetters.SET_LOCALS, c, c.currentCompositionLocalMap());
        ComposerUtils.set(NodeSetters.SET_MODIFIER, c, Mods.materialize(c, modifier));
        c.endNode();
    }

    /** Layout(content, modifier, policy): a layout node whose children the content emits. */
    public static void layout(Object composer, Object policy, Modifier2 modifier, Object content) {
        Composer c = (Composer) composer;
        c.startReusableNode();
        if (c.getInserting()) {
            c.createNode(LayoutNodeFactory.INSTANCE);
        } else {
            c.useNode();
        }
        ComposerUtils.set(NodeSetters.SET_MEASURE_POLICY, c, policy);
        ComposerUtils.set(NodeSetters.SET_LOCALS, c, c.currentCompositionLocalMap());
        ComposerUtils.set(NodeSetters.SET_MODIFIER, c, Mods.materialize(c, modifier));
        Lambdas.call2(content, c, 0);
        c.endNode();
    }

    /** Spacer(modifier). */
    public static void spacer(Object composer, Modifier2 modifier) {
        leaf(composer, SpacerMeasurePolicy.INSTANCE, modifier);
    }

    /** Box(modifier) with no content: as big as the minimum constraints. */
    public static void box(Object composer, Modifier2 modifier) {
        leaf(composer, Boxes.EMPTY_BOX, modifier);
    }

    /** Canvas(modifier, onDraw): a spacer that draws behind with onDraw. */
    public static void canvas(Object composer, Modifier2 modifier, Object onDraw) {
        spacer(composer, Mods.drawBehind(modifier, (kotlin.jvm.functions.Function1) onDraw));
    }
}
