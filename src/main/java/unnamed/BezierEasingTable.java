/*
 * Precomputes an easing curve as 101 samples at class load and serves progress queries by
 * interpolating between them. The static initializer inverts a cubic Bezier's x-coordinate by
 * bisection for each 1% input step and stores the matching output. lookupProgress then only
 * clamps, indexes and interpolates, returning the eased value together with the local slope.
 */
package unnamed;

public abstract class BezierEasingTable {

   public static final float[] LOOKUP_TABLE = new float[101];

   // Samples two cubic Bezier curves at 1% steps, finding each parameter by bisection.
   static {
      float[] inverseTable = new float[101];
      // The lower bisection bounds are not reset per step: targets rise with i, so the search for
      // each one starts from the previous root instead of 0.
      float lowX = 0.0F;
      float lowY = 0.0F;
      for (int i = 0; i < 100; i++) {
         float target = i / 100.0F;
         float high = 1.0F;
         float t;
         float oneMinusT;
         float weight;
         float cube;
         while (true) {
            t = (high - lowX) / 2.0F + lowX;
            oneMinusT = 1.0F - t;
            weight = t * 3.0F * oneMinusT;
            float partial = MathUtil.scaledSum(t, 0.35000002F, oneMinusT * 0.175F, weight);
            cube = t * t * t;
            float x = partial + cube;
            // Bisection stops only on a match within 1e-5; there is no iteration limit.
            if (Math.abs(x - target) < 1e-05) {
               break;
            }
            if (x > target) {
               high = t;
               continue;
            }
            lowX = t;
         }
         LOOKUP_TABLE[i] = (oneMinusT * 0.5F + t) * weight + cube;
         float highY = 1.0F;
         float u;
         float oneMinusU;
         float weightY;
         float cubeY;
         while (true) {
            u = (highY - lowY) / 2.0F + lowY;
            oneMinusU = 1.0F - u;
            weightY = u * 3.0F * oneMinusU;
            float partial = MathUtil.scaledSum(oneMinusU, 0.5F, u, weightY);
            cubeY = u * u * u;
            float y = partial + cubeY;
            if (Math.abs(y - target) < 1e-05) {
               break;
            }
            if (y > target) {
               highY = u;
               continue;
            }
            lowY = u;
         }
         inverseTable[i] = (u * 0.35000002F + oneMinusU * 0.175F) * weightY + cubeY;
      }
      // Step 100 is pinned to exactly 1 rather than solved.
      inverseTable[100] = 1.0F;
      LOOKUP_TABLE[100] = 1.0F;
   }

   public static EasingPoint lookupProgress(float fraction) {
      float velocity = 0.0F;
      float value = 1.0F;
      float clamped = MathClamp.clampFloat(fraction, 0.0F, 1.0F);
      // For fraction 0.253 the index is 25, so the result interpolates between samples 25 and 26,
      // and velocity is their difference divided by 0.01.
      int index = (int) (100.0F * clamped);
      // At fraction 1 the index is 100, so this block is skipped and the result is value 1 with
      // velocity 0.
      if (index < 100) {
         float start = index / 100.0F;
         int next = index + 1;
         float[] table = LOOKUP_TABLE;
         float startValue = table[index];
         velocity = (table[next] - startValue) / (next / 100.0F - start);
         value = (clamped - start) * velocity + startValue;
      }
      return new EasingPoint(value, velocity);
   }
}
