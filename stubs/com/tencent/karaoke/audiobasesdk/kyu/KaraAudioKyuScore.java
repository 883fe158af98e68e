// Stand-in for the karaoke audio SDK's sentence pitch scorer (native in the SDK, not here), written from
// its one caller: the mic's 16-bit PCM is scored line by line against the song's notes. init takes the
// question's QRC lyric (rows headNum..tailNum, from 1, are the lines scored) and its note data, text
// lines "start duration pitch" (ms, ms, MIDI note number). The first mic sample fed is taken as the start
// of line headNum. The mic is cut into 40 ms windows; each window's pitch is found by autocorrelation
// (70..1000 Hz; too quiet or no clear period is no pitch). A window inside a note hits when its pitch is
// within a semitone of the note in any octave. A line scores 100 x hits / windows inside its notes (0 when
// nothing was sung), and weighs its notes' share of all scored notes' time. The accompaniment is taken
// and not used (no echo removal here); the SDK's other score variants (4..7) are not computed.
package com.tencent.karaoke.audiobasesdk.kyu;

import com.tencent.lyric.data.Lyric;
import com.tencent.lyric.data.Sentence;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import parser.LyricParser;

public class KaraAudioKyuScore {
    public static final int ERROR_NOT_INIT = -1;
    public static final int ERROR_LYRIC = -2;
    public static final int ERROR_NOTE = -3;
    public static final int ERROR_PARAM = -4;

    private static final int WINDOW_MS = 40;
    private static final double MIN_RMS = 300;
    private static final double MIN_CLARITY = 0.6;

    private boolean debugMode;
    private int errorCode = ERROR_NOT_INIT;
    private int micSample;
    private int micChannels;
    private long[][] lines;          // start, end of each scored line (song ms)
    private final ArrayList<long[]> notes = new ArrayList<>();   // start, end, pitch
    private final ArrayList<double[]> windows = new ArrayList<>(); // time (song ms), pitch or NaN
    private short[] pending = new short[0];
    private int pendingLen;
    private long micSamples;

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public int init(int micSample, int micChannels, int accSample, int accChannels, byte[] qrc, int qrcLen,
                    byte[] note, int noteLen, int headNum, int tailNum, int presverMs, boolean isPlugged) {
        windows.clear();
        notes.clear();
        pendingLen = 0;
        micSamples = 0;
        if (micSample <= 0 || micChannels <= 0 || qrc == null || note == null) {
            return errorCode = ERROR_PARAM;
        }
        this.micSample = micSample;
        this.micChannels = micChannels;
        Lyric lyric = LyricParser.parse(new String(qrc, 0, Math.min(qrcLen, qrc.length), StandardCharsets.UTF_8), true);
        if (lyric == null || headNum < 1 || tailNum < headNum || tailNum > lyric.mSentences.size()) {
            return errorCode = ERROR_LYRIC;
        }
        lines = new long[tailNum - headNum + 1][];
        for (int i = 0; i < lines.length; i++) {
            Sentence s = lyric.mSentences.get(headNum - 1 + i);
            lines[i] = new long[]{s.mStartTime, s.mStartTime + s.mDuration};
        }
        String text = new String(note, 0, Math.min(noteLen, note.length), StandardCharsets.UTF_8);
        for (String row : text.split("\n")) {
            String[] parts = row.trim().split("[\\s,]+");
            if (parts.length < 3) {
                continue;
            }
            try {
                long start = Long.parseLong(parts[0]);
                notes.add(new long[]{start, start + Long.parseLong(parts[1]), Long.parseLong(parts[2])});
            } catch (NumberFormatException e) {
                // not a note line
            }
        }
        if (notes.isEmpty()) {
            return errorCode = ERROR_NOTE;
        }
        return errorCode = 0;
    }

    public int appendAccPcmData(byte[] data, int len) {
        return errorCode == 0 && data != null ? 0 : ERROR_NOT_INIT;
    }

    public int appendMicPcmData(byte[] data, int len) {
        if (errorCode != 0 || data == null) {
            return ERROR_NOT_INIT;
        }
        int frames = Math.min(len, data.length) / 2 / micChannels;
        if (pending.length < pendingLen + frames) {
            short[] grown = new short[(pendingLen + frames) * 2];
            System.arraycopy(pending, 0, grown, 0, pendingLen);
            pending = grown;
        }
        for (int f = 0; f < frames; f++) {
            int sum = 0;
            for (int c = 0; c < micChannels; c++) {
                int i = (f * micChannels + c) * 2;
                sum += (short) ((data[i] & 0xff) | (data[i + 1] << 8));
            }
            pending[pendingLen++] = (short) (sum / micChannels);
        }
        int window = micSample * WINDOW_MS / 1000;
        int used = 0;
        while (pendingLen - used >= window) {
            long time = lines[0][0] + micSamples * 1000 / micSample;
            windows.add(new double[]{time, pitchOf(pending, used, window)});
            used += window;
            micSamples += window;
        }
        System.arraycopy(pending, used, pending, 0, pendingLen - used);
        pendingLen -= used;
        return 0;
    }

    /** The MIDI pitch of a window, or NaN when it is too quiet or has no clear period. */
    private double pitchOf(short[] x, int off, int n) {
        double energy = 0;
        for (int i = 0; i < n; i++) {
            energy += (double) x[off + i] * x[off + i];
        }
        if (Math.sqrt(energy / n) < MIN_RMS) {
            return Double.NaN;
        }
        int minLag = micSample / 1000;
        int maxLag = Math.min(micSample / 70, n / 2);
        double[] r = new double[maxLag + 2];
        double best = 0;
        for (int lag = minLag; lag <= maxLag + 1; lag++) {
            double sum = 0, e1 = 0, e2 = 0;
            for (int i = 0; i + lag < n; i++) {
                double a = x[off + i], b = x[off + i + lag];
                sum += a * b;
                e1 += a * a;
                e2 += b * b;
            }
            r[lag] = e1 > 0 && e2 > 0 ? sum / Math.sqrt(e1 * e2) : 0;
            best = Math.max(best, r[lag]);
        }
        if (best < MIN_CLARITY) {
            return Double.NaN;
        }
        // the first peak close to the best one, so that a period's multiples don't pass for it
        for (int lag = minLag + 1; lag <= maxLag; lag++) {
            if (r[lag] >= 0.9 * best && r[lag] >= r[lag - 1] && r[lag] >= r[lag + 1]) {
                double d = r[lag - 1] - 2 * r[lag] + r[lag + 1];
                double exact = d == 0 ? lag : lag + 0.5 * (r[lag - 1] - r[lag + 1]) / d;
                return 69 + 12 * Math.log(micSample / exact / 440.0) / Math.log(2);
            }
        }
        return Double.NaN;
    }

    public KaraAudioKyuSentencePitchScoreDesc[] getSentencePitchScores() {
        if (errorCode != 0) {
            return null;
        }
        KaraAudioKyuSentencePitchScoreDesc[] result = new KaraAudioKyuSentencePitchScoreDesc[lines.length];
        long[] noteTime = new long[lines.length];
        long allNoteTime = 0;
        for (int l = 0; l < lines.length; l++) {
            int hits = 0, total = 0;
            for (long[] note : notes) {
                long start = Math.max(note[0], lines[l][0]), end = Math.min(note[1], lines[l][1]);
                if (start >= end) {
                    continue;
                }
                noteTime[l] += end - start;
                for (double[] w : windows) {
                    if (w[0] >= start && w[0] < end) {
                        total++;
                        double d = Math.abs(w[1] - note[2]) % 12;
                        if (Math.min(d, 12 - d) <= 1) {
                            hits++;
                        }
                    }
                }
            }
            allNoteTime += noteTime[l];
            result[l] = new KaraAudioKyuSentencePitchScoreDesc();
            result[l].sentenceScore = total == 0 ? 0 : 100f * hits / total;
        }
        for (int l = 0; l < lines.length; l++) {
            result[l].sentenceWeight = allNoteTime == 0 ? 0 : (float) noteTime[l] / allNoteTime;
        }
        return result;
    }

    public int getResultErrorCode() {
        return errorCode;
    }

    public void release() {
        errorCode = ERROR_NOT_INIT;
        windows.clear();
        notes.clear();
        pendingLen = 0;
    }
}
