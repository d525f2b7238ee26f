/*
 * Spec that packs three floats into a long and reads values back from it. evaluate packs its
 * inputs and then calls unpackValue with the same three floats. vectorize wraps the spec in a
 * VectorizedConverter without reading its argument.
 */
package unnamed;

public interface PackedFloatConverter extends VectorizableSpec {
    @Override // unnamed.VectorizableSpec
    default TripleBlender vectorize(VectorConverter source) {
        return new VectorizedConverter(this);
    }

    default float evaluate(float f, float f2, float f3) {
        return unpackValue(packToLong(f, f2, f3), f, f2, f3);
    }

    float unpackFirst(long j, float f, float f2, float f3);

    float unpackValue(long j, float f, float f2, float f3);

    long packToLong(float f, float f2, float f3);
}
