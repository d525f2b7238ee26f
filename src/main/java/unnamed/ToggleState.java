/*
 * An immutable enabled flag, true for any nonzero int, paired with a ToggleTarget.
 */
package unnamed;

public final class ToggleState {
  
  public final boolean enabled;
  
  public final ToggleTarget target;

  public ToggleState(int enabled, ToggleTarget target) {
    this.enabled = enabled != 0;
    this.target = target;
  }
  
}
