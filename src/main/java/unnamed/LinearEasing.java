/*
 * Identity easing: transform returns the fraction unchanged, with no clamping.
 */
package unnamed;

public final class LinearEasing implements EasingCurve {

   @Override
   public final float transform(float fraction) {
      return fraction;
   }
}
