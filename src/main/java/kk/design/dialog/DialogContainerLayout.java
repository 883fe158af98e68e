/*
 * A vertical, bottom-gravity dialog container with a background whose size is bounded. Its width
 * is the offered width minus a horizontal margin, capped at a maximum; its height is capped at a
 * maximum; and both are floored at a minimum. onMeasure measures once with the adjusted specs and
 * again at exactly the minimum if the result falls short. The custom minimum setters update both
 * the fields that onMeasure reads and the View's own minimums.
 */
package kk.design.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.IntRange;

import app.res4.DimenRes;
import app.res4.DrawableIds;

import kk.design.layout.KKLinearLayout;

/**
 * 包括对话框的一些样式定义(最小宽度/背景/外边距等)
 */
public class DialogContainerLayout extends KKLinearLayout {

    public DialogContainerLayout(Context context) {
        super(context);

        Resources res = context.getResources();

        marginHorizontal = res.getDimensionPixelOffset(DimenRes.kk_dimen_dialog_container_margin_horizontal);
        maxWidth = res.getDimensionPixelOffset(DimenRes.kk_dimen_dialog_container_max_width);
        maxHeight = res.getDimensionPixelOffset(DimenRes.kk_dimen_dialog_container_max_height);
        minWidth = res.getDimensionPixelOffset(DimenRes.kk_dimen_dialog_container_min_width);
        minHeight = res.getDimensionPixelOffset(DimenRes.kk_dimen_dialog_container_min_height);

        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.BOTTOM);
        setBackgroundResource(DrawableIds.kk_dialog_container_bg);
        setMinimumWidth(minWidth);
        setMinimumHeight(minHeight);
    }

    public final int marginHorizontal;
    public final int maxWidth;
    public final int maxHeight;
    public int minWidth;
    public int minHeight;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxW = maxWidth;
        int maxH = maxHeight;

        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);

        // The clamp only applies when the offer exceeds the minimum. For example, offer 1000,
        // margin 80, max 800 and min 500 give min(800, 920) = 800, while an offer of 400 stays
        // 400. The spec modes are kept unchanged.
        if (w > minWidth) {
            w = Math.max(minWidth, Math.min(maxW, w - marginHorizontal));
        }

        // Height uses the same clamp as width, but no margin is subtracted.
        if (h > minHeight) {
            h = Math.max(minHeight, Math.min(maxH, h));
        }

        super.onMeasure(
            MeasureSpec.makeMeasureSpec(w, MeasureSpec.getMode(widthMeasureSpec)),
            MeasureSpec.makeMeasureSpec(h, MeasureSpec.getMode(heightMeasureSpec)));

        w = getMeasuredWidth();
        h = getMeasuredHeight();
        boolean remeasure = false;

        // 测量结果小于最小尺寸时, 以最小尺寸重新measure
        if (w < minWidth) {
            w = minWidth;
            remeasure = true;
        }

        if (h < minHeight) {
            h = minHeight;
            remeasure = true;
        }

        // The second pass uses EXACTLY so that children are measured again against the raised
        // size.
        if (remeasure) {
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
    }

    public void setCustomMinHeight(@IntRange(from = 0) int minHeight) {
        this.minHeight = minHeight;
        setMinimumHeight(minHeight);
        requestLayout();
    }

    public void setCustomMinWidth(@IntRange(from = 0) int minWidth) {
        this.minWidth = minWidth;
        setMinimumWidth(minWidth);
        ViewGroup.LayoutParams lps = getLayoutParams();

        if (lps != null) {
            // An existing width is switched to WRAP_CONTENT; if there are no layout params yet,
            // only the minimum fields change.
            lps.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        requestLayout();
    }
}
