// Stands in for Compose foundation's Arrangement.spacedBy (under another name callers use).
package unnamed;

public final class Spacing extends SpacedArrangement {
    public Spacing(float space, Object alignment) {
        super(space, alignment);
    }
}
