/*
 * Builds a title bar by inflating a fixed layout into this frame, looking up its child views,
 * applying XML attributes and registering itself as the click handler for the children.
 * Construction order matters: the views must be found before attributes touch them or listeners
 * are attached, and the styled attribute array is recycled at the end of applyAttributes. Clicks
 * arrive at onClick, which maps each child id to one of the stored listener fields, or finishes
 * the hosting Activity for the close icon. After construction, the setters and getters change
 * text, icons, visibility and listeners, and setDarkMode swaps background, icons and title colour
 * together.
 */
package com.lordaren.modular.component.webview.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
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

import app.webview.ColorRes2;
import app.webview.DrawableRes2;
import app.webview.IdRes;
import app.webview.LayoutRes2;
import app.webview.StyleableRes;

import com.tencent.karaoke.glide.view.AsyncImageView;

import application.AppContextHolder;

// Title bar with back, close, title and right-side buttons; clicks are forwarded to the set listeners.
public class CommonTitleBar extends FrameLayout implements View.OnClickListener {

    public interface RightBtnClickListener {
        void onClick(View v);
    }

    public interface RightMenuClickListener {
        void onClick(View v);
    }

    public interface RightTextClickListener {
        void onClick(View v);
    }

    public interface BackLayoutClickListener {
        void onClick(View v);
    }

    /**
     * Child views assigned by initViews. Several setters use them without a null check, so they
     * must not be called before the views are found.
     */
    public LinearLayout backLayout;
    public ImageView closeBtn;
    public AsyncImageView leftImage;
    public NameView titleView;
    public TextView leftText;
    public TextView rightText;
    public ImageView rightMenuBtn;
    public ImageView rightBtn;
    public ViewGroup rightPlusBtnLayout;
    public AsyncImageView rightImage;
    public ImageView leftBackIcon;
    /**
     * Listeners stay null until set, and onClick checks each one for null, so a click with no
     * listener set does nothing.
     */
    public CommonTitleBar.BackLayoutClickListener backLayoutClickListener;
    public CommonTitleBar.RightTextClickListener rightTextClickListener;
    public CommonTitleBar.RightMenuClickListener rightMenuBtnClickListener;
    /**
     * Typed as a menu listener but called only for the plus button layout.
     */
    public CommonTitleBar.RightMenuClickListener rightPlusClickListener;
    public CommonTitleBar.RightBtnClickListener rightBtnClickListener;

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The styled attributes are read before inflation but are only used and recycled in
        // applyAttributes.
        LayoutInflater inflater = (LayoutInflater)context.getSystemService("layout_inflater");
        TypedArray array = this.getContext().obtainStyledAttributes(attrs, StyleableRes.CommonTitleBar);
        inflater.inflate(LayoutRes2.webview_widget_common_title_bar, this);
        // initViews must run first, because both applyAttributes and setClickListeners dereference
        // the child fields it assigns.
        this.initViews();
        this.applyAttributes(array);
        this.setClickListeners();
    }

    /**
     * Assumes the inflated layout holds every id looked up here. A missing id leaves its field
     * null, and the next call on that field throws.
     */
    public final void initViews() {
        this.backLayout = this.findViewById(IdRes.common_title_bar_back_layout);
        this.closeBtn = this.findViewById(IdRes.common_title_bar_close_icon);
        this.leftImage = this.findViewById(IdRes.common_title_bar_left_url_image_button);
        this.leftText = this.findViewById(IdRes.common_title_bar_left_text);
        this.titleView = this.findViewById(IdRes.common_title_bar_title);
        this.rightText = this.findViewById(IdRes.common_title_bar_title_right_text);
        this.rightMenuBtn = this.findViewById(IdRes.common_title_bar_title_right_btn);
        this.rightImage = this.findViewById(IdRes.common_title_bar_right_url_image_button);
        this.leftBackIcon = this.findViewById(IdRes.common_title_bar_back_icon);
        this.rightPlusBtnLayout = this.findViewById(IdRes.common_title_bar_right_plus_btn_layout);
        this.rightBtn = this.findViewById(IdRes.common_title_bar_right_btn);
    }

    /**
     * The left text is registered here too, but no branch in onClick matches its id, so tapping it
     * does nothing.
     */
    public final void setClickListeners() {
        this.backLayout.setOnClickListener(this);
        this.closeBtn.setOnClickListener(this);
        this.leftImage.setOnClickListener(this);
        this.leftText.setOnClickListener(this);
        this.rightText.setOnClickListener(this);
        this.rightMenuBtn.setOnClickListener(this);
        this.rightImage.setOnClickListener(this);
        this.rightPlusBtnLayout.setOnClickListener(this);
        this.rightBtn.setOnClickListener(this);
    }

    /**
     * Recycles the array at the end, so each array can be passed in only once.
     */
    public final void applyAttributes(TypedArray array) {
        String text = array.getString(StyleableRes.CommonTitleBar_titleBarText);
        this.titleView.setText(text);
        // The visibility flags default to false and can only make a view visible. When a flag is
        // absent, the layout's own visibility stays.
        if (array.getBoolean(StyleableRes.CommonTitleBar_isRightTextVisible, false)) {
            this.setRightTextVisible(View.VISIBLE);
        }

        text = array.getString(StyleableRes.CommonTitleBar_rightText);
        this.rightText.setText(text);
        if (array.getBoolean(StyleableRes.CommonTitleBar_isRightMenuBtnVisible, false)) {
            this.setRightMenuBtnVisible(View.VISIBLE);
        }

        // Showing the left text also hides the back layout and the close icon, through
        // setLeftTextVisible.
        if (array.getBoolean(StyleableRes.CommonTitleBar_isLeftTextVisible, false)) {
            this.setLeftTextVisible(View.VISIBLE);
        }

        text = array.getString(StyleableRes.CommonTitleBar_leftText);
        this.leftText.setText(text);
        // The left text colour is fixed to black whatever the attributes say.
        this.leftText.setTextColor(AppContextHolder.getResources().getColor(ColorRes2.colorBlack));
        // showBottomLine defaults to true, so the lined background is used unless the attribute is
        // explicitly false.
        if (array.getBoolean(StyleableRes.CommonTitleBar_showBottomLine, true)) {
            this.setBackgroundResource(DrawableRes2.action_bar_bg);
        } else {
            this.setBackgroundResource(DrawableRes2.action_bar_bg_without_line);
        }

        array.recycle();
    }

    @Override
    public void onClick(View view) {
        // Ids are handled in pairs. The back layout and left image share the back listener, and
        // the right text and right image share the right-text listener.
        int id = view.getId();
        if (id != IdRes.common_title_bar_back_layout && id != IdRes.common_title_bar_left_url_image_button) {
            if (id == IdRes.common_title_bar_close_icon) {
                Context context = this.getContext();
                // The close icon finishes only when this view's context is itself an Activity.
                // With any other context, the tap does nothing.
                if (context instanceof Activity) {
                    Activity activity = (Activity)context;
                    activity.finish();
                }
            } else if (id != IdRes.common_title_bar_title_right_text && id != IdRes.common_title_bar_right_url_image_button) {
                // This id belongs to rightMenuBtn, not rightBtn, so it reaches the menu listener.
                if (id == IdRes.common_title_bar_title_right_btn) {
                    if (this.rightMenuBtnClickListener != null) {
                        this.rightMenuBtnClickListener.onClick(view);
                    }
                } else if (id == IdRes.common_title_bar_right_plus_btn_layout) {
                    if (this.rightPlusClickListener != null) {
                        this.rightPlusClickListener.onClick(view);
                    }
                } else if (id == IdRes.common_title_bar_right_btn && this.rightBtnClickListener != null) {
                    this.rightBtnClickListener.onClick(view);
                }
            } else if (this.rightTextClickListener != null) {
                this.rightTextClickListener.onClick(view);
            }
        } else if (this.backLayoutClickListener != null) {
            this.backLayoutClickListener.onClick(view);
        }

    }

    public void setDarkMode(boolean dark) {
        if (dark) {
            this.setBackgroundColor(AppContextHolder.getResources().getColor(ColorRes2.action_bar_bg_dark));
        } else {
            this.setBackgroundResource(DrawableRes2.action_bar_bg);
        }

        // Ends with a flat colour background chosen by the flag, which replaces the background set
        // by the branch above.
        this.setBackgroundColor(AppContextHolder.getResources().getColor(dark ? ColorRes2.action_bar_bg_dark : ColorRes2.action_bar_bg));
        this.leftBackIcon.setImageResource(dark ? DrawableRes2.back_white_selector : DrawableRes2.back_selector);
        this.closeBtn.setImageResource(dark ? DrawableRes2.live_close_btn_selectot : DrawableRes2.web_close);
        // Goes through NameView.setTextColor, which stores the colour so later setTitle calls keep
        // it.
        this.setTitleColor(dark ? Color.WHITE : Color.BLACK);
    }

    /**
     * Back layout and close button are set to View.GONE whatever value is passed, so even
     * passing a hidden state removes them.
     */
    public void setLeftTextVisible(int visibility) {
        if (this.backLayout != null) {
            this.backLayout.setVisibility(View.GONE);
        }

        if (this.closeBtn != null) {
            this.closeBtn.setVisibility(View.GONE);
        }

        if (this.leftText != null) {
            this.leftText.setVisibility(visibility);
        }

    }

    public void setRightText(String text) {
        this.rightText.setText(text);
    }

    public void setTitle(String title) {
        this.titleView.setText(title);
    }

    public void setTitleLeftMargin(int leftMargin) {
        if (this.titleView != null) {
            // Assumes the title's parent lays it out with RelativeLayout params. Any other params
            // type makes this cast throw.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)this.titleView.getLayoutParams();
            params.leftMargin = leftMargin;
            this.titleView.setLayoutParams(params);
        }
    }

    public void setRightText(int resId) {
        this.rightText.setText(resId);
    }

    public void setTitle(int resId) {
        // Resolves the string through AppContextHolder's resources rather than this view's
        // context.
        this.titleView.setText(AppContextHolder.getResources().getString(resId));
    }

    public LinearLayout getBackLayout() {
        return this.backLayout;
    }

    public ImageView getCloseBtn() {
        return this.closeBtn;
    }

    public ImageView getLeftBackIcon() {
        return this.leftBackIcon;
    }

    public AsyncImageView getLeftImage() {
        return this.leftImage;
    }

    public TextView getLeftText() {
        return this.leftText;
    }

    public ImageView getRightBtn() {
        return this.rightBtn;
    }

    public AsyncImageView getRightImage() {
        return this.rightImage;
    }

    public ImageView getRightMenuBtn() {
        return this.rightMenuBtn;
    }

    public TextView getRightText() {
        return this.rightText;
    }

    public View getView() {
        return this;
    }

    /**
     * A null listener is ignored here, so any previous back listener stays in place. Only
     * setOnBackLayoutClickListener(null) clears it.
     */
    public void setIOnBackLayoutClickListener(OnClickListener listener) {
        if (listener != null) {
            this.setOnBackLayoutClickListener((view) -> {
                listener.onClick(view);
            });
        }

    }

    /**
     * Wraps the listener the same way for right-text clicks. A null listener leaves the current
     * one in place.
     */
    public void setIOnRightTextClickListener(OnClickListener listener) {
        if (listener != null) {
            this.setOnRightTextClickListener((view) -> {
                listener.onClick(view);
            });
        }

    }

    /**
     * Replaces the stored listener outright, and passing null clears it.
     */
    public void setOnBackLayoutClickListener(CommonTitleBar.BackLayoutClickListener listener) {
        this.backLayoutClickListener = listener;
    }

    public void setOnRightBtnClickListener(CommonTitleBar.RightBtnClickListener listener) {
        this.rightBtnClickListener = listener;
    }

    public void setOnRightMenuBtnClickListener(CommonTitleBar.RightMenuClickListener listener) {
        this.rightMenuBtnClickListener = listener;
    }

    public void setOnRightRightPlusClickListener(CommonTitleBar.RightMenuClickListener listener) {
        this.rightPlusClickListener = listener;
    }

    public void setOnRightTextClickListener(CommonTitleBar.RightTextClickListener listener) {
        this.rightTextClickListener = listener;
    }

    public void setRightBtnView(int resId) {
        this.rightBtn.setImageResource(resId);
    }

    public void setRightBtnVisible(int visibility) {
        this.rightBtn.setVisibility(visibility);
    }

    /**
     * Both this method and setRightImageView act on rightMenuBtn, not on rightImage.
     */
    public void setRightImageBackround(int resId) {
        this.rightMenuBtn.setBackgroundResource(resId);
    }

    public void setRightImageView(int resId) {
        this.rightMenuBtn.setImageResource(resId);
    }

    public void setRightMenuBtnVisible(int visibility) {
        this.rightMenuBtn.setVisibility(visibility);
    }

    public void setRightTextVisible(int visibility) {
        this.rightText.setVisibility(visibility);
    }

    @UiThread
    public void setTitleColor(int color) {
        CommonTitleBar.this.titleView.setTextColor(color);
    }

    public void setTitleVisible(int visibility) {
        this.titleView.setVisibility(visibility);
    }
}
