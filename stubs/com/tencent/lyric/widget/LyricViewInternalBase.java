// Stand-in for the lyric SDK's drawing view: it draws the current line and the lines after it (as
// many as it is told to show), the current one in the highlight colour, each line in its chorus role
// colour and with the head picture at its left when attachments are drawn.
package com.tencent.lyric.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.tencent.lyric.data.Lyric;
import com.tencent.lyric.data.Sentence;

import lyric.LyricRenderer;

public class LyricViewInternalBase extends View implements LyricRenderer {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Lyric mLyric;
    private Lyric mLyricPronounce;
    private boolean mShowPronounce;
    private int mCurrentLine = -1;
    private int mShowLineNumber = 2;
    private int mHilightColor = Color.WHITE;
    private int mMode;
    private int mHighlightStart;
    private int mHighlightEnd;
    private int mScrollStart;
    private int mScrollEnd;
    private int mEffectType;
    private boolean mDrawAttachInfo;
    private final int mLineHeight;
    private final int mLeftAttachInfoPadding;

    public LyricViewInternalBase(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mPaint.setTextSize(16 * density);
        mLineHeight = (int) (30 * density);
        mLeftAttachInfoPadding = (int) (40 * density);
    }

    public Lyric getLyric() {
        return mLyric;
    }

    public int getEffectType() {
        return mEffectType;
    }

    public void setEffectType(int effectType) {
        mEffectType = effectType;
    }

    public int getLeftAttachInfoPadding() {
        return mLeftAttachInfoPadding;
    }

    public boolean getDrawAttachInfo() {
        return mDrawAttachInfo;
    }

    public void setDrawAttachInfo(boolean drawAttachInfo) {
        mDrawAttachInfo = drawAttachInfo;
        postInvalidate();
    }

    public void setHilightTextColor(int color) {
        mHilightColor = color;
        postInvalidate();
    }

    public int getHilightTextColor() {
        return mHilightColor;
    }

    /** The line drawn as the current one, -1 before any. */
    public int getCurrentLine() {
        return mCurrentLine;
    }

    public void setCurrentLine(int line) {
        if (mCurrentLine != line) {
            mCurrentLine = line;
            postInvalidate();
        }
    }

    @Override
    public void clearLyrics() {
        mLyric = null;
        mLyricPronounce = null;
        mCurrentLine = -1;
        postInvalidate();
    }

    @Override
    public int getLineIndexAt(int position) {
        return mLyric == null ? 0 : mLyric.findLineNo(position);
    }

    @Override
    public int getLineTopAt(int line) {
        return line * mLineHeight;
    }

    @Override
    public Lyric getLyricPronounce() {
        return mLyricPronounce;
    }

    @Override
    public Lyric getMeasuredLyric() {
        return mLyric;
    }

    @Override
    public int getTopScroll() {
        return getLineTopAt(Math.max(mCurrentLine, 0));
    }

    @Override
    public void refresh() {
        postInvalidate();
    }

    @Override
    public void setHighlightRange(int start, int end) {
        mHighlightStart = start;
        mHighlightEnd = end;
    }

    @Override
    public void setLyrics(Lyric lyric, Lyric lyricPronounce) {
        mLyric = lyric;
        mLyricPronounce = lyricPronounce;
        mCurrentLine = -1;
        postInvalidate();
    }

    @Override
    public void setMode(int mode) {
        mMode = mode;
    }

    @Override
    public void setPronunciation(boolean enabled) {
        mShowPronounce = enabled;
    }

    @Override
    public void setScrollRange(int start, int end) {
        mScrollStart = start;
        mScrollEnd = end;
    }

    @Override
    public void setShowLineNumber(int showLineNumber) {
        mShowLineNumber = showLineNumber;
        postInvalidate();
    }

    /**
     * Whole lines only: word times, the pronunciation lyric, mode, effect type and the highlight
     * and scroll ranges set above never reach drawing here, unlike the SDK's view, which colours
     * the sung part of a line word by word.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mLyric == null || mLyric.isEmpty()) {
            return;
        }
        int first = Math.max(mCurrentLine, 0);
        for (int i = 0; i < mShowLineNumber; i++) {
            Sentence sentence = mLyric.getSentence(first + i);
            if (sentence == null) {
                break;
            }
            int left = 0;
            int color = (first + i == mCurrentLine) ? mHilightColor : Color.LTGRAY;
            if (mDrawAttachInfo && sentence.mNormalLeftAttachInfo != null) {
                left = sentence.mNormalLeftAttachInfo.mPadding;
                if (first + i == mCurrentLine) {
                    color = sentence.mNormalLeftAttachInfo.mSentenceColor;
                }
                if (sentence.mBitmapLeftAttachInfo != null && sentence.mBitmapLeftAttachInfo.mBitmap != null) {
                    canvas.drawBitmap(sentence.mBitmapLeftAttachInfo.mBitmap, 0, i * mLineHeight, null);
                }
            }
            mPaint.setColor(color);
            canvas.drawText(sentence.mText == null ? "" : sentence.mText, left, (i + 1) * mLineHeight - mLineHeight / 4f, mPaint);
        }
    }
}
