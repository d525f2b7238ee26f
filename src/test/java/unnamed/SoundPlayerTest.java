/*
 * Creates a SoundPlayer and waits for its background worker to synthesise and load its sounds,
 * then checks each WAV file written to the cache directory. The load id of the last sound is used
 * as the signal that the worker has finished.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The game's audio: SoundPlayer synthesises its 14 sounds on its worker and loads them as WAV files. */
@RunWith(RobolectricTestRunner.class)
public class SoundPlayerTest {
    @Test
    public void theWorkerWritesAndLoadsEverySound() throws Exception {
        SoundPlayer player = new SoundPlayer(RuntimeEnvironment.getApplication());
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File hum = new File(dir, "outbound_hum.wav");
        // Polls up to 200 times at 50 ms, at most 10 s, until sound 13 has a nonzero id.
        for (int i = 0; i < 200 && player.loadedSoundIds[13] == 0; i++) {
            Thread.sleep(50);
        }
        for (String name : SoundPlayer.soundNames) {
            byte[] wav = Files.readAllBytes(new File(dir, "outbound_" + name + ".wav").toPath());
            // Every file starts with the RIFF tag and holds more than a header's worth of data.
            assertEquals("RIFF", new String(wav, 0, 4, "US-ASCII"));
            assertTrue(wav.length > 1000);
        }
        // the hum is 4 s of 16-bit mono at 22050 Hz behind a 44-byte header
        assertEquals(44 + 4 * 22050 * 2, hum.length());
        // A nonzero id means the last sound loaded before the wait ended.
        assertTrue(player.loadedSoundIds[13] != 0);
    }
}
