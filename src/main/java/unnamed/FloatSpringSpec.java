/*
 * Describes a spring by damping ratio, stiffness and an optional visibility threshold. vectorize
 * turns it into a MotionSpline, converting the threshold to an AnimationVector1D through the given
 * converter.
 */
package unnamed;

public final class FloatSpringSpec implements SpringSpecProvider {
  public final float dampingRatio;
  public final float stiffness;
  public final Object visibilityThreshold;

  public FloatSpringSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
    this.dampingRatio = dampingRatio;
    this.stiffness = stiffness;
    this.visibilityThreshold = visibilityThreshold;
  }

  @Override
  public final TripleBlender vectorize(VectorConverter source) {
    // A null threshold stays null instead of being converted.
    AnimationVector1D animationVector1D = this.visibilityThreshold == null ? null : (AnimationVector1D) source.converter.invoke(this.visibilityThreshold);
    float f = this.dampingRatio;
    float f2 = this.stiffness;
    return new MotionSpline(f, f2, animationVector1D);
  }

  @Override
  public final boolean equals(Object obj) {
    // The floats are compared with ==, so a NaN damping or stiffness never equals anything, not
    // even itself.
    return (obj instanceof FloatSpringSpec) && ((FloatSpringSpec) obj).dampingRatio == this.dampingRatio && ((FloatSpringSpec) obj).stiffness == this.stiffness && Collections2.areEqual(((FloatSpringSpec) obj).visibilityThreshold, this.visibilityThreshold);
  }

  @Override
  public final int hashCode() {
    Object obj = this.visibilityThreshold;
    return Float.hashCode(this.stiffness) + MathUtil.hashWithFloat(this.dampingRatio, (obj != null ? obj.hashCode() : 0) * 31, 31);
  }

  /**
   * Defaults to damping 1.0 and stiffness 1500.0.
   */
  public FloatSpringSpec(Object obj) {
    this(1.0f, 1500.0f, obj);
  }
}
