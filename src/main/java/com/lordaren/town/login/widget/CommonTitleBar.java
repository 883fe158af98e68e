/*
 * A title bar that inflates a fixed layout with a back area, a close icon, left and right text and
 * image buttons, a right menu button, a right plus button and a right button. The constructor
 * reads the CommonTitleBar styleable attributes to set the title and side texts, to show some side
 * controls and to choose the background with or without a bottom line. Every child click goes to
 * onClick, which sends it by view id to one of the caller-set listener fields. The close icon
 * instead finishes the host activity. Setters and getters let callers change texts, icons,
 * visibility and colors after that, and setDarkMode switches the bar between light and dark
 * styling.
 */
package com.lordaren.town.login.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.AppContext;
import com.lordaren.modular.component.webview.ui.widget.NameView;
import app.resource3.ColorRes2;
import app.resource3.DrawableRes2;
import app.resource3.IdRes;
import app.resource3.LayoutRes2;
import app.resource3.StyleableRes;

import com.tencent.karaoke.glide.view.AsyncImageView;

import java.util.Map;

/**
 * 通用标题栏VIEW
 */
public class CommonTitleBar extends FrameLayout implements View.OnClickListener {
    public LinearLayout mBackLayout;
    public ImageView mCloseBtn;
    public ImageView mLeftBackIcon;
    public AsyncImageView mLeftTipImage;
    public TextView mLeftTip;
    public NameView mTitle;
    public ImageView mRightMenuBtn;
    public AsyncImageView mRightMenuImage;
    public TextView mRightText;
    public ViewGroup mRightPlusBtnLayout;
    public ImageView mRightBtn;

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Obtained before inflating but read only after findViews, because applyAttributes writes
        // the values into the found child views and then recycles the array.
        TypedArray s = getContext().obtainStyledAttributes(attrs, StyleableRes.CommonTitleBar);

        layoutInflater.inflate(LayoutRes2.karaoke_widget_common_title_bar, this);

        // The order is needed: applyAttributes and bindClickListeners both dereference the fields
        // that findViews fills.
        findViews();
        applyAttributes(s);
        bindClickListeners();
    }

    /**
     * Every field assumes the inflated layout contains each of these ids. A missing id leaves its
     * field null, and the later setters would then throw.
     */
    public final void findViews() {
        mBackLayout = findViewById(IdRes.common_title_bar_back_layout);
        mCloseBtn = findViewById(IdRes.common_title_bar_close_icon);
        mLeftTipImage = findViewById(IdRes.common_title_bar_left_url_image_button);
        mLeftTip = findViewById(IdRes.common_title_bar_left_text);
        mTitle = findViewById(IdRes.common_title_bar_title);
        mRightText = findViewById(IdRes.common_title_bar_title_right_text);
        mRightMenuBtn = findViewById(IdRes.common_title_bar_title_right_btn);
        mRightMenuImage = findViewById(IdRes.common_title_bar_right_url_image_button);
        mLeftBackIcon = findViewById(IdRes.common_title_bar_back_icon);
        mRightPlusBtnLayout = findViewById(IdRes.common_title_bar_right_plus_btn_layout);
        mRightBtn = findViewById(IdRes.common_title_bar_right_btn);
    }

    /**
     * mTitle and mLeftBackIcon get no listener, and mLeftBackIcon is reached only through the back
     * layout that holds it.
     */
    public final void bindClickListeners() {
        mBackLayout.setOnClickListener(this);
        mCloseBtn.setOnClickListener(this);
        mLeftTipImage.setOnClickListener(this);
        mLeftTip.setOnClickListener(this);
        mRightText.setOnClickListener(this);
        mRightMenuBtn.setOnClickListener(this);
        mRightMenuImage.setOnClickListener(this);
        mRightPlusBtnLayout.setOnClickListener(this);
        mRightBtn.setOnClickListener(this);
    }

    /**
     * The visibility flags only turn views on. A false or missing flag leaves the visibility set
     * in the layout, while showBottomLine defaults to true and picks the background with the line.
     * The TypedArray is recycled at the end, so it must not be used after this call.
     */
    public final void applyAttributes(TypedArray s) {
        String titleText = s.getString(StyleableRes.CommonTitleBar_titleBarText);
        mTitle.setText(titleText);

        boolean isRightTextVisible = s.getBoolean(StyleableRes.CommonTitleBar_isRightTextVisible, false);
        if (isRightTextVisible) {
            setRightTextVisible(VISIBLE);
        }

        String rightText = s.getString(StyleableRes.CommonTitleBar_rightText);
        mRightText.setText(rightText);

        boolean isRightMenuBtnVisible = s.getBoolean(StyleableRes.CommonTitleBar_isRightMenuBtnVisible, false);
        if (isRightMenuBtnVisible) {
            setRightMenuBtnVisible(VISIBLE);
        }

        boolean isLeftTextVisible = s.getBoolean(StyleableRes.CommonTitleBar_isLeftTextVisible, false);
        if (isLeftTextVisible) {
            setLeftTextVisible(VISIBLE);
        }
        String leftText = s.getString(StyleableRes.CommonTitleBar_leftText);
        mLeftTip.setText(leftText);
        // The left text is always set to the black color here, whatever the attributes say, and
        // callers who need another color must change it afterwards.
        mLeftTip.setTextColor(AppContext.getResources().getColor(ColorRes2.colorBlack));

        boolean isNeedLine = s.getBoolean(StyleableRes.CommonTitleBar_showBottomLine, true);
        if (isNeedLine) {
            setBackgroundResource(DrawableRes2.action_bar_bg);
        } else {
            setBackgroundResource(DrawableRes2.action_bar_bg_without_line);
        }

        s.recycle();
    }

    public void setTitle(String content) {
        mTitle.setText(content);
    }

    public void setTitle(int resId) {
        // The string comes from AppContext resources, not this view's context, so it follows the
        // application's configuration.
        mTitle.setText(AppContext.getResources().getString(resId));
    }

    @Override
    public void onClick(View v) {
        // The back area and the left image share the back listener, and the right text and the
        // right image share the right-text listener. A click whose listener is null is ignored.
        int viewId = v.getId();

        if (viewId == IdRes.common_title_bar_back_layout ||
                viewId == IdRes.common_title_bar_left_url_image_button) {

            if (mOnBackLayoutClickListener != null)
                mOnBackLayoutClickListener.onClick(v);
        } else if (viewId == IdRes.common_title_bar_close_icon) {
            Context c = getContext();
            // Only a context that is itself an Activity gets finished. Any other context, such as
            // a wrapper, makes the close tap do nothing.
            if (c instanceof Activity) {
                ((Activity) c).finish();
            }
        } else if (viewId == IdRes.common_title_bar_title_right_text ||
                viewId == IdRes.common_title_bar_right_url_image_button) {

            if (mOnRightTextClickListener != null)
                mOnRightTextClickListener.onClick(v);
        } else if (viewId == IdRes.common_title_bar_title_right_btn) {
            if (mOnRightMenuClickListener != null)
                mOnRightMenuClickListener.onClick(v);
        } else if (viewId == IdRes.common_title_bar_right_plus_btn_layout) {
            // The plus button has its own field but reuses the RightMenuClickListener type, so it
            // is set through setOnRightRightPlusClickListener, not setOnRightMenuBtnClickListener.
            if (mOnRightPlusClickListener != null)
                mOnRightPlusClickListener.onClick(v);
        } else if (viewId == IdRes.common_title_bar_right_btn) {
            if (mOnRightBtnClickListener != null)
                mOnRightBtnClickListener.onClick(v);
        }
    }

    public void setRightMenuBtnVisible(int v) {
        mRightMenuBtn.setVisibility(v);
    }

    public void setRightTextVisible(int v) {
        mRightText.setVisibility(v);
    }

    public void setRightBtnVisible(int v) {
        mRightBtn.setVisibility(v);
    }

    /**
     * Whatever v is, the back area and the close icon are set to GONE. Even
     * setLeftTextVisible(GONE) hides them, and they are not restored.
     */
    public void setLeftTextVisible(int v) {
        if (mBackLayout != null)
            mBackLayout.setVisibility(GONE);
        if (mCloseBtn != null) {
            mCloseBtn.setVisibility(GONE);
        }
        if (mLeftTip != null) {
            mLeftTip.setVisibility(v);
        }
    }

    public void setRightText(String content) {
        mRightText.setText(content);
    }

    public void setRightText(int resId) {
        mRightText.setText(resId);
    }

    public void setRightImageView(int resId) {
        mRightMenuBtn.setImageResource(resId);
    }

    public void setRightImageBackround(int resId) {
        mRightMenuBtn.setBackgroundResource(resId);
    }

    @UiThread
    public void setTitleColor(int color) {
        mTitle.setTextColor(color);
    }

    public void setTitleVisible(int visible) {
        mTitle.setVisibility(visible);
    }

    /**
     * 深色模式
     *
     * @param isDarkMode 是否为深色模式
     */
    public void setDarkMode(boolean isDarkMode) {
        if (isDarkMode) {
            setBackgroundColor(AppContext.getResources().getColor(ColorRes2.action_bar_bg_dark));
        } else {
            setBackgroundResource(DrawableRes2.action_bar_bg);
        }
        // This call runs last, so the bar ends with a plain color background for either mode. That
        // replaces whatever the branch above set, including the drawable with the bottom line.
        setBackgroundColor(AppContext.getResources().getColor(isDarkMode ? ColorRes2.action_bar_bg_dark : ColorRes2.action_bar_bg));
        mLeftBackIcon.setImageResource(isDarkMode ? DrawableRes2.back_white_selector : DrawableRes2.back_selector);
        mCloseBtn.setImageResource(isDarkMode ? DrawableRes2.live_close_btn_selectot : DrawableRes2.web_close);
        // ARGB constants: opaque white title text for dark mode and opaque black for light mode.
        setTitleColor(isDarkMode ? 0xffffffff : 0xff000000);
    }

    /**
     * 设置标题左侧Margin
     */
    public void setTitleLeftMargin(int margin) {
        if (mTitle == null) {
            return;
        }
        // The cast needs the title's parent in the inflated layout to be a RelativeLayout, or it
        // throws ClassCastException.
        RelativeLayout.LayoutParams mTitleParams = (RelativeLayout.LayoutParams) mTitle.getLayoutParams();
        mTitleParams.leftMargin = margin;
        mTitle.setLayoutParams(mTitleParams);
    }

    /**
     * These start as null, and onClick checks each one before calling it, so a bar with no
     * listeners set ignores those taps.
     */
    public BackLayoutClickListener mOnBackLayoutClickListener;
    public RightTextClickListener mOnRightTextClickListener;
    public RightMenuClickListener mOnRightMenuClickListener;
    public RightMenuClickListener mOnRightPlusClickListener;
    public RightBtnClickListener mOnRightBtnClickListener;

    public void setOnBackLayoutClickListener(BackLayoutClickListener listener) {
        mOnBackLayoutClickListener = listener;
    }

    public void setOnRightTextClickListener(RightTextClickListener listener) {
        mOnRightTextClickListener = listener;
    }

    public void setOnRightMenuBtnClickListener(RightMenuClickListener listener) {
        mOnRightMenuClickListener = listener;
    }

    public void setOnRightRightPlusClickListener(RightMenuClickListener listener) {
        mOnRightPlusClickListener = listener;
    }

    public void setOnRightBtnClickListener(RightBtnClickListener listener) {
        mOnRightBtnClickListener = listener;
    }

    public void setRightBtnView(int resource) {
        mRightBtn.setImageResource(resource);
    }

    public ImageView getRightBtn() {
        return mRightBtn;
    }

    public void onRecycle() {
    }

    public View getView() {
        return this;
    }

    /**
     * The four listener interfaces have the same single method, which lets a lambda or a
     * View.OnClickListener method reference fit any of them.
     */
    public interface BackLayoutClickListener {
        void onClick(View v);
    }

    public interface RightTextClickListener {
        void onClick(View v);
    }

    public interface RightMenuClickListener {
        void onClick(View v);
    }

    public interface RightBtnClickListener {
        void onClick(View v);
    }

    /**
     * Adapts a standard click listener into the back listener. A null argument is ignored rather
     * than stored, so this cannot clear a listener that was set earlier.
     */
    public void setIOnBackLayoutClickListener(final OnClickListener l) {
        if (l != null) {
            setOnBackLayoutClickListener(l::onClick);
        }
    }

    /**
     * Same adapting as the back variant: a null argument leaves the current right-text listener in
     * place.
     */
    public void setIOnRightTextClickListener(final OnClickListener l) {
        if (l != null) {
            setOnRightTextClickListener(l::onClick);
        }
    }


    public void setIcon(Map<Integer, String> imageMap) {

    }

    public AsyncImageView getLeftImage() {
        return mLeftTipImage;
    }

    public ImageView getRightMenuBtn() {
        return mRightMenuBtn;
    }

    public TextView getRightText() {
        return mRightText;
    }

    public TextView getLeftText() {
        return mLeftTip;
    }

    public ImageView getCloseBtn() {
        return mCloseBtn;
    }

    public AsyncImageView getRightImage() {
        return mRightMenuImage;
    }

    /**
     * false uses GONE rather than INVISIBLE, so the icon also gives up its space in the layout.
     */
    public void setCloseBtnVisible(boolean visible) {
        mCloseBtn.setVisibility(visible ? VISIBLE : GONE);
    }

    public ImageView getLeftBackIcon() {
        return mLeftBackIcon;
    }

    public LinearLayout getBackLayout() {
        return mBackLayout;
    }
}
