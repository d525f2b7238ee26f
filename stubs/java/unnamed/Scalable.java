// Stands in for Compose animation's check whether an easing is linear (lets callers skip easing).
package unnamed;

public interface Scalable {
    boolean isLinear();
}
