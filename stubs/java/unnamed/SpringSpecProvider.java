// Stands in for Compose animation's spring AnimationSpec (the kind FloatSpringSpec is).
package unnamed;

public interface SpringSpecProvider extends VectorizableSpec {
}
