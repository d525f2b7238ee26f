// Stands in for androidx.activity's EdgeToEdge implementation for API 28 (content into the cutout).
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class SystemBarsSetup28 extends SystemBarsSetup {
    @Override
    public void adjustCutout(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(attributes);
    }
}
