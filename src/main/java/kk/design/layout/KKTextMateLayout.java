/*
 * Lays out two children in a row: a KKTextView child first and any other child directly after it,
 * each centred vertically in the padded content area. onViewAdded and onViewRemoved keep the two
 * references current, onMeasure sizes the side view first and gives the text view the leftover
 * width, and onLayout places them from the start padding using those measured sizes.
 */
package kk.design.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.MarginLayoutParamsCompat;

import kk.design.KKTextView;

public class KKTextMateLayout extends FrameLayout {
    /**
     * Set to the most recently added child that is not a KKTextView; earlier such children stay
     * attached but are no longer measured or placed here.
     */
    public View sideView;
    public View textView;

    public KKTextMateLayout(Context context) {
        super(context);
    }

    public KKTextMateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KKTextMateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        final int ph = getPaddingTop();
        final int v_ph = getHeight() - getPaddingTop() - getPaddingBottom();
        // Running horizontal position: starts at the start padding and moves past the text view
        // and its end margin, so the side view follows it.
        int pw = getPaddingStart();
        if (textView != null) {
            LayoutParams lp = (LayoutParams) textView.getLayoutParams();
            final int ml = MarginLayoutParamsCompat.getMarginStart(lp);
            final int mr = MarginLayoutParamsCompat.getMarginEnd(lp);
            final int mt = lp.topMargin;

            final int tW = textView.getMeasuredWidth();
            final int tH = textView.getMeasuredHeight();

            final int lpl = pw + ml;
            // Centres within the content height, then adds top padding and margin; e.g. height 100
            // with padding 10 each side gives 80, so a 40-tall child gets offset 20 and top 30
            // plus margin; a child taller than 80 gets offset 0.
            final int lpt = (int) (Math.max(0,v_ph - tH) / 2F) + ph + mt;
            pw = lpl + tW + mr;
            textView.layout(lpl, lpt, lpl + tW, lpt + tH);
        }

        if (sideView != null) {
            LayoutParams lp = (LayoutParams) sideView.getLayoutParams();
            final int ml = MarginLayoutParamsCompat.getMarginStart(lp);
            final int mt = lp.topMargin;

            final int tW = sideView.getMeasuredWidth();
            final int tH = sideView.getMeasuredHeight();

            final int lpl = pw + ml;
            // Only the start margin is used; nothing is placed after the side view, so its end
            // margin does not affect position.
            final int lpt = ph +(int) (Math.max(0,v_ph - tH) / 2F)+ mt;
            sideView.layout(lpl, lpt, lpl + tW, lpt + tH);
        }
    }

    /**
     * Scratch array reused on every measure pass: index 0 holds the horizontal margin sum, index 1
     * the vertical one, and each measureChildWithLayoutMargins call overwrites both, so read them
     * before the next call.
     */
    public final int[] childMargins = new int[2];

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = widthSize - getPaddingLeft() - getPaddingRight();
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        if (widthMode != MeasureSpec.AT_MOST && widthMode != MeasureSpec.EXACTLY) {
            width = Integer.MAX_VALUE;
        }

        int sideViewUsedWidth = 0;
        int sideViewUsedHeight = 0;
        int textViewUsedWidth = 0;
        int textViewUsedHeight = 0;
        final int[] childMargins = this.childMargins;
        if (sideView != null) {
            // Measured first with an effectively unbounded width to learn its natural width; if
            // that plus margins exceeds the content width, it is measured again capped there and
            // counts as taking the full width.
            measureChildWithLayoutMargins(sideView, Integer.MAX_VALUE, heightMeasureSpec,childMargins);
            sideViewUsedWidth = sideView.getMeasuredWidth() + childMargins[0];
            if (sideViewUsedWidth > width) {
                measureChildWithLayoutMargins(sideView, width, heightMeasureSpec, childMargins);
                sideViewUsedWidth = width;
            }
            sideViewUsedHeight = sideView.getMeasuredHeight() + childMargins[1];
        }

        if (textView != null) {
            // The text view gets what is left; e.g. content width 300 and a side view using 100
            // leaves 200, and a side view using all of it leaves 0.
            int widthSpec = Math.max(0, width - sideViewUsedWidth);
            measureChildWithLayoutMargins(textView, widthSpec, heightMeasureSpec, childMargins);
            textViewUsedWidth = textView.getMeasuredWidth() + childMargins[0];

            textViewUsedHeight = textView.getMeasuredHeight() + childMargins[1];
        }

        int measuredWidth = widthSize;
        int measuredHeight = heightSize;

        // Unless the width is exact, the view wraps the two children side by side plus horizontal
        // padding.
        if (widthMode != MeasureSpec.EXACTLY) {
            width = sideViewUsedWidth + textViewUsedWidth;
            measuredWidth = width + getPaddingLeft() + getPaddingRight();
        }

        if (heightMode != MeasureSpec.EXACTLY) {
            // Expand to fit the tallest of children
            int height = Math.max(sideViewUsedHeight,textViewUsedHeight);
            measuredHeight = height + getPaddingTop() + getPaddingBottom();
        }

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if(child instanceof KKTextView)
        {
            textView = child;
        }
        else
        {
            sideView = child;
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if(child == textView)
        {
            textView = null;
        }

        if(child == sideView)
        {
            sideView = null;
        }
    }

    /**
     * Measures the child with at most the given width and stores its
     * horizontal and vertical margin sums in {@code margins}.
     */
    public final void measureChildWithLayoutMargins(View child, int parentWidthSize,
                                               int parentHeightMeasureSpec,final int[] margins) {
        // The given size is already a content width, so only margins are taken off horizontally;
        // vertically the parent spec still includes padding, so both padding and margins are
        // subtracted.
        int widthSpec = MeasureSpec.makeMeasureSpec(parentWidthSize, MeasureSpec.AT_MOST);
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        margins[0] = lp.leftMargin + lp.rightMargin;
        margins[1] = lp.topMargin + lp.bottomMargin;
        final int childWidthSpec = getChildMeasureSpec(widthSpec,
                margins[0], lp.width);
        final int childHeightSpec = getChildMeasureSpec(parentHeightMeasureSpec,
                getPaddingTop() + getPaddingBottom() + margins[1], lp.height);
        child.measure(childWidthSpec, childHeightSpec);
    }
}
