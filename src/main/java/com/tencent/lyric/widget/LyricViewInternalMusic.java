/*
 * Draws a scrolling lyric view where each sentence may wrap over several UI lines and may be
 * followed by a sub-lyric sentence. onMeasure builds the wrapped line lists and sets the height,
 * updateCenterOffset turns the center sentence into a pixel offset, drawLyric paints sentences
 * around that center, and computeHighlightIndex maps a scroll position back to a sentence. When
 * mIsSegment is set, all four work only on sentences mSegmentStart through mSegmentEnd.
 */
package com.tencent.lyric.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.tencent.lyric.data.Lyric;
import com.tencent.lyric.data.Sentence;

import java.util.ArrayList;

public class LyricViewInternalMusic extends LyricViewInternalBase {
	private static final String TAG = "LyricViewInternalMusic";
	/**
	 * Set by scrollListener; while true, drawLyric paints sentences outside the visible line
	 * limit. Volatile so a write from one thread is seen by the drawing thread.
	 */
	public volatile boolean autoScrolling = false;

	public LyricViewInternalMusic(Context context, AttributeSet attrs) {
		super(context, attrs);
		// One line height is added to every position passed to computeHighlightIndex, so the index
		// is taken one line below the raw scroll value.
		mScrollOffset = mLineHeight;
		
	}

	@Override
	public int scrollTo(int scrollY) {
		super.scrollTo(scrollY);
		int index = computeHighlightIndex(scrollY + mScrollOffset);
		postInvalidate();
		return index;
	}
	
	@Override
	public int scrollBy(int scrollY) {
		super.scrollBy(scrollY);
		// Passes this method's argument plus the offset, exactly as scrollTo does.
		int index = computeHighlightIndex(scrollY + mScrollOffset);
		postInvalidate();
		return index;
	}
	
	/**
	 * 滚动过程中重新计算高亮的句子
	 */
	public final int computeHighlightIndex(int startY) {
		
		// Empty or missing lyrics give index 0.
		if(mLineLyric == null || mLineLyric.isEmpty()) {
			Log.e(TAG, "computeHilightWhileScrolling -> mLineLyric == null");
			return 0;
		}
		
		int st_line = mLineLyric.size() - 1;
		int out_of_view = 0;
		if(mIsSegment) {
			out_of_view = mSegmentStart;
			st_line = mSegmentEnd;
		}

		int sentenceEnd = 0;
		for (int i = out_of_view; i <= st_line; i++) {
			Sentence sentence = mLineLyric.mSentences.get(i);
			int lineSize = sentence.getUILineSize();
			
			// Sentence height in pixels. With mLineHeight 40, mLineSpace 10, mSentenceSpace 20 and
			// 2 wrapped lines: 80 + 10 + 20 = 110.
			sentenceEnd += mLineHeight * lineSize + mLineSpace * (lineSize - 1) + mSentenceSpace;

			if (mShowSubLyric) {
				// Sub-lyric height counts only when both lists have the same size, so indexes line
				// up.
				if (mSubLyric != null && mSubLyric.size() == mLineLyric.size()) {
					Sentence subSentencce = mSubLyric.mSentences.get(i);
					int subRow = subSentencce.getUILineSize();

					sentenceEnd += mLineHeight * subRow + mLineSpace * (subRow - 1) + mSentenceSpace;
				}
			}
			
			// sentenceEnd is the running bottom edge, so the first sentence whose bottom is below
			// startY holds that position.
			if (startY < sentenceEnd) {
				return i;
			}
		}

		// A position past every sentence maps to the last sentence in range.
		return st_line;
	}
	
	@Override
	public void updateCenterOffset() {
		// Only measure mode 70 sizes the view to the whole lyric, so other modes keep the old
		// offset.
		if(mMeasureMode != 70){
			return;
		}
		
		int h = mLineHeight + mSentenceSpace;
		int originalCenterIndex = mCenterIndex;
		
		ArrayList<Sentence> lyric =  mLineLyric.mSentences;
		
		if(lyric == null){
			return;
		}
		
		int st_line = lyric.size() - 1;
		int out_of_view_line = 0;
		if(mIsSegment){
			st_line = mSegmentEnd;
			out_of_view_line = mSegmentStart;
		}
		
		int line = 0;
		// A center index past the segment end leaves the offset unchanged.
		if(originalCenterIndex > st_line) {
			return;
		}
		
		//行数
		for(int i = out_of_view_line; i < originalCenterIndex; i++) {
			Sentence sentence = lyric.get(i);
			line += sentence.getUILineSize();
			
			if (mShowSubLyric) {
				if (mSubLyric != null) {
					if (mSubLyric.mSentences != null && i < mSubLyric.mSentences
							.size() && i >= 0) {
						line += (mSubLyric.mSentences.get(i)
								.getUILineSize());
					}
				}
			}
		}
		// Unlike computeHighlightIndex, each line counts as mLineHeight plus mSentenceSpace,
		// without mLineSpace. With 3 lines before the center, h 60 and mSentenceSpace 20: 180 - 10
		// = 170.
		mCenterOffset = line * h - mSentenceSpace/2;
	}
	
	@Override
	public void drawLyric(Canvas canvas, int scrollY) {
		int h = mLineHeight + mSentenceSpace;
		int top = getAdJust() + scrollY;
		int j = mLyricTop;
		ArrayList<Sentence> lyric = mLineLyric.mSentences;
		int st_line = lyric.size();
		int originalCenterIndex = mCenterIndex;
		// The center index is clamped into the list range before use.
		if (originalCenterIndex < 0) {
			originalCenterIndex = 0;
		} else if (originalCenterIndex >= st_line) {
			originalCenterIndex = st_line - 1;
		}
		if(lyric.isEmpty()){
			return;
		}
		st_line = st_line - 1;
		int start_line = 0;
		if(mIsSegment){
			start_line = mSegmentStart;
			st_line = mSegmentEnd;
		}
		
		for (int i = start_line; i <= st_line; i++) {
			Sentence sentence = lyric.get(i);
			// The distance from the center picks the style: the center is highlighted, distances 1
			// and 2 are always drawn plainly, and farther ones depend on the line limit.
			switch (Math.abs(i - originalCenterIndex)) {
			case 0:
				//有逐字效果
				if(mEnableWordHighlight && mLineLyric.mType == 2 && !mForceLineHighlight){
					drawWordHighlightSentence(sentence, canvas, top, j);
				}else{
					drawHighlightSentence(sentence, canvas, top, j, true);
				}
				j += h * sentence.getUILineSize();
				break;
			case 1:
			case 2:
				drawNormalSentence(sentence, canvas, top, j, mNormalPaint);
				j += h * sentence.getUILineSize();
				break;
			default:
				int MaxLineNumber = mShowLineCount;
				
				int small = mLimitLineCount;
				// A positive mLimitLineCount below mShowLineCount lowers the limit.
				if (small > 0 && small < MaxLineNumber) {
					MaxLineNumber = small;
				}
				
				int deltaLine = Math.abs(i - originalCenterIndex);
				if(deltaLine <= MaxLineNumber){
					drawNormalSentence(sentence, canvas, top, j, mNormalPaint);
				}else{
					if(mShowAllLines || autoScrolling){
						drawNormalSentence(sentence, canvas, top, j, mNormalPaint);
					}
				}
				// j grows even when nothing is drawn, so every sentence keeps its position.
				j += h * sentence.getUILineSize();
				break;
			}
			
			if(mShowSubLyric){
				if(mSubLyric != null){
					// Sub sentences without a matching index are skipped; the continue also skips
					// j, as nothing is drawn.
					if(mSubLyric.mSentences == null || i >= mSubLyric.mSentences.size() || i < 0){
						continue;
					}
					Sentence subSentence = mSubLyric.mSentences.get(i);
					drawNormalSentence(subSentence, canvas, top, j, mNormalPaint);
					j += h * subSentence.getUILineSize();
				}
			}

		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Width and height come from the grandparent, so this view needs a parent and grandparent
		// when it is measured.
		View parent = (View) getParent();
		View grandParent = (View)parent.getParent();
		int parentWidth = grandParent.getMeasuredWidth();
		int parentHeight = grandParent.getMeasuredHeight();
		
		if(mMeasureMode == 70){
			
			// getAdJust is the horizontal margin taken from both sides.
			int lyricWidth = parentWidth - (getAdJust() << 1);
			
			int h = mLineHeight + mSentenceSpace;
			int row = 0;
			
			if (mCustomLineBreak) {
				mLineLyric.generateUILyricLineList(mHighlightPaint, mNormalPaint, lyricWidth, false, true, false);
			} else {
				mLineLyric.generateUILyricLineList(mHighlightPaint, mNormalPaint, lyricWidth);
			}
			
			if(mSubLyric != null && mLineLyric.size() == mSubLyric.size()){
				if (mCustomLineBreak) {
					mSubLyric.generateUILyricLineList(mHighlightPaint, mNormalPaint, lyricWidth, false, true, false);
				} else {
					mSubLyric.generateUILyricLineList(mHighlightPaint, mNormalPaint, lyricWidth);
				}
			}
			
			if(mIsSegment){
				for (int rIdx = mSegmentStart; rIdx <= mSegmentEnd; rIdx++) {
					if (mLineLyric.mSentences.get(rIdx) != null) {
						row += (mLineLyric.mSentences.get(rIdx).getUILineSize());
					}
				}
			}else{
				row = mLineLyric.getUILineSize();
			}
			
			if(mShowSubLyric){
				if(mSubLyric != null && mSubLyric.mSentences != null){
					if(mIsSegment){
						for (int rIdx = mSegmentStart; rIdx <= mSegmentEnd; rIdx++) {
							if (rIdx < mSubLyric.mSentences.size() && rIdx >= 0) {
								row += (mSubLyric.mSentences.get(rIdx).getUILineSize());
							}
						}
					}else{
						row += mSubLyric.getUILineSize();
					}
				}
			}
			
			mLyricHeight = h * row;
			
			// Lines that fit in the parent plus one, for a partly shown line: parentHeight 600 and
			// h 60 give 11.
			mShowLineCount = parentHeight/h + 1;
			
			Log.i(TAG, "onMeasure -> Show line count:" + mShowLineCount + ", parentHeight : " + parentHeight);
			
			// The extra parent height lets the first and last sentences scroll to the middle.
			setMeasuredDimension(parentWidth, parentHeight + mLyricHeight);
		} else {
			setMeasuredDimension(parentWidth, parentHeight);
		}
	}
	
	/**
	 * Keeps autoScrolling in step with the automatic scroll, so drawLyric paints distant sentences
	 * while it runs.
	 */
	public LyricViewScroll.ScrollListener scrollListener = new LyricViewScroll.ScrollListener() {
		
		@Override
		public void onAutoScrollStop() {
			autoScrolling = false;
		}
		
		@Override
		public void onAutoScrollStart() {
			autoScrolling = true;
		};
	};
}
