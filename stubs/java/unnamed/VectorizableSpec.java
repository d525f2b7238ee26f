// Stands in for Compose animation's AnimationSpec: turns a value spec into a vector spec.
package unnamed;

public interface VectorizableSpec {
    TripleBlender vectorize(VectorConverter converter);
}
