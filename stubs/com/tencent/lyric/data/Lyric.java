// Stand-in for the lyric SDK's parsed lyric: its lines in time order, and the line playing at a time.
package com.tencent.lyric.data;

import java.util.ArrayList;

public class Lyric {
    public static final int TYPE_LRC = 1;
    public static final int TYPE_QRC = 2;

    public int mType;
    public ArrayList<Sentence> mSentences = new ArrayList<>();

    public Lyric(int type) {
        mType = type;
    }

    public int size() {
        return mSentences.size();
    }

    public ArrayList<Sentence> getSentenceList() {
        return mSentences;
    }

    public boolean isEmpty() {
        return mSentences.isEmpty();
    }

    /** Start of the first line in ms, 0 when empty. */
    public int getStartTime() {
        return mSentences.isEmpty() ? 0 : (int) mSentences.get(0).mStartTime;
    }

    /** Each line's start and end in ms, as pairs in line order. */
    public int[] getTimeArray() {
        int[] times = new int[mSentences.size() * 2];
        for (int i = 0; i < mSentences.size(); i++) {
            Sentence s = mSentences.get(i);
            times[2 * i] = (int) s.mStartTime;
            times[2 * i + 1] = (int) (s.mStartTime + s.mDuration);
        }
        return times;
    }

    /** The last line starting at or before the time, 0 before the first. */
    public int findLineNo(long time) {
        int line = 0;
        for (int i = 0; i < mSentences.size(); i++) {
            if (mSentences.get(i).mStartTime <= time) {
                line = i;
            } else {
                break;
            }
        }
        return line;
    }

    /** The line at an index, null outside the lines. */
    public Sentence getSentence(int index) {
        return index >= 0 && index < mSentences.size() ? mSentences.get(index) : null;
    }
}
