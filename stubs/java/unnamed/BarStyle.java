// Stands in for androidx.activity's SystemBarStyle (auto style: transparent bars, dark mode detected).
package unnamed;

import android.content.res.Resources;
import android.graphics.Color;

public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final BarStyleCheck detectDarkMode;

    public BarStyle(BarStyleCheck detectDarkMode) {
        // Both scrims are fixed to transparent here, whereas SystemBarStyle.auto takes the light
        // and dark scrim colours as arguments.
        this.lightScrim = Color.TRANSPARENT;
        this.darkScrim = Color.TRANSPARENT;
        this.detectDarkMode = detectDarkMode;
    }

    public int getScrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }

    public boolean isDark(Resources resources) {
        return detectDarkMode.check(resources);
    }
}
