/*
 * release is its only call, so a lambda can implement it.
 */
package stream;

/**
 * A second player a decoding player may run beside it, released when the real playback starts.
 */
public interface AuxiliaryPlayer {
    void release();
}
