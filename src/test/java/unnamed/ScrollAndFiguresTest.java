package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.LinkedHashMap;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The scroll state's raw deltas (SwitchLambda kind 24), a lazy list's drag (kind 14) and the constellation figure parser (its default kind). */
@RunWith(RobolectricTestRunner.class)
public class ScrollAndFiguresTest {
    @After
    public void deliverStateWrites() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rawDeltaKeepsFractionsAndStopsAtTheLimit() {
        ScrollOffsetState state = new ScrollOffsetState(0);
        state.limit.setIntValue(100);
        assertEquals(30.4f, state.dispatchRawDelta(30.4f), 1e-4f);
        assertEquals(30, state.capacity.getIntValue());
        assertTrue(state.canScrollForward());
        // 30 (+0.4 kept back) + 80 runs past 100: only the 70 px up to the limit are consumed.
        assertEquals(70f, state.dispatchRawDelta(80f), 1e-4f);
        assertEquals(100, state.capacity.getIntValue());
        assertFalse(state.canScrollForward());
        assertEquals(-100f, state.dispatchRawDelta(-250f), 1e-4f);
        assertEquals(0, state.capacity.getIntValue());
    }

    @Test
    public void aLazyListAtItsEndScrollsBackButNotFurther() {
        // The last of five items shows, the first visible one 40 px into its 100.
        LazyScrollState state = new LazyScrollState(new PositionHit(3, 40, 100, 5, 4, 0));
        SwitchLambda onScroll = new SwitchLambda(state, (byte) 14);
        assertEquals(0f, (Float) onScroll.invoke(20f), 0f);
        assertEquals(-20f, (Float) onScroll.invoke(-20f), 1e-4f);
        assertEquals(20, state.currentResult().firstVisibleItemScrollOffset);
    }

    @Test
    public void figureLinesOfOneConstellationMerge() {
        LinkedHashMap records = new LinkedHashMap();
        SwitchLambda parse = new SwitchLambda(records, (byte) 29);
        parse.invoke("Ori|Orion|The Hunter|90|0|0 0,90 0");
        parse.invoke("Ori|Orion|The Hunter|90|0|90 0,0 0");
        parse.invoke("short|line");
        assertEquals(1, records.size());
        ConstellationRecord orion = (ConstellationRecord) records.get("Ori");
        assertEquals("Orion", orion.name);
        assertEquals(12, orion.lines.length);
        // (1,0,0) and (0,1,0) twice each: the label sits halfway between, normalised.
        assertEquals(Math.sqrt(0.5), orion.x, 1e-5);
        assertEquals(Math.sqrt(0.5), orion.y, 1e-5);
        assertEquals(0.0, orion.z, 1e-5);
    }
}
