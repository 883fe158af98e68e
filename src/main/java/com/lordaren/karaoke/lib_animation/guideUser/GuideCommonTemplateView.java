/*
 * A guide card that shows a description text and an acknowledge button, with a flash animator that
 * is stopped when the card's window is hidden. stopAnimation cancels the animator only while it
 * runs, and onWindowVisibilityChanged calls it when visibility becomes GONE. onGlobalLayout
 * unregisters itself before reading the button's layout parameters, so it runs once per
 * registration.
 */
package com.lordaren.karaoke.lib_animation.guideUser;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tencent.component.utils.LogUtil;

import com.lordaren.modular.common.base.util.DisplayUtil;
import lib.shared.ui.anim.guide.GuideAnimatedView;

import kk.design.KKTextView;

// Java类，用于表示单个引导视图
public class GuideCommonTemplateView extends RelativeLayout implements GuideAnimatedView, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Thirty dp converted to pixels once, when the class loads; at a density of 3 this is 90 px.
     */
    public static int defaultMargin = DisplayUtil.dpToPx(30.0F);

    public KKTextView descText;

    public KKTextView showKnowBtn;
    public ObjectAnimator flashAnimator;

    private int getResourceId() {
        new StringBuilder().append("getResourceId posu:");
        throw null;
    }

    @Override
    public void stopAnimation() {
        // The null check covers a card whose animator was never created, and only a running
        // animator is cancelled.
        if (this.flashAnimator != null && this.flashAnimator.isRunning()) {
            this.flashAnimator.cancel();
        }
    }

    @Override
    public void onGlobalLayout() {
        LogUtil.i("GuideCommonTemplateView", "onGlobalLayout ");
        // Unregistering first keeps later layout passes from calling this method again.
        getViewTreeObserver().removeOnGlobalLayoutListener(this);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.showKnowBtn.getLayoutParams();
        throw null;
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Only GONE stops the flash; INVISIBLE leaves the animator running.
        if (visibility == View.GONE) {
            stopAnimation();
        }
    }

    /**
     * 设置两段颜色得文字
     *
     * @param text 要设置的文字
     */
    public void setDiffColorText(String text) {
        // Html.fromHtml parses the string as HTML, so color markup inside it lets one text show
        // two colors.
        descText.setText(Html.fromHtml(text));
    }

    private KKTextView getShowKnowBtn() {
        throw null;
    }


    public void setShowKnowBtnVisibility(int visibility) {
        // The null guard lets callers set visibility before the button has been assigned.
        if (this.showKnowBtn != null) {
            this.showKnowBtn.setVisibility(visibility);
        }
    }

    protected GuideCommonTemplateView(Context context) {
        super(context);
    }

}
