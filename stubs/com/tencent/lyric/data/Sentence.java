// Stand-in for the lyric SDK's line: its text, start and duration in ms, and for word-timed lyrics
// the words with their own times and their place in the line's text (start and end offsets); the role
// colour (and head picture) a chorus draws at its left.
package com.tencent.lyric.data;

import java.util.ArrayList;

public class Sentence {
    public String mText;
    public long mStartTime;
    public long mDuration;
    public ArrayList<Word> mCharacters;
    public SentenceAttachInfo mNormalLeftAttachInfo;
    public SentenceAttachInfo mBitmapLeftAttachInfo;

    public static class Word {
        public String mText;
        public long mStartTime;
        public long mDuration;
        public int mStart;
        public int mEnd;
    }
}
