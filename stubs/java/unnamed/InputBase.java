// Stands in for Compose UI's GlobalPositionAwareModifierNode kind.
package unnamed;

/**
 * Declares no onGloballyPositioned, which Compose's interface requires of its nodes.
 */
public interface InputBase {
}
