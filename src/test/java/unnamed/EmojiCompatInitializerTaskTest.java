/*
 * Runs EmojiCompatInitializerTask once with no EmojiLoader registered and once after
 * EmojiLoader.init, and expects only the registered loader to end up loaded.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmojiCompatInitializerTaskTest {
    @Test
    public void loadsOnlyAConfiguredEmojiCompat() {
        // Nothing configured: the task is a no-op rather than a failure.
        new EmojiCompatInitializerTask().run();
        // The instance passed to init is kept so its loadState can be read after the task runs.
        EmojiLoader loader = EmojiLoader.init(new EmojiLoader());
        new EmojiCompatInitializerTask().run();
        assertEquals(EmojiLoader.LOAD_STATE_LOADED, loader.loadState);
        EmojiLoader.init(null);
    }
}
