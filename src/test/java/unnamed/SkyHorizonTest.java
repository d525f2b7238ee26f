/*
 * Builds a three-star chart from right ascension and declination and orients the renderer for
 * latitude 51.5 at the current clock time. It then checks each star's height above the horizon and
 * how many visible stars pass a magnitude limit. The checks do not depend on the hour, because the
 * two bright stars sit next to the celestial poles and the faint one is circumpolar.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sky map counts and places stars against the horizon of the chosen place. */
@RunWith(RobolectricTestRunner.class)
public class SkyHorizonTest {
    /**
     * Hours times 15 give degrees; the result is a unit vector with z toward the north celestial
     * pole and x toward right ascension 0.
     */
    private static float[] unit(double raHours, double decDegrees) {
        double ra = Math.toRadians(raHours * 15.0);
        double dec = Math.toRadians(decDegrees);
        return new float[] {(float) (Math.cos(dec) * Math.cos(ra)), (float) (Math.cos(dec) * Math.sin(ra)), (float) Math.sin(dec)};
    }

    @Test
    public void fromLondonThePoleStarIsUpAndTheSouthPoleStarIsNot() {
        // brightest first, as the catalogue is ordered: Polaris 2.0, Sigma Octantis 5.4, a faint one 7.5
        float[] polaris = unit(2.53, 89.26);
        float[] sigmaOct = unit(21.15, -88.96);
        float[] faint = unit(2.0, 85.0);
        StarChart chart = new StarChart(3,
                new float[] {polaris[0], sigmaOct[0], faint[0]},
                new float[] {polaris[1], sigmaOct[1], faint[1]},
                new float[] {polaris[2], sigmaOct[2], faint[2]},
                new float[] {2.0f, 5.4f, 7.5f}, new float[] {2.0f, 5.4f, 7.5f}, new float[] {433f, 294f, 500f},
                new String[] {"Polaris", "", ""}, new String[] {"HIP 11767", "HIP 104382", "HIP 1"},
                new String[] {"F7", "F0", "A0"}, new String[] {"UMi", "Oct", "Cep"}, Collections.emptyList());
        SkyRenderer sky = new SkyRenderer(chart, Collections.emptyList(), 1f, 1f, Typeface.DEFAULT);
        // Fills the renderer's basis from the time and the place, after which depthOf gives a
        // star's height toward the local zenith.
        TimeUtil.fillRotationMatrix(System.currentTimeMillis(), new Interval(51.5, -0.13, 0.0), sky.basisMatrix);

        // Polaris stands at about the latitude, 51.5° up, whatever the hour
        assertEquals(Math.sin(Math.toRadians(51.5)), sky.depthOf(polaris[0], polaris[1], polaris[2]), 0.02);
        // A star beside the south celestial pole stays below the horizon at this latitude, so its
        // value is negative.
        assertTrue(sky.depthOf(sigmaOct[0], sigmaOct[1], sigmaOct[2]) < 0f);
        // Limit 6.0 admits only Polaris: the southern star is below the horizon and the third is
        // too faint.
        assertEquals(1, sky.countVisibleStars(6.0f));
        // Limit 8.0 adds the faint star, which at declination 85 never sets at latitude 51.5,
        // since anything above 90 - 51.5 = 38.5 stays up.
        assertEquals(2, sky.countVisibleStars(8.0f));
    }
}
