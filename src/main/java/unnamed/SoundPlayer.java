/*
 * Plays game sounds through a SoundPool limited to eight streams and keeps one looping sound whose
 * volume fades toward a target each frame. The constructor registers a load-complete listener and
 * starts a daemon worker thread, both handed this; play and update use a slot only once loaded
 * marks it ready, taking its SoundPool id from loadedSoundIds. update must be called every frame
 * with the frame time: it rechecks the ringer once per second and moves the loop volume.
 * synthesize builds 16-bit PCM for a slot index.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;

public final class SoundPlayer {
    /**
     * Fourteen names, matching the sizes of loaded and loadedSoundIds; the loop in update uses
     * slot 13, the last.
     */
    public static final String[] soundNames = {
            "chime", "recycle", "power", "hit", "crash", "capture", "graze", "sling", "notice", "lunge", "snap", "finish", "figure", "hum"
    };
    public final Context appContext;
    public final boolean[] loaded;
    public final AudioManager audioManager;
    public final SoundPool soundPool;
    public final int[] loadedSoundIds;
    /**
     * 0 means no loop stream is playing; SoundPool.play also returns 0 when it fails.
     */
    public int loopStreamId;
    /**
     * Smoothed loop volume, moving between 0 and 0.3.
     */
    public float currentVolume;
    public float elapsed;
    public float remaining;
    /**
     * Starts at 0, so the first update checks the ringer right away.
     */
    public float ringerCheckTimer;
    public boolean silent;
    public int counter;
    public boolean enabled = true;

    /**
     * Volatile so a write from another thread is seen by update and play.
     */
    public volatile boolean paused;
    /**
     * Builds the SoundPool and starts a daemon worker thread.
     */
    public SoundPlayer(Context context) {
        appContext = context.getApplicationContext();

        Object systemService = appContext.getSystemService(Context.AUDIO_SERVICE);
        // Stays null when the service isn't an AudioManager; update then treats the device as
        // silent.
        audioManager = systemService instanceof AudioManager ? (AudioManager) systemService : null;

        SoundPool soundPool = new SoundPool.Builder()
                .setMaxStreams(8)
                .setAudioAttributes(
                        new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_GAME)
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .build())
                .build();
        this.soundPool = soundPool;

        loadedSoundIds = new int[14];
        loaded = new boolean[14];
        elapsed = 9.0f;
        // The listener is set before the worker starts, so anything that thread loads reports to
        // it.
        this.soundPool.setOnLoadCompleteListener(new SoundLoadListener(this));
        SoundLoader task = new SoundLoader(this);
        Thread workerThread = new Thread(task);
        // As a daemon, the worker thread does not keep the process alive.
        workerThread.setDaemon(true);
        workerThread.setName("outbound-sound");
        workerThread.start();
    }

    /**
     * Once-per-frame update: refreshes the ringer-silence check once a second
     * and smoothly fades the looping hum in and out.
     */
    public final void update(float dt, boolean charging, boolean heldLaserActive) {
        elapsed += dt;
        remaining -= dt;
        ringerCheckTimer -= dt;
        // Counts down by dt and resets to 1, so with 16 ms frames the ringer is read about every
        // 62 frames.
        if (ringerCheckTimer <= 0f) {
            ringerCheckTimer = 1f;
            Object ringerMode = null;
            try {
                // Silent when there is no AudioManager or the ringer mode is anything other than
                // normal.
                if (!(audioManager != null && audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL)) {
                    ringerMode = true;
                } else {
                    ringerMode = false;
                }
            } catch (Throwable e) {
                ringerMode = new kotlin.Result.Failure(e);
            }
            Object boxedRingerMode = ringerMode;
            // A failed ringer query is treated as not silent.
            if (ringerMode instanceof kotlin.Result.Failure) {
                boxedRingerMode = false;
            }
            silent = (Boolean) boxedRingerMode;
        }
        // The loop fades in only while all five conditions hold; any one failing sends the target
        // to 0.
        boolean active = charging && heldLaserActive && enabled && !silent && !paused;
        float target = active ? 0.3f : 0f;
        // Exponential approach: each frame covers dt × 2.2 of the remaining gap, capped at the
        // whole gap. At dt = 0.016 the step is 0.0352, so from 0 toward 0.3 the first frame adds
        // about 0.0106; any dt of about 0.455 or more jumps straight to the target.
        float step = dt * 2.2f;
        if (step > 1f) step = 1f;
        currentVolume += (target - currentVolume) * step;
        int streamId = loopStreamId;
        // Below 0.004 the fade is treated as finished and the stream stopped, rather than left
        // playing at near-zero volume.
        if (currentVolume > 0.004f) {
            // Starts the loop only once slot 13 is loaded; loop -1 repeats until stopped, at rate
            // 1.0.
            if (streamId == 0 && loaded[13]) {
                streamId = soundPool.play(
                        loadedSoundIds[13],
                        currentVolume,
                        currentVolume,
                        0,
                        -1,
                        1.0f
                );
                loopStreamId = streamId;
            }
            // If play returned 0 the volume update is skipped and the start is tried again next
            // frame.
            if (streamId != 0) {
                soundPool.setVolume(streamId, currentVolume, currentVolume);
            }
        } else if (streamId != 0) {
            soundPool.stop(streamId);
            // Clearing the id lets the next fade-in start a new stream.
            loopStreamId = 0;
        }
    }

    /**
     * Plays a one-shot sound if sound is enabled and not paused, the device
     * ringer isn't silent, and the soundId actually finished loading.
     */
    public final void play(int soundId, float volume, float pitch) {
        // soundId must be 0 to 13, since it indexes loaded directly.
        if (!enabled || silent || paused) return;
        if (loaded[soundId]) {
            // One-shot at priority 1 with no loop; the rate is clamped to 0.5–2.0, the range
            // SoundPool accepts.
            soundPool.play(
                    loadedSoundIds[soundId],
                    volume,
                    volume,
                    1,
                    0,
                    kotlin.ranges.RangesKt.coerceIn(pitch, 0.5f, 2.0f)
            );
        }
    }

    // --- Synthesis: builds each sound as 16-bit PCM samples at 22050 Hz. ---
    public static short[] synthesize(int index) {
        float[] pcmFloat;
        switch (index) {
            default -> {
                // A 4-second buffer of five summed sine partials at the listed frequencies and
                // weights, each using 6.2831855 (2π) so the frequency is in hertz.
                pcmFloat = ToneSynth.createBuffer(4f);
                float[] humFreq = {55f, 55.5f, 82.5f, 110.25f, 165f};
                float[] humAmp = {1.0f, 0.8f, 0.45f, 0.25f, 0.08f};
                for (int sample = 0; sample < pcmFloat.length; sample++) {
                    float t = sample / 22050.0f;
                    float v = 0f;
                    for (int m = 0; m < 5; m++) {
                        v += (float) Math.sin(humFreq[m] * 6.2831855f * t) * humAmp[m];
                    }
                    pcmFloat[sample] = v;
                }
                // Starting the peak at 0.0001 keeps the division below finite even for an all-zero
                // buffer.
                float peak = 0.0001f;
                for (float s : pcmFloat) {
                    peak = Math.max(peak, Math.abs(s));
                }
                short[] pcm = new short[pcmFloat.length];
                for (int n = 0; n < pcm.length; n++) {
                    // Scales the peak to 0.8 of the 16-bit range, truncating toward zero; with a
                    // peak of 2.5 a sample of 1.25 becomes 13106.
                    pcm[n] = (short) (int) (pcmFloat[n] / peak * 0.8f * 32767.0f);
                }
                return pcm;
            }
            case 0 -> {
                pcmFloat = ToneSynth.createBuffer(0.7f);
                ToneSynth.addTone(pcmFloat, 784.0f, 1.0f, 7.0f, 0.0f, 48);
                ToneSynth.addTone(pcmFloat, 1568.0f, 0.32f, 10.0f, 0.0f, 48);
                ToneSynth.addTone(pcmFloat, 2357.0f, 0.12f, 14.0f, 0.0f, 48);
                ToneSynth.addTone(pcmFloat, 3300.0f, 0.05f, 20.0f, 0.0f, 48);
            }
            case 1 -> {
                pcmFloat = ToneSynth.createBuffer(0.5f);
                ToneSynth.addTone(pcmFloat, 196.0f, 0.9f, 16.0f, 0.0f, 48);
                ToneSynth.addFmTone(pcmFloat, 392.0f, 0.5f, 9.0f, 0.06f, 1.9f);
                ToneSynth.addFmTone(pcmFloat, 784.0f, 0.14f, 12.0f, 0.06f, 1.9f);
            }
            case 2 -> {
                pcmFloat = ToneSynth.createBuffer(0.9f);
                ToneSynth.addTone(pcmFloat, 523.25f, 0.8f, 6.0f, 0.0f, 48);
                ToneSynth.addTone(pcmFloat, 659.25f, 0.7f, 6.0f, 0.08f, 32);
                ToneSynth.addTone(pcmFloat, 783.99f, 0.7f, 5.0f, 0.16f, 32);
                ToneSynth.addTone(pcmFloat, 1046.5f, 0.2f, 8.0f, 0.16f, 32);
            }
            case 3 -> {
                pcmFloat = ToneSynth.createBuffer(0.5f);
                ToneSynth.addFmTone(pcmFloat, 130.0f, 1.0f, 9.0f, 0.0f, 0.25f);
                ToneSynth.addTone(pcmFloat, 65.0f, 0.7f, 7.0f, 0.0f, 48);
                ToneSynth.addNoiseBurst(pcmFloat, 0.5f, 22.0f, 0.12f, 7);
            }
            case 4 -> {
                pcmFloat = ToneSynth.createBuffer(1.3f);
                ToneSynth.addFmTone(pcmFloat, 392.0f, 0.8f, 3.5f, 0.0f, 0.55f);
                ToneSynth.addFmTone(pcmFloat, 261.6f, 0.7f, 3.0f, 0.22f, 0.6f);
                ToneSynth.addTone(pcmFloat, 98.0f, 0.5f, 2.5f, 0.22f, 32);
            }
            case 5 -> {
                pcmFloat = ToneSynth.createBuffer(1.2f);
                ToneSynth.addTone(pcmFloat, 659.25f, 0.8f, 4.0f, 0.0f, 48);
                ToneSynth.addTone(pcmFloat, 987.77f, 0.6f, 4.5f, 0.05f, 32);
                ToneSynth.addTone(pcmFloat, 1318.5f, 0.5f, 5.0f, 0.1f, 32);
                ToneSynth.addTone(pcmFloat, 1975.5f, 0.16f, 8.0f, 0.1f, 32);
                ToneSynth.addTone(pcmFloat, 329.6f, 0.4f, 4.0f, 0.0f, 48);
            }
            case 6 -> {
                pcmFloat = ToneSynth.createBuffer(0.14f);
                ToneSynth.addTone(pcmFloat, 1760.0f, 0.5f, 38.0f, 0.0f, 48);
                ToneSynth.addNoiseBurst(pcmFloat, 0.35f, 60.0f, 0.5f, 3);
                // Returns early so this case is scaled to 0.6 instead of the shared 0.9.
                return ToneSynth.normalizeTo16Bit(pcmFloat, 0.6f);
            }
            case 7 -> {
                pcmFloat = ToneSynth.createBuffer(0.9f);
                ToneSynth.addFmTone(pcmFloat, 220.0f, 0.8f, 3.5f, 0.0f, 3.2f);
                ToneSynth.addFmTone(pcmFloat, 330.0f, 0.4f, 4.0f, 0.0f, 3.2f);
                ToneSynth.addNoiseBurst(pcmFloat, 0.12f, 5.0f, 0.05f, 11);
            }
            case 8 -> {
                pcmFloat = ToneSynth.createBuffer(0.5f);
                ToneSynth.addTone(pcmFloat, 174.6f, 0.9f, 14.0f, 0.0f, 48);
                ToneSynth.addTone(pcmFloat, 174.6f, 0.9f, 14.0f, 0.18f, 32);
                ToneSynth.addTone(pcmFloat, 349.2f, 0.2f, 18.0f, 0.0f, 48);
                ToneSynth.addTone(pcmFloat, 349.2f, 0.2f, 18.0f, 0.18f, 32);
            }
            case 9 -> {
                pcmFloat = ToneSynth.createBuffer(0.35f);
                ToneSynth.addFmTone(pcmFloat, 520.0f, 0.5f, 10.0f, 0.0f, 0.12f);
                ToneSynth.addNoiseBurst(pcmFloat, 0.5f, 12.0f, 0.08f, 5);
                // Returns early so this case is scaled to 0.7.
                return ToneSynth.normalizeTo16Bit(pcmFloat, 0.7f);
            }
            case 10 -> {
                pcmFloat = ToneSynth.createBuffer(0.2f);
                ToneSynth.addNoiseBurst(pcmFloat, 0.9f, 40.0f, 0.35f, 9);
                ToneSynth.addTone(pcmFloat, 310.0f, 0.5f, 30.0f, 0.0f, 48);
                // Returns early so this case is scaled to 0.7.
                return ToneSynth.normalizeTo16Bit(pcmFloat, 0.7f);
            }
            case 11 -> {
                pcmFloat = ToneSynth.createBuffer(2.0f);
                ToneSynth.addTone(pcmFloat, 261.63f, 0.7f, 2.2f, 0.0f, 48);
                ToneSynth.addTone(pcmFloat, 392.0f, 0.6f, 2.2f, 0.1f, 32);
                ToneSynth.addTone(pcmFloat, 523.25f, 0.6f, 2.2f, 0.2f, 32);
                ToneSynth.addTone(pcmFloat, 659.25f, 0.5f, 2.4f, 0.3f, 32);
                ToneSynth.addTone(pcmFloat, 1046.5f, 0.2f, 3.0f, 0.3f, 32);
            }
            case 12 -> {
                pcmFloat = ToneSynth.createBuffer(1.1f);
                ToneSynth.addTone(pcmFloat, 587.33f, 0.7f, 6.0f, 0.0f, 48);
                ToneSynth.addTone(pcmFloat, 739.99f, 0.7f, 6.0f, 0.09f, 32);
                ToneSynth.addTone(pcmFloat, 880.0f, 0.7f, 6.0f, 0.18f, 32);
                ToneSynth.addTone(pcmFloat, 1174.66f, 0.6f, 5.0f, 0.27f, 32);
            }
        }
        // Every case that doesn't return early is scaled here to 0.9 of full scale.
        return ToneSynth.normalizeTo16Bit(pcmFloat, 0.9f);
    }

}
