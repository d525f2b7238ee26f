package unnamed;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 17's canvas: IconRenderer draws a running flight's trail, a hunting ship and the HUD. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FlightDrawingTest {
    @Test
    public void aRunningFlightIsDrawn() {
        LevelBuilder b = new LevelBuilder(36f, 3);
        b.addRow(0.5f, 30f, 60f, 6);
        LevelBuilder.addObstacles(b, 0.5f, 45f, 60f, 9f, Species.Dart, 0);
        GameState2 g = new GameState2(b.build("t", 1, "T", "", 30f, new Objective[]{
                new Objective(ObjectiveType.Finish), new Objective(ObjectiveType.Collect, 3),
                new Objective(ObjectiveType.Clean)}, false), new RunSettings(false, TailStyle.LongTail, false, 1));
        InputState in = new InputState();
        in.active = true;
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
        int trailPixel = bitmap.getPixel(Math.round(g.trailX[3]), Math.round(g.trailY[3]));
        assertTrue(Integer.toHexString(trailPixel), (trailPixel >>> 24) > 0);
        Bitmap hud = Bitmap.createBitmap(360, 120, Bitmap.Config.ARGB_8888);
        r.drawInfoBar(new Canvas(hud), 360, g, 0f, true);
        boolean painted = false;
        for (int y = 0; y < 120 && !painted; y += 2) {
            for (int x = 0; x < 360 && !painted; x += 2) {
                painted = (hud.getPixel(x, y) >>> 24) > 0;
            }
        }
        assertTrue(painted);
    }
}
