/*
 * Text view that replaces end-ellipsized Spanned text with an ellipsized version built by
 * EllipsizeUtils, and tells the spans implementing EllipsisDelegate whether they are currently
 * shown ellipsized. The caller's text is kept in originalText. Each measure first restores the
 * original text, then measures, then posts the ellipsizing, which runs at the latest on the next
 * draw. The result is cached with the last line's ellipsis count, so a later pass with the same
 * count reuses it, and swapping it in does not request a new layout.
 */
package kk.design.internal.text;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.RestrictTo;

import app.design.util.EllipsizeUtils;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class KKEllipsisTextView extends KKThemeTextView {

    /**
     * Spans in the text that implement this interface are collected and told when the displayed
     * text becomes ellipsized or is restored.
     */
    public interface EllipsisDelegate {
        int getDelegateFlags();
        void setEllipsized(boolean ellipsized);
    }

    public static class EmptyEllipsisDelegate implements EllipsisDelegate {
        @Override
        public void setEllipsized(boolean ellipsized) {}

        @Override
        public int getDelegateFlags() {
            return 0;
        }
    }

    public CharSequence originalText;
    public BufferType originalBufferType;
    public CharSequence ellipsizedText;
    /**
     * Last-line ellipsis count at the time ellipsizedText was built; it is compared against the
     * current layout to decide whether the cached text is still valid.
     */
    public int ellipsisCount;

    public EllipsisDelegate[] ellipsisDelegates;
    /**
     * When set, ellipsizing runs even if the text holds no delegate spans.
     */
    public boolean forceDelegateEllipsis;
    public boolean ellipsizePending;
    /**
     * True while the displayed text is the ellipsized copy, so the next onMeasure must put the
     * original text back first.
     */
    public boolean textNeedsRestore = false;
    /**
     * Raised only while the ellipsized text is being swapped in, so requestLayout is skipped
     * during that swap.
     */
    public boolean settingEllipsizedText = false;

    public KKEllipsisTextView(Context context) {
        super(context);
    }

    public KKEllipsisTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KKEllipsisTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // region: Delegate
    public final void collectDelegates(CharSequence text) {
        // Cleared first so that non-Spanned text or text without delegates leaves no delegates
        // from the previous text.
        ellipsisDelegates = null;

        if (!(text instanceof Spanned)) {
            return;
        }

        Spanned spanned = (Spanned)text;
        EllipsisDelegate[] delegates = spanned.getSpans(0, spanned.length(),
                EllipsisDelegate.class);
        if (delegates != null && delegates.length > 0) {
            ellipsisDelegates = delegates;
            // Newly collected delegates start in the unellipsized state because the full text is
            // about to be shown.
            notifyDelegatesUnellipsized();
        }
    }

    public final void notifyDelegatesEllipsized() {
        if (ellipsisDelegates == null) {
            return;
        }
        for (EllipsisDelegate delegate : ellipsisDelegates) {
            delegate.setEllipsized(true);
        }
    }

    public final void notifyDelegatesUnellipsized() {
        if (ellipsisDelegates == null) {
            return;
        }
        for (EllipsisDelegate delegate : ellipsisDelegates) {
            delegate.setEllipsized(false);
        }
    }
    // endregion

    // region: Ellipsize
    public final Runnable ellipsizeRunnable = () -> ellipsizeText();

    public final boolean isEllipsisCountCurrent(int count) {
        return (ellipsizedText != null) && (ellipsisCount == count);
    }

    /**
     * Cancelling first keeps at most one ellipsize runnable queued. If post fails, the work runs
     * at once instead.
     */
    public final void schedulePendingEllipsize() {
        cancelPendingEllipsize();
        if (post(ellipsizeRunnable)) {
            // ellipsize in draw, to give TextView minimum number of cycles to measure.
            ellipsizePending = true;
        } else {
            // Posting failed: ellipsize immediately.
            ellipsizeRunnable.run();
        }
    }

    public final void cancelPendingEllipsize() {
        if (ellipsizePending) {
            removeCallbacks(ellipsizeRunnable);
        }
        ellipsizePending = false;
    }

    public final void ellipsizeText() {
        // Running now removes any queued run, so draw() will not repeat the work.
        cancelPendingEllipsize();

        if (!(originalText instanceof Spanned)) {
            // ellipsis setText not span text, skip ellipsis it
            return;
        }

        Layout layout = getLayout();
        if (layout == null) {
            return;
        }

        if (layout.getWidth() <= 0 || getMeasuredWidth() <= 0) {
            return;
        }

        // Only END truncation is replaced; other modes keep the platform's own ellipsis.
        if(getEllipsize() != TextUtils.TruncateAt.END){
            return;
        }

        if (!forceDelegateEllipsis && (ellipsisDelegates == null)) {
            return;
        }


        // Only the last line is checked; max() keeps the index at 0 when the layout has no lines.
        int lastLineIndex = Math.max(layout.getLineCount() - 1, 0);
        int ellipsisCount = layout.getEllipsisCount(lastLineIndex);
        // The layout did not ellipsize, so the cache is dropped and the displayed text is left as
        // it is.
        if (ellipsisCount <= 0) {
            clearEllipsizedText();
            return;
        }
        // Same count as the cached result: the cached text is reapplied without being rebuilt.
        // This is needed because onMeasure restored the original text.
        if(isEllipsisCountCurrent(ellipsisCount)){
            setTextInternal(ellipsizedText);
            return;
        }

        EllipsizeUtils.EllipsizedText ellipsizedTextInfo = EllipsizeUtils.ellipsizeSafely(this,
                (Spanned)(originalText), layout, getPaint(), ellipsisDelegates);
        // A null or empty result drops the cache and leaves the original text on screen.
        if (ellipsizedTextInfo == null || ellipsizedTextInfo.text.length() <= 0) {
            clearEllipsizedText();
            return;
        }

        ellipsizedText = ellipsizedTextInfo.text;
        // Qualified because the local variable of the same name shadows the field.
        KKEllipsisTextView.this.ellipsisCount = ellipsisCount;
        setTextInternal(ellipsizedText);
    }

    /**
     * The delegates are told first, then super.setText is called so this class's setText does not
     * overwrite originalText. The finally block resets the guard flag even if setText throws.
     */
    public final void setTextInternal(CharSequence text) {
        notifyDelegatesEllipsized();

        try {
            settingEllipsizedText = true;
            super.setText(text, originalBufferType);
            textNeedsRestore = true;
        } finally {
            settingEllipsizedText = false;
        }
    }

    public final void clearEllipsizedText() {
        ellipsizedText = null;
        ellipsisCount = 0;
    }
    // endregion

    // region: Override
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ellipsizeText();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops any queued ellipsize run so it does not fire after the view is detached.
        removeCallbacks(ellipsizeRunnable);
    }

    @Override
    public void requestLayout() {
        if (settingEllipsizedText) {
            return;
        }
        super.requestLayout();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Setting the same object and buffer type again is ignored, so the cached ellipsis state
        // survives.
        if ((originalText == text) && (originalBufferType == type)) {
            return;
        }
        originalText = text;
        originalBufferType = type;
        clearEllipsizedText();
        collectDelegates(text);
        super.setText(text, type);
        // The original text is now displayed, so onMeasure has nothing to restore.
        textNeedsRestore = false;
        ellipsizeText();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The original text is restored before measuring, so the layout and its ellipsis count
        // reflect the full text and not an earlier ellipsized copy.
        if (textNeedsRestore) {
            // restore the original text (in case the layout has changed since last ellipize
            notifyDelegatesUnellipsized();
            super.setText(originalText, originalBufferType);
            textNeedsRestore = false;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        schedulePendingEllipsize();
    }

    @Override
    public void draw(Canvas canvas) {
        // Runs a still-queued ellipsize synchronously, so the frame shows the ellipsized text
        // instead of waiting for the posted run.
        if (ellipsizePending) {
            ellipsizeRunnable.run();
        }
        super.draw(canvas);
    }
    // endregion

    // region: State
    public boolean hasEllipsizedText() {
        return ellipsizedText != null;
    }
    // endregion

    public void setForceDelegateEllipsis(boolean force) {
        forceDelegateEllipsis = force;
    }
}
