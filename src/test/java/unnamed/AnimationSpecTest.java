/*
 * Runs animation specs by play time: a spring from 0 to 100 must overshoot and then settle, and
 * the Bezier easing table must start at 0, end at 1 and rise in between.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Springs and tweens from the first commit's specs, run by play time. */
public class AnimationSpecTest {
    @Test
    public void springSettlesOnItsTarget() {
        // Animates a float from 0 to 100 with no initial velocity.
        TargetAnimation run = new TargetAnimation(new FloatSpringSpec(0.5f, 400f, null), VectorConverter.FLOAT, 0f, 100f, null);
        long duration = run.getDurationMillis();
        // A finite duration bounded both ways shows the spring actually stops.
        assertTrue(duration > 100 && duration < 5000);
        // An underdamped spring overshoots on the way.
        assertTrue((Float) run.valueAt(200) > 100f);
        assertEquals(100f, (Float) run.valueAt(duration), 0.01f);
    }

    @Test
    public void easingTableRisesFromZeroToOne() {
        assertEquals(0f, BezierEasingTable.lookupProgress(0f).value, 1e-4f);
        assertEquals(1f, BezierEasingTable.lookupProgress(1f).value, 1e-4f);
        // Progress at 0.5 above progress at 0.25 shows the curve rises.
        assertTrue(BezierEasingTable.lookupProgress(0.5f).value > BezierEasingTable.lookupProgress(0.25f).value);
    }
}
