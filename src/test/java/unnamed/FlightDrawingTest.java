/*
 * Renders game state into bitmaps and checks pixels. The first test simulates 400 steps of steered
 * flight, then draws the trail, every Seeker and the HUD. The second isolates the bolt effect
 * (kind 10) by comparing frames drawn with and without it at two ages. That test takes its state
 * from GameFlightTest.wreckInFlight and draws through LevelDrawer.invoke on a Canvas2.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The game's canvas: IconRenderer draws a running flight's trail, a hunting ship and the HUD;
 * LevelDrawer draws the bolt that breaks the wreck. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FlightDrawingTest {
    @Test
    public void aRunningFlightIsDrawn() {
        LevelBuilder b = new LevelBuilder(36f, 3);
        b.addRow(0.5f, 30f, 60f, 6);
        LevelBuilder.addObstacles(b, 0.5f, 45f, 60f, 9f, Species.Dart, 0);
        GameState g = new GameState(b.build("t", 1, "T", "", 30f, new Objective[]{
                new Objective(ObjectiveType.Finish), new Objective(ObjectiveType.Collect, 3),
                new Objective(ObjectiveType.Clean)}, false), new RunSettings(false, TailStyle.LongTail, false, 1));
        InputState in = new InputState();
        in.active = true;
        // x sways around 45 with an amplitude of 30 and a period of 2π·40, about 251 steps, so the
        // trail curves rather than lying on one line.
        for (int i = 0; i < 400; i++) {
            in.x = 45f + 30f * (float) Math.sin(i / 40f);
            in.y = 130f;
            g.update(in);
        }
        Bitmap bitmap = Bitmap.createBitmap(90, 180, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        IconRenderer r = new IconRenderer(1f, 1f, Typeface.DEFAULT);
        r.drawTrail(canvas, g, 3.3f, false);
        for (Entity e : g.entities) {
            if (e.kind == MapNodeType.Seeker) {
                r.drawAgent(canvas, e, g, 3.3f);
            }
        }
        // The pixel under the fourth trail point must have non-zero alpha; the hex string appears
        // in the failure message.
        int trailPixel = bitmap.getPixel(Math.round(g.trailX[3]), Math.round(g.trailY[3]));
        assertTrue(Integer.toHexString(trailPixel), (trailPixel >>> 24) > 0);
        Bitmap hud = Bitmap.createBitmap(360, 120, Bitmap.Config.ARGB_8888);
        r.drawInfoBar(new Canvas(hud), 360, g, 0f, true);
        boolean painted = false;
        // Every second pixel of the HUD is sampled, and the scan stops at the first one with any
        // alpha.
        for (int y = 0; y < 120 && !painted; y += 2) {
            for (int x = 0; x < 360 && !painted; x += 2) {
                painted = (hud.getPixel(x, y) >>> 24) > 0;
            }
        }
        assertTrue(painted);
    }

    @Test
    public void theBoltThatBreaksTheWreckNarrowsAsItFades() {
        GameState g = GameFlightTest.wreckInFlight();
        LevelConfig level = g.level;
        InputState in = new InputState();
        // Refilling lives before an update is the step GameFlightTest uses to break a wreck
        // section, and it yields the bolt found below.
        g.lives = 3;
        g.update(in);
        Effect bolt = null;
        for (Effect e : g.effects) {
            // The last effect of kind 10 wins; if there is none, bolt stays null and the test
            // fails at bolt.age.
            bolt = e.kind == 10 ? e : bolt;
        }
        LevelDrawer draw = new LevelDrawer(new ParcelableIntState(0), new IconRenderer(3f, 1f, Typeface.DEFAULT), g,
                new EffectConfig(level, TailStyle.LongTail, false, 0f, false, 0), new float[1], 0f, false,
                new GamePreferences(RuntimeEnvironment.getApplication()), ComposeStateFactory.mutableStateOf(Boolean.FALSE),
                new ParcelableIntState(0));
        // The baseline frame is drawn without the bolt, then the bolt is put back for the two
        // comparisons.
        g.effects.remove(bolt);
        Bitmap without = frame(draw);
        g.effects.add(bolt);
        bolt.age = 0f;
        int fresh = changedPixels(without, frame(draw));
        bolt.age = 0.24f;
        int fading = changedPixels(without, frame(draw));
        // At age 0.24 the bolt must still change some pixels but fewer than half as many as at age
        // 0.
        assertTrue(fresh + " " + fading, fading > 0 && fading * 2 < fresh);
        // an empty canvas, as before the first layout, draws nothing
        Canvas2 empty = new Canvas2();
        empty.canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        assertEquals(kotlin.Unit.INSTANCE, draw.invoke(empty));
    }

    private static Bitmap frame(LevelDrawer draw) {
        Bitmap bitmap = Bitmap.createBitmap(270, 480, Bitmap.Config.ARGB_8888);
        Canvas2 scope = new Canvas2();
        scope.canvas = new Canvas(bitmap);
        // The render size matches the 270×480 bitmap, unlike the empty Canvas2, which never sets
        // sizePacked.
        scope.renderContext.sizePacked = PackedMath.pack(270f, 480f);
        draw.invoke(scope);
        return bitmap;
    }

    /**
     * Counts the positions where the two bitmaps differ; both come from frame, so they share one
     * size.
     */
    private static int changedPixels(Bitmap a, Bitmap b) {
        int n = 0;
        for (int y = 0; y < a.getHeight(); y++) {
            for (int x = 0; x < a.getWidth(); x++) {
                n += a.getPixel(x, y) != b.getPixel(x, y) ? 1 : 0;
            }
        }
        return n;
    }
}
