/*
 * Wraps a platform WindowInsets with 24 on top for status bars and 48 at the bottom for navigation
 * bars, then reads it through the compat implementation by compat type mask. Asking for mask 1|2
 * must give the per-side maximum of both types, here (0, 24, 0, 48).
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Insets;
import android.view.WindowInsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WindowInsetsApi30Test {
    // Compat type bits (1 status bars, 2 navigation bars, 8 IME) must reach the platform's types.
    @Test
    public void compatTypeMasksReadThePlatformTypes() {
        WindowInsets platform = new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 48))
                .setVisible(WindowInsets.Type.statusBars(), true)
                .setVisible(WindowInsets.Type.ime(), false)
                .build();
        InsetsImpl impl = ViewInsets.wrap(platform, null).impl;
        assertEquals(new InsetValues(0, 24, 0, 0), impl.getInsets(1));
        assertEquals(new InsetValues(0, 0, 0, 48), impl.getInsets(2));
        assertEquals(new InsetValues(0, 24, 0, 48), impl.getInsets(1 | 2));
        assertTrue(impl.isVisible(1));
        // The IME was set invisible explicitly, so bit 8 reads false.
        assertFalse(impl.isVisible(8));
    }
}
