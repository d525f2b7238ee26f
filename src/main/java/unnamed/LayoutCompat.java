package unnamed;

import android.text.StaticLayout;
import android.view.WindowManager;

/**
 * Small helpers for display-cutout layout modes and fallback line spacing.
 */
public abstract class LayoutCompat {
   // Cutout mode 1: short edges.
   public static void useShortEdgesCutout(WindowManager.LayoutParams params) {
      params.layoutInDisplayCutoutMode = 1;
   }

   // Cutout mode 3: always.
   public static void useAlwaysCutout(WindowManager.LayoutParams params) {
      params.layoutInDisplayCutoutMode = 3;
   }

   /**
    * Line height then accounts for the ascent and descent of fallback fonts, so glyphs drawn from
    * those fonts do not overlap neighboring lines.
    */
   public static void enableFallbackLineSpacing(StaticLayout.Builder builder) {
      builder.setUseLineSpacingFromFallbacks(true);
   }
}
