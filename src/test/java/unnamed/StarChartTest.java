/*
 * Checks that StarChart indexes the constellation records it is given by abbreviation, even when
 * it holds no stars.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.junit.Test;

public class StarChartTest {
    @Test
    public void constellationsAreLookedUpByTheirAbbreviation() {
        ConstellationRecord orion = new ConstellationRecord("Ori", "Orion", "Orion", 0f, 1f, 0f, new float[0]);
        StarChart chart = new StarChart(0, new float[0], new float[0], new float[0], new float[0], new float[0],
                new float[0], new String[0], new String[0], new String[0], new String[0], Arrays.asList(orion));
        // The lookup returns the very object passed in.
        assertSame(orion, chart.entriesById.get("Ori"));
    }
}
