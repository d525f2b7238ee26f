/*
 * Checks that WindowInsetsAnimator, given two inset values for the same view in a row, starts a
 * transition only for the type that changed. withIme builds platform insets with the given IME
 * bottom height, visible only when that height is positive. The test applies 0 then 300 and
 * inspects what the callback's onPrepare received.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import com.alderen.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WindowInsetsAnimatorTest {
    static WindowInsets withIme(int bottom) {
        // A zero bottom gives a hidden IME with empty insets, so 0 followed by 300 is a
        // hidden-to-shown change.
        return new WindowInsets.Builder().setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, bottom))
                .setVisible(WindowInsets.Type.ime(), bottom > 0).build();
    }

    // A type that grew on some side and shrank on none is shown; the IME animates for 160 ms.
    @Test
    public void imeGrowingStartsAShowAnimationOfTheImeOnly() {
        final List<InsetsTransition> prepared = new ArrayList<>();
        // Only onPrepare records anything; the other callbacks pass their input through unchanged.
        InsetsState callback = new InsetsState(InsetsState.DISPATCH_MODE_STOP) {
            @Override public TransitionBounds onStart(InsetsTransition a, TransitionBounds b) { return b; }
            @Override public void onPrepare(InsetsTransition a) { prepared.add(a); }
            @Override public ViewInsets onProgress(ViewInsets i, List<InsetsTransition> r) { return i; }
            @Override public void onEnd(InsetsTransition a) { }
        };
        View view = new View(RuntimeEnvironment.getApplication());
        view.setTag(R.id.tag_window_insets_animation_callback, callback);
        view.layout(0, 0, 100, 100);
        WindowInsetsAnimator animator = new WindowInsetsAnimator(view, callback);
        animator.onApplyWindowInsets(view, withIme(0));
        animator.onApplyWindowInsets(view, withIme(300));
        // Exactly one prepared transition means only the 0 to 300 step started one.
        assertEquals(1, prepared.size());
        // Mask 8 is the compat IME bit alone, so no other type was animated.
        assertEquals(8, prepared.get(0).typeMask);
        assertEquals(160L, prepared.get(0).getDuration());
        assertEquals(InsetsAnimations.SHOW_INTERPOLATOR, prepared.get(0).interpolator);
    }
}
