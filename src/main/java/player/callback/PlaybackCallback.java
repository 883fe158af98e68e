/*
 * Receives playback events: start, pause, stop, seek, buffering and progress updates.
 */
package player.callback;

public interface PlaybackCallback {
    void onBuffer(long duration);

    void onPause();

    void onProgress(float progress);

    void onSeek(long position);

    void onStart();

    void onStop();
}
