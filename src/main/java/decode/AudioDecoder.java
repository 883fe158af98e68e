/*
 * Players init with one file, or with an accompaniment and a vocal file, then read PCM in blocks,
 * seek, query timing and finally release.
 */
package decode;

import com.tencent.karaoke.decodesdk.M4AInformation;

/**
 * A decoder of an audio file into 16-bit PCM blocks, as the players read it.
 */
public interface AudioDecoder {
    int init(String path, boolean dualTrack);

    int init(String path, String vocalPath, boolean dualTrack);

    M4AInformation getAudioInformation();

    /** Decodes up to len bytes into buf; the bytes decoded, 0 at the end, negative on error. */
    int decode(int len, byte[] buf);

    /**
     * The two-buffer form fills the main buffer and the vocal buffer side by side, for decoders
     * set up by the three-argument init.
     */
    int decode(int len, byte[] buf, int vocalLen, byte[] vocalBuf);

    /** Moves to ms; returns the frame decoding goes on from. */
    int seekTo(int ms);

    int getCurrentTime();

    int getDuration();

    int getFrameSize();

    void release();
}
