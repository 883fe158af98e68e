/*
 * Banner indicator whose active dot is 12.5dp wide and fully opaque while the others are 4dp wide
 * at 0.3 alpha. onDotSelected only records the selected index. onDotScrolled turns the pager
 * offset relative to that index into up to 8.5dp of width and 0.7 alpha, moved from the active dot
 * to its wrapping neighbour, and resets every other dot. The new widths take effect through a
 * layout request.
 */
package com.tencent.karaoke.widget.slide;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.tencent.component.utils.LogUtil;

import base.ui.widget.core.res.DrawableResources;
import base.kit.common.env.AppContext;
import base.kit.common.env.util.DensityUtil;

/** Banner indicator whose dots stretch and fade while the banner scrolls.
 */
public class AnimationBannerDot extends LinearLayout implements BannerView.Indicator {
    /**
     * Number of dots created, and the modulus used when neighbours wrap around.
     */
    public int count;

    /** Drawable of the selected dot */
    public int selectedDrawable = DrawableResources.bg_animation_banner_dot_selected;

    /** Drawable of unselected dots */
    public int normalDrawable = DrawableResources.bg_animation_banner_dot;

    /**
     * Index of the dot treated as active, set on selection and moved by onDotScrolled when the
     * offset spans more than one page.
     */
    public int currentPosition;

    /**
     * Neighbour the active dot is currently blending into.
     */
    public int nextPosition;

    public Context context;

    public AnimationBannerDot(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void initDots(int count) {
        // With fewer than two items no dots are built and count keeps its old value.
        if (count < 2) {
            return;
        }
        this.count = count;
        nextPosition = 0;
        currentPosition = 0;
        this.setGravity(Gravity.CENTER);
        for (int i = 0; i < count; i++) {
            // 添加一个子View对象
            View v = new View(context);
            // Only the first dot starts wide, because selection starts at index 0.
            LayoutParams params = new LayoutParams(DensityUtil.dpToPx(AppContext.getAppContext(), i == 0 ? 12.5f : 4f), DensityUtil.dpToPx(AppContext.getAppContext(), 4f));
            params.leftMargin = i == 0 ? 0 : DensityUtil.dpToPx(AppContext.getAppContext(), 10f);
            v.setBackgroundResource(i == 0 ? selectedDrawable : normalDrawable);
            v.setAlpha(i == 0 ? 1f : 0.3f);
            this.addView(v, params);
        }
    }

    @Override
    public void onDotSelected(BannerView.BannerItem item, int index, int last, int dataSize) {
        currentPosition = index;
    }

    @Override
    public void onDotScrolled(BannerView.BannerItem item, int position, float positionOffset, int positionOffsetPixels) {
        // Offset relative to the active dot, for example currentPosition 2 with position 1 and
        // positionOffset 0.6 gives -0.4, blending toward dot 1.
        float offset = position + positionOffset - currentPosition;
        // Neighbours wrap, so the one before dot 0 is the last dot and the one after the last dot
        // is dot 0.
        int pre = currentPosition - 1 == -1 ? count - 1 : currentPosition - 1;
        int next = currentPosition + 1 == count ? 0 : currentPosition + 1;
        // Stops when a neighbour falls outside the dots, for example when count is 0 and pre
        // becomes -1.
        if ((pre < 0 && offset <= 0) || (next >= count && offset > 0)) {
            return;
        }
        // Each recursion moves currentPosition one step toward the offset and shrinks it by 1, for
        // example active 0 with offset 2.3 ends at active 2 with 0.3. The moved position is kept
        // afterwards.
        if (offset < -1f || offset > 1f) {
            // 偏移超过一页时，移动参照位置后重新计算
            currentPosition += offset > 0 ? 1 : -1;
            onDotScrolled(item, position, positionOffset, positionOffsetPixels);
            return;
        }
        // 偏移不大于0时过渡到前一个点，否则过渡到后一个点
        nextPosition = offset <= 0 ? pre : next;
        if (nextPosition < 0 || nextPosition >= getChildCount()) {
            LogUtil.e("AnimationBannerDot", "mNextPosition error");
            return;
        }
        View selected = getChildAt(currentPosition);
        View next2 = getChildAt(nextPosition);
        if (selected == null || next2 == null) {
            return;
        }
        // The width taken from the active dot grows linearly with the size of the offset, from 0
        // at rest to the full 8.5dp at one whole page.
        int w = (int) (DensityUtil.dpToPx(AppContext.getContext(), 8.5f) * Math.abs(offset));
        ViewGroup.LayoutParams layoutParams = selected.getLayoutParams();
        if (layoutParams != null) {
            // The active dot narrows from 12.5dp toward 4dp while the neighbour widens by the same
            // amount, so the row keeps its total width.
            layoutParams.width = DensityUtil.dpToPx(AppContext.getAppContext(), 12.5f) - w;
        }
        layoutParams = next2.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = DensityUtil.dpToPx(AppContext.getAppContext(), 4f) + w;
        }
        // Alpha moves the same way, 1 to 0.3 on the active dot and 0.3 to 1 on the neighbour.
        selected.setAlpha(1.0f - (float) w / DensityUtil.dpToPx(AppContext.getAppContext(), 8.5f) * 0.7f);
        next2.setAlpha((float) w / DensityUtil.dpToPx(AppContext.getAppContext(), 8.5f) * 0.7f + 0.3f);
        // Drawables swap only at the two ends, so between them both dots keep their old
        // backgrounds.
        if (w == 0) {
            selected.setBackgroundResource(selectedDrawable);
            next2.setBackgroundResource(normalDrawable);
        } else if (w == DensityUtil.dpToPx(AppContext.getAppContext(), 8.5f)) {
            next2.setBackgroundResource(selectedDrawable);
            selected.setBackgroundResource(normalDrawable);
        }

        // Resets every dot outside the pair, which clears leftovers from earlier pairs after fast
        // scrolls.
        for (int i = 0; i < count; i++) {
            if (i == currentPosition || i == nextPosition) {
                continue;
            }
            View child = getChildAt(i);
            if (child == null) {
                // A missing child ends the method before the layout request.
                return;
            }
            layoutParams = child.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = DensityUtil.dpToPx(AppContext.getAppContext(), 4f);
            }
            child.setAlpha(0.3f);
            child.setBackgroundResource(normalDrawable);
        }

        ViewParent viewParent = selected.getParent();
        // Width changes on LayoutParams show only after a new layout pass, which this request
        // starts.
        viewParent.requestLayout();
    }
}
