// Stands in for Compose foundation's WindowInsets.Companion.current (the insets holder of the composing view).
package unnamed;

import android.view.View;

public final class ThemeProvider {
    private ThemeProvider() {
    }

    public static InsetsHolder current(Composer composer) {
        // Skips Compose's DisposableEffect, which attaches the holder's insets listener to the
        // view while composed.
        return InsetsHolder.of((View) composer.consume(AndroidCompositionLocals.LocalView));
    }
}
