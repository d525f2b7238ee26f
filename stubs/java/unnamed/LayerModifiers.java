// Stands in for Compose UI's Modifier.graphicsLayer { }.
package unnamed;

public final class LayerModifiers {
    private LayerModifiers() {
    }

    public static AnyModifier graphicsLayer(Modifier2 m, Object block) {
        return Mods.graphicsLayer(m, block);
    }
}
