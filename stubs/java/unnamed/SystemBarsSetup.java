// Stands in for androidx.activity's EdgeToEdge implementation (the base for the oldest APIs).
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Lays the window out behind the system bars, with the bars coloured by the styles' scrims and
 * their icons light on dark bars.
 */
public class SystemBarsSetup {
    public void apply(BarStyle statusStyle, BarStyle navigationStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        window.setStatusBarColor(statusStyle.getScrim(statusBarIsDark));
        window.setNavigationBarColor(navigationStyle.getScrim(navigationBarIsDark));
        layOutBehindBars(window, view);
        int flags = view.getSystemUiVisibility();
        flags = statusBarIsDark ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        flags = navigationBarIsDark ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        view.setSystemUiVisibility(flags);
    }

    void layOutBehindBars(Window window, View view) {
        view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /** Before API 28 there is no cutout mode to set. */
    public void adjustCutout(Window window) {
    }
}
