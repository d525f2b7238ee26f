// Stands in for androidx.activity's EdgeToEdge implementation for API 29 (no enforced bar contrast).
package unnamed;

import android.view.View;
import android.view.Window;

public class SystemBarsSetup29 extends SystemBarsSetup28 {
    @Override
    public void apply(BarStyle statusStyle, BarStyle navigationStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.apply(statusStyle, navigationStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
