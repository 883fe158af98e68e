/*
 * Times and delays arrive in milliseconds, and the vocal mode arrives as a single byte code.
 */
package stream;

/**
 * What a player tells about its playback: time, vocal mode, write delay and vocal progress.
 */
public interface PlaybackListener {
    void onPlayTimeUpdate(int timeMs);

    void onVocalModeChanged(byte mode);

    void onWriteDelay(int delayMs);

    void onVocalProgress(int timeMs);
}
