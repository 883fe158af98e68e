/*
 * Only onDecode has to be written; every other call has an empty default, so a listener gets only
 * the calls it overrides. onDelay gives a buffer size with its sample rate, and onProgress gives a
 * current and a total.
 */
package stream;

/**
 * What a decoding player tells its listeners: each decoded block of accompaniment PCM, and, for those
 * that want them, the play delay, progress, raw data, the stop and a seek (byte position of the decoded PCM).
 */
public interface DelayListener {
    void onDecode(byte[] data, int size);

    default void onDelay(int bufferSize, int sampleRate) {
    }

    default void onProgress(int current, int total) {
    }

    default void onData(byte[] data, int size) {
    }

    default void onStop() {
    }

    default void onSeek(int timeMs, int pos) {
    }
}
