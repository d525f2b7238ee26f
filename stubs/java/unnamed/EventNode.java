// Stands in for Compose UI's KeyInputModifierNode (key events, before and after focus children).
package unnamed;

import android.view.KeyEvent;

public interface EventNode {
    boolean onEvent(KeyEvent event);

    boolean onPreEvent(KeyEvent event);
}
