/*
 * Exposes a Painter on top of whatever LifecycleSource provides.
 */
package unnamed;

public interface DrawModifierPainter extends LifecycleSource {
  Painter getPainter();
}
