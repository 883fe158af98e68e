/*
 * Events come as a code with two arguments, positions in milliseconds, and voice as bytes.
 * stopPlayback does nothing unless a player overrides it.
 */
package stream;

/**
 * A player of decoded audio: play events, positions, the voice written into its delay buffer, and
 * its stop.
 */
public interface AudioPlayer {
    void onPlayEvent(int what, int arg1, int arg2);

    void onPositionUpdate(int msec);

    void writeVocalBuffer(byte[] data, int position, int extra);

    default void stopPlayback() {
    }
}
