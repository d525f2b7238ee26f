/*
 * Loads the bundled catalogue through the app's asset manager and checks its size, its order, one
 * star's position and the indexing of constellation figures.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bundled star catalogue and figures, read as the app reads them (StarlightUtils.loadStarCatalogue). */
@RunWith(RobolectricTestRunner.class)
public class StarCatalogueLoadTest {
    @Test
    public void starsComeBrightestFirstWithTheirFigures() throws Exception {
        StarChart chart = StarlightUtils.loadStarCatalogue(RuntimeEnvironment.getApplication().getAssets());
        assertTrue(chart.count > 8000);
        assertEquals("Sirius", chart.properNames[0]);
        // velocityX must be non-decreasing across every entry, matching the brightest-first order.
        for (int i = 1; i < chart.count; i++) {
            assertTrue(chart.velocityX[i - 1] <= chart.velocityX[i]);
        }
        // Sirius: RA 6h45m, Dec −16.7°.
        assertEquals(6.75, chart.getRightAscensionHours(0), 0.01);
        // For a unit vector, z is the sine of the declination.
        assertEquals(Math.sin(Math.toRadians(-16.716)), chart.zCoords[0], 1e-4);
        // entriesById holds the figures keyed by abbreviation.
        assertNotNull(chart.entriesById.get("Ori"));
        assertNotNull(chart.entriesById.get("UMa"));
    }
}
