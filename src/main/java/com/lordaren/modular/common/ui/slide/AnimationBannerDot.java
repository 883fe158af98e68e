/*
 * A row of page indicator dots for a banner, in which the selected dot is a wide opaque pill and
 * the others are small faded dots. setDotCount builds the row, updateSelection records the settled
 * page, and updateScroll reshapes the dots from the scroll progress. During a scroll, the width
 * and alpha of the current dot and of its neighbour in the scroll direction are interpolated, so
 * the pill appears to slide between them, with wrap-around between the last and first pages.
 */
package com.lordaren.modular.common.ui.slide;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import appcontext.AppContext;
import resources.DrawableIds;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.common.base.util.DensityUtil;

public class AnimationBannerDot extends LinearLayout implements BannerView.DotIndicator {

    public Context mContext;
    public int mSelectedDrawable = DrawableIds.bg_animation_banner_dot_selected;
    public int mNormalDrawable = DrawableIds.bg_animation_banner_dot;
    /**
     * Index of the dot drawn as selected; updateSelection sets it, and updateScroll moves it while
     * catching up with a fast scroll.
     */
    public int mCurrentPosition;
    public int mNextPosition;
    public int mPageCount;

    public AnimationBannerDot(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void setDotCount(final int count) {
        // Fewer than two pages adds no dots and leaves mPageCount as it was.
        if (count < 2) {
            return;
        }
        mPageCount = count;
        mCurrentPosition = 0;
        mNextPosition = 0;
        setGravity(Gravity.CENTER);
        for (int i = 0; i < count; i++) {
            View child = new View(mContext);
            // The first dot starts selected at 12.5 dp wide and the others are 4 dp wide with 10
            // dp gaps, so 8.5 dp is the width that updateScroll moves between two dots.
            LayoutParams layoutParams =
                    new LayoutParams(DensityUtil.dp2px(AppContext.getContext(), i == 0 ? 12.5f : 4), DensityUtil.dp2px(AppContext.getContext(), 4f));
            layoutParams.leftMargin = i == 0 ? 0 : DensityUtil.dp2px(AppContext.getContext(), 10f);
            child.setBackgroundResource(i == 0 ? mSelectedDrawable : mNormalDrawable);
            child.setAlpha(i == 0 ? 1.0f : 0.3f);
            addView(child, layoutParams);
        }
    }

    /**
     * Only records the settled page; all width and alpha changes happen in updateScroll.
     */
    @Override
    public void updateSelection(BannerView.BannerItem bannerPager, final int position, final int offset,
            final int offsetPosition) {
        mCurrentPosition = position;
    }

    @Override
    public void updateScroll(final BannerView.BannerItem bannerPager, final int position,
            final float positionOffset, final int positionOffsetPixels) {
        // 当前位置+偏移
        float currentPosition = (float) position + positionOffset;
        // How far the scroll is from the selected dot, in pages; a negative value means the scroll
        // is heading toward the previous page.
        float offsetValue = currentPosition - mCurrentPosition;
        int previous = mCurrentPosition - 1;
        if (previous == -1) {
            previous = mPageCount - 1;
        }
        int candidate = mCurrentPosition + 1;
        if (candidate == mPageCount) {
            candidate = 0;
        }
        if ((previous < 0 && offsetValue <= 0) || (candidate >= mPageCount && offsetValue > 0)) {
            return;
        }
        // If the scroll is more than one page away, step mCurrentPosition one page toward it and
        // retry. For example, with mCurrentPosition 0 and a scroll of 2.3, the calls see 2.3, then
        // 1.3, then 0.3 with mCurrentPosition at 2.
        if (offsetValue < -1 || offsetValue > 1) {
            mCurrentPosition += offsetValue > 0 ? 1 : -1;
            updateScroll(bannerPager, position, positionOffset, positionOffsetPixels);
            return;
        }
        // 获取偏移方向偏移的另一个点
        mNextPosition = offsetValue <= 0 ? previous : candidate;
        if (mNextPosition < 0 || mNextPosition >= getChildCount()) {
            LogUtil.e("AnimationBannerDot", "mNextPosition error");
            return;
        }
        // 获取当前指示点和偏移的另一个指示点，其中一个缩小一个放大
        View currentView = getChildAt(mCurrentPosition);
        View nextView = getChildAt(mNextPosition);
        if (currentView == null || nextView == null) {
            return;
        }
        // 当前指示点缩小
        int offset = (int) (DensityUtil.dp2px(AppContext.getApplicationContext(), 8.5f) * Math.abs(offsetValue));
        ViewGroup.LayoutParams currentLayoutParams = currentView.getLayoutParams();
        if (currentLayoutParams != null) {
            currentLayoutParams.width = DensityUtil.dp2px(AppContext.getContext(), 12.5f) - offset;
        }
        // 下一个指示点放大
        ViewGroup.LayoutParams nextLayoutParams = nextView.getLayoutParams();
        if (nextLayoutParams != null) {
            nextLayoutParams.width = DensityUtil.dp2px(AppContext.getContext(), 4f) + offset;
        }
        // 透明度0.3-1变化
        currentView.setAlpha(1 - ((float) offset / DensityUtil.dp2px(AppContext.getContext(), 8.5f)) * 0.7f);
        nextView.setAlpha(0.3f + ((float) offset / DensityUtil.dp2px(AppContext.getContext(), 8.5f)) * 0.7f);
        // Backgrounds swap only at the exact ends of the move; in between, only width and alpha
        // change.
        if (offset == 0) {
            currentView.setBackgroundResource(mSelectedDrawable);
            nextView.setBackgroundResource(mNormalDrawable);
        } else if (offset == DensityUtil.dp2px(AppContext.getContext(), 8.5f)) {
            nextView.setBackgroundResource(mSelectedDrawable);
            currentView.setBackgroundResource(mNormalDrawable);
        }
        // Resets every other dot to the unselected width, alpha and background, clearing leftovers
        // from earlier scrolls.
        for (int i = 0; i < mPageCount; i++) {
            if (i != mCurrentPosition && i != mNextPosition) {
                View view = getChildAt(i);
                if (view == null) {
                    return;
                }
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = DensityUtil.dp2px(AppContext.getContext(), 4f);
                }
                view.setAlpha(0.3f);
                view.setBackgroundResource(mNormalDrawable);
            }
        }
        // The widths were changed on the existing LayoutParams objects, so the parent must lay out
        // again before they take effect.
        currentView.getParent().requestLayout();
    }
}
