// Stand-in for the decoder SDK's M4A decoder (native AAC in the SDK). No AAC decoder here: it opens
// 16-bit PCM at 44.1 kHz, as a WAV file (RIFF, its "fmt " and "data" chunks) or as raw PCM in the
// recorder's format (mono); anything else fails to open (-1). It hands out the player's format,
// 44.1 kHz stereo 16-bit, a mono sample copied to both channels. A vocal file is read alongside.
package com.tencent.karaoke.decodesdk;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import decode.AudioDecoder;

public class M4aDecoder implements AudioDecoder {
    private static final int RATE = 44100;

    private Track main;
    private Track vocal;
    private int outBytes;

    private static class Track {
        RandomAccessFile file;
        long dataStart;
        long dataLength;
        int channels;

        static Track open(String path) throws IOException {
            if (path == null || !new File(path).isFile()) {
                throw new IOException("no file " + path);
            }
            Track t = new Track();
            t.file = new RandomAccessFile(path, "r");
            byte[] head = new byte[12];
            if (t.file.length() >= 12) {
                t.file.readFully(head);
            }
            if (new String(head, 0, 4, "US-ASCII").equals("RIFF") && new String(head, 8, 4, "US-ASCII").equals("WAVE")) {
                t.readWav();
            } else {
                t.channels = 1;
                t.dataStart = 0;
                t.dataLength = t.file.length();
            }
            return t;
        }

        private void readWav() throws IOException {
            long pos = 12;
            while (pos + 8 <= file.length()) {
                file.seek(pos);
                byte[] id = new byte[4];
                file.readFully(id);
                int size = Integer.reverseBytes(file.readInt());
                String name = new String(id, "US-ASCII");
                if (name.equals("fmt ")) {
                    int format = Short.reverseBytes(file.readShort());
                    channels = Short.reverseBytes(file.readShort());
                    int rate = Integer.reverseBytes(file.readInt());
                    file.skipBytes(6);
                    int bits = Short.reverseBytes(file.readShort());
                    if (format != 1 || bits != 16 || rate != RATE || channels < 1 || channels > 2) {
                        throw new IOException("not 16-bit PCM at 44.1 kHz");
                    }
                } else if (name.equals("data")) {
                    dataStart = pos + 8;
                    dataLength = Math.min(size & 0xffffffffL, file.length() - dataStart);
                    return;
                }
                pos += 8 + size + (size & 1);
            }
            throw new IOException("no data chunk");
        }

        /** Reads up to outLen bytes of stereo output from output byte position outPos. */
        int read(int outPos, byte[] out, int outLen) throws IOException {
            int inFrame = channels * 2;
            long frame = outPos / 4;
            long frames = Math.min(outLen / 4, dataLength / inFrame - frame);
            if (frames <= 0) {
                return 0;
            }
            byte[] in = new byte[(int) frames * inFrame];
            file.seek(dataStart + frame * inFrame);
            file.readFully(in);
            for (int i = 0; i < frames; i++) {
                int s = i * inFrame;
                out[4 * i] = in[s];
                out[4 * i + 1] = in[s + 1];
                out[4 * i + 2] = in[s + inFrame - 2];
                out[4 * i + 3] = in[s + inFrame - 1];
            }
            return (int) frames * 4;
        }

        int frames() {
            return (int) (dataLength / (channels * 2));
        }

        void close() {
            try {
                file.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public int init(String path, boolean dualTrack) {
        return init(path, null, dualTrack);
    }

    @Override
    public int init(String path, String vocalPath, boolean dualTrack) {
        try {
            main = Track.open(path);
            vocal = vocalPath == null ? null : Track.open(vocalPath);
            outBytes = 0;
            return 0;
        } catch (IOException e) {
            release();
            return -1;
        }
    }

    @Override
    public M4AInformation getAudioInformation() {
        return main == null ? null : new M4AInformation((int) (main.frames() * 1000L / RATE), RATE, 2);
    }

    @Override
    public int decode(int len, byte[] buf) {
        return decode(len, buf, 0, null);
    }

    @Override
    public int decode(int len, byte[] buf, int vocalLen, byte[] vocalBuf) {
        if (main == null) {
            return -1;
        }
        try {
            int n = main.read(outBytes, buf, len);
            if (vocal != null && vocalBuf != null) {
                int v = vocal.read(outBytes, vocalBuf, Math.min(n, vocalLen));
                java.util.Arrays.fill(vocalBuf, v, Math.min(n, vocalBuf.length), (byte) 0);
            }
            outBytes += n;
            return n;
        } catch (IOException e) {
            return -2;
        }
    }

    @Override
    public int seekTo(int ms) {
        int frame = (int) Math.max(0, Math.min((long) ms * RATE / 1000, main == null ? 0 : main.frames()));
        outBytes = frame * 4;
        return frame;
    }

    @Override
    public int getCurrentTime() {
        return (int) ((long) outBytes / 4 * 1000 / RATE);
    }

    @Override
    public int getDuration() {
        M4AInformation info = getAudioInformation();
        return info == null ? 0 : info.getDuration();
    }

    @Override
    public int getFrameSize() {
        return 4;
    }

    @Override
    public void release() {
        if (main != null) {
            main.close();
            main = null;
        }
        if (vocal != null) {
            vocal.close();
            vocal = null;
        }
    }
}
