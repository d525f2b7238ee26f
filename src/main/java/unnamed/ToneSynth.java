/*
 * Builds short sounds in a float buffer. createBuffer sizes the buffer, and the add methods mix
 * tones and noise into it with +=, so successive calls stack. normalizeTo16Bit turns the sum into
 * PCM samples at the end.
 */
package unnamed;

import java.util.Random;

/** Small synthesis helpers for SoundPlayer: 22050 Hz mono float buffers, then 16-bit PCM. */
public final class ToneSynth {
    public static final int RATE = 22050;
    private static final float TWO_PI = 6.2831855f;
    // a 5 ms rise keeps every tone from starting with a click
    private static final float ATTACK = 0.005f;
    // pitch ladder for chimes in quick succession: a major scale up to the octave
    public static final float[] STEPS = {1f, 1.122f, 1.26f, 1.335f, 1.498f, 1.682f, 1.888f, 2f};

    private ToneSynth() {
    }

    public static float[] createBuffer(float seconds) {
        // Length truncates: 0.5 s gives 11025 samples.
        return new float[(int) (seconds * RATE)];
    }

    private static float envelope(float t, float decay) {
        // A linear rise over ATTACK times an exponential fall: at t = 2.5 ms the factor is 0.5 ×
        // e^(-decay × 0.0025).
        return (t < ATTACK ? t / ATTACK : 1f) * (float) Math.exp(-decay * t);
    }

    /** Adds amp * e^(-decay t) * sin(2 pi f t) from startSec on. Mask bit 16 starts at 0. */
    public static void addTone(float[] buf, float freq, float amp, float decay, float startSec, int mask) {
        // With a negative startSec the loop still begins at sample 0, but t starts above 0, so the
        // tone enters part-way through its envelope.
        int start = (int) (((mask & 16) != 0 ? 0f : startSec) * RATE);
        for (int i = Math.max(0, start); i < buf.length; i++) {
            float t = (i - start) / (float) RATE;
            buf[i] += amp * envelope(t, decay) * (float) Math.sin(TWO_PI * freq * t);
        }
    }

    /** A two-operator FM tone: the modulator runs at ratio * freq and fades with the envelope. */
    public static void addFmTone(float[] buf, float freq, float amp, float decay, float startSec, float ratio) {
        int start = (int) (startSec * RATE);
        for (int i = Math.max(0, start); i < buf.length; i++) {
            float t = (i - start) / (float) RATE;
            float env = envelope(t, decay);
            // The modulation depth follows env, so the tone is brightest at its onset and grows
            // purer as it fades.
            float mod = 1.5f * env * (float) Math.sin(TWO_PI * freq * ratio * t);
            buf[i] += amp * env * (float) Math.sin(TWO_PI * freq * t + mod);
        }
    }

    /** Decaying noise from a fixed seed; brightness 0..1 is how fast a one-pole filter follows it. */
    public static void addNoiseBurst(float[] buf, float amp, float decay, float brightness, int seed) {
        // The fixed seed makes every call with the same arguments produce the same noise.
        Random random = new Random(seed);
        // k = 1 passes the raw noise; the floor of 0.01 keeps a very low brightness from freezing
        // y at zero.
        float k = Math.max(0.01f, Math.min(1f, brightness));
        float y = 0f;
        for (int i = 0; i < buf.length; i++) {
            y += k * (random.nextFloat() * 2f - 1f - y);
            buf[i] += amp * envelope(i / (float) RATE, decay) * y;
        }
    }

    /** Scales the buffer so its loudest sample is peak * 32767. */
    public static short[] normalizeTo16Bit(float[] buf, float peak) {
        // Starting at 0.0001 keeps a silent buffer from dividing by zero. Example: a loudest
        // sample of 0.5 with peak 0.8 maps that sample to about 26213.
        float max = 0.0001f;
        for (float s : buf) {
            max = Math.max(max, Math.abs(s));
        }
        short[] out = new short[buf.length];
        for (int i = 0; i < buf.length; i++) {
            out[i] = (short) (buf[i] / max * peak * 32767f);
        }
        return out;
    }
}
