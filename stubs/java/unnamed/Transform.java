// Stands in for Compose animation's Easing (maps animation progress 0..1 to eased progress).
package unnamed;

public interface Transform {
    float ease(float progress);
}
