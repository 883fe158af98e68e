/*
 * Text view that renders emoji codes matched by EMO_PATTERN as drawables through an
 * EmoDrawableLoader rule, and shortens ellipsized text itself when an emoji would be cut at the
 * end. Both constructors register the same rule and pass this view to the loader as its callback.
 * onDraw may replace the text and skip a frame instead of drawing.
 */
package com.tencent.karaoke.emotion.emotext;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityNodeInfo;

import emorule.EmoPatterns;
import emorule.FilePathUtil;

import com.tencent.karaoke.emotion.emobase.EmTextBase;

import java.util.regex.Pattern;

public class EmoTextview extends EmTextBase {
    public StringBuilder truncateBuffer = new StringBuilder();

    public EmoTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);

        EmoDrawableLoader loader = new EmoDrawableLoader(getContext(), this);

        FilePathUtil emRule = new FilePathUtil(EmoPatterns.EMO_PATTERN, loader);
        addRule(emRule);
    }

    public EmoTextview(Context context, AttributeSet attrs) {
        super(context, attrs);

        EmoDrawableLoader loader = new EmoDrawableLoader(getContext(), this);
        FilePathUtil emRule = new FilePathUtil(EmoPatterns.EMO_PATTERN, loader);
        addRule(emRule);
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo() {
        // If building the node throws IndexOutOfBoundsException, the view reports null instead.
        try {
            return super.createAccessibilityNodeInfo();
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        final int nAssumeEllipsisLineOffset = 13;

        // The do/while(false) is a breakable block: every break falls through to normal drawing,
        // and only the truncation path returns early.
        do {
            if (getEllipsize() == TextUtils.TruncateAt.MARQUEE) { // 除去跑马灯模式
                break;
            }

            final CharSequence text = getText();
            final android.text.Layout layout = getLayout();
            if (layout == null || text == null) {
                break;
            }

            final int nWholeStringLength = text.length();

            // 估算最后一行的ellipsis偏移offset和最后一行的长度
            final int nEllipsisCount = layout.getEllipsisCount(Math.max(layout.getLineCount() - 1, 0));
            // 至少要大于这个数
            if (nEllipsisCount < nAssumeEllipsisLineOffset || nWholeStringLength <= nEllipsisCount) {
                break;
            }


            final Pattern test = EmoPatterns.EMO_PATTERN;
            // This is the tail assumed hidden by the ellipsis. For example, length 50 and ellipsis
            // count 20 give chars 30 to 50, and the text is only rewritten when this tail contains
            // an emoji match.
            final CharSequence szTest = text.subSequence(nWholeStringLength - nEllipsisCount, nWholeStringLength);
            if (!test.matcher(szTest).find()) {
                break;
            }

            // truncateBuffer is reused across draws, so it is emptied first.
            truncateBuffer.delete(0, truncateBuffer.length());
            truncateBuffer.append(text.subSequence(0, nWholeStringLength - nEllipsisCount)).append("...");

            final CharSequence clipString = truncateBuffer;
            // setText requests a new layout and draw, so this frame is skipped and the next draw
            // sees the prefix plus "...". With the example above, that is the first 30 chars
            // followed by three dots.
            setText(clipString);

            return;
        } while (false);


        try {
            super.onDraw(canvas);
        } catch (Exception e) {
            // do nothing
        }
    }
}
