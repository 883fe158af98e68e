/*
 * Converts between byte counts and durations of 16-bit PCM. One formula takes any format, and
 * shortcuts assume the player's stream and round down to whole frames when going to bytes.
 */
package util;

/**
 * Time and byte-count conversions of 16-bit PCM. The player's PCM is 44.1 kHz stereo, so a
 * millisecond is 176.4 bytes.
 */
public class TimeUtil {
    private static final double BYTES_PER_MS = 44100 * 2 * 2 / 1000.0;

    /** Milliseconds that {@code bytes} of PCM in the given format last. */
    public static double calcDuration(int bytes, int sampleRate, int channels, int bytesPerSample) {
        // Example: 176400 bytes at 44100 Hz, 2 channels and 2 bytes gives 1000 ms.
        return bytes * 1000.0 / ((double) sampleRate * channels * bytesPerSample);
    }

    public static double bytesToMs(int bytes) {
        return bytes / BYTES_PER_MS;
    }

    /** Bytes of player PCM in {@code ms}, whole frames (4 bytes). */
    public static int msToBytes(int ms) {
        // The cast truncates before rounding down to a frame: 3 ms is 529.2, then 529, then 528.
        return (int) (ms * BYTES_PER_MS) / 4 * 4;
    }

    /** The byte position of a time in the player's PCM. */
    public static int toPosition(int ms) {
        return msToBytes(ms);
    }

    public static int frameToBytes(int frame, int frameSize) {
        return frame * frameSize;
    }
}
