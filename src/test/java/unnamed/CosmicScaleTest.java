/*
 * Loads the real star catalogue from the app's assets, composes SpaceScaleScreen at 720 × 1280 and
 * lets 100 ms of paused-choreographer time pass. It then samples the bitmap for pixels that differ
 * from the background colour.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/** The cosmic scale screen draws the catalogue (ScreensJobsTest drags it through the app). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CosmicScaleTest {
    @Test
    public void drawsTheCatalogue() throws Exception {
        // The screen animates on every frame; paused, frames come only as the test moves the clock.
        ShadowChoreographer.setPaused(true);
        // The real catalogue, so the screen draws actual objects.
        final StarChart chart = StarlightUtils.loadStarCatalogue(RuntimeEnvironment.getApplication().getAssets());
        final SkyViewState2 vm = new SkyViewState2();
        final GeoPlace place = new GeoPlace(51.5, 0.0, "London", "Europe/London");
        SkyComposeView view = new SkyComposeView(RuntimeEnvironment.getApplication());
        view.setContent((Function2) (composer, changed) -> {
            SpaceScaleUtils.SpaceScaleScreen(vm, chart, place, 0f, (Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        // An exact size fixes the bitmap and sampling grid below.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
        // Runs the posted work and frames due within 100 ms of clock time.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int background = ColorOps.toArgb(ColorPalette.BACKGROUND);
        int lit = 0;
        // Every fourth pixel each way: 180 × 320 = 57,600 samples.
        for (int y = 0; y < 1280; y += 4) {
            for (int x = 0; x < 720; x += 4) {
                if (bitmap.getPixel(x, y) != background) {
                    lit++;
                }
            }
        }
        // More than 200 non-background samples shows the catalogue was drawn and not just the
        // background.
        assertTrue("drawn pixels: " + lit, lit > 200);
    }
}
