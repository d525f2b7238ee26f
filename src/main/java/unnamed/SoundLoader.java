/*
 * Generates each of the player's sounds in turn and writes it as a WAV file in the app's cache
 * directory. It then hands the file path to the player's SoundPool and stores the returned id in
 * loadedSoundIds, at the same index as soundNames. writeWav builds the whole file in memory as a
 * 44-byte header followed by the samples, then writes it in one go.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * SoundPlayer's worker: synthesises the 14 sounds, writes each as a 16-bit mono WAV into the cache
 * directory and loads it into the SoundPool; SoundLoadListener marks each one loaded.
 */
public final class SoundLoader implements Runnable {
    public final SoundPlayer player;

    public SoundLoader(SoundPlayer player) {
        this.player = player;
    }

    @Override
    public final void run() {
        File dir = player.appContext.getCacheDir();
        for (int i = 0; i < SoundPlayer.soundNames.length; i++) {
            File file = new File(dir, "outbound_" + SoundPlayer.soundNames[i] + ".wav");
            try {
                writeWav(file, SoundPlayer.synthesize(i));
            } catch (IOException e) {
                // a sound that cannot be written stays unloaded, and plays of it are dropped
                continue;
            }
            // The id is stored only after a successful write, so a failed write leaves that slot
            // as it was.
            player.loadedSoundIds[i] = player.soundPool.load(file.getPath(), 1);
        }
    }

    static void writeWav(File file, short[] pcm) throws IOException {
        int dataBytes = pcm.length * 2;
        // WAV is little-endian. For example, 1000 samples make 2000 data bytes and a 2044-byte
        // file.
        ByteBuffer b = ByteBuffer.allocate(44 + dataBytes).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size leaves out the first 8 bytes: 36 + 2000 = 2036 in that example.
        b.put(new byte[]{'R', 'I', 'F', 'F'}).putInt(36 + dataBytes).put(new byte[]{'W', 'A', 'V', 'E'});
        // The fmt chunk is 16 bytes long: format 1 (PCM), one channel, the sample rate, rate × 2
        // bytes per second, block align 2 and 16 bits per sample.
        b.put(new byte[]{'f', 'm', 't', ' '}).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(ToneSynth.RATE).putInt(ToneSynth.RATE * 2).putShort((short) 2).putShort((short) 16);
        b.put(new byte[]{'d', 'a', 't', 'a'}).putInt(dataBytes);
        for (short s : pcm) {
            b.putShort(s);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(b.array());
        }
    }
}
