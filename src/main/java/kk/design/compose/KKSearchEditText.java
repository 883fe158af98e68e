/*
 * A single-line search field with a search icon at the start and, at the end, a clear icon when
 * there is text or an optional microphone icon otherwise. The focus listener and text watcher
 * record focused and hasText and then call updateIcons. That method tints the start icon with the
 * text colors when focused or the hint colors otherwise, and sets both icons on the view. Tapping
 * the end drawable clears the text when there is some, or else forwards the tap to the microphone
 * listener. A focus listener set from outside is stored and called by the internal one, which
 * stays registered on the view.
 */
package kk.design.compose;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import kk.design.internal.text.KKDrawableEditText;

import app.res4.DimenRes;
import app.res4.DrawableIds;
import app.res4.StyleableRes;

import app.design.util.TextStyleHelper;

public class KKSearchEditText extends KKDrawableEditText {

    public interface MicroClickListener {
        void onMicroClick(KKSearchEditText editText);
    }

    @Nullable
    public MicroClickListener microClickListener;

    /**
     * Filled only through the overridden setOnFocusChangeListener and called after the icons are
     * updated.
     */
    public View.OnFocusChangeListener focusListener;
    public boolean focused;
    public boolean hasText;
    /**
     * Pixel size used as the bounds of all three icons; it is read before setMicroIconVisible can
     * create the microphone icon.
     */
    public int iconSize;

    public Drawable searchIcon;
    /**
     * Null means the microphone is hidden; setMicroIconVisible uses its nullness as the visibility
     * state.
     */
    public Drawable microIcon;
    public Drawable clearIcon;

    public final View.OnFocusChangeListener internalFocusListener = (view, hasFocus) -> {
        focused = hasFocus;
        updateIcons();
        View.OnFocusChangeListener listener = focusListener;
        if (listener != null) {
            listener.onFocusChange(view, hasFocus);
        }
    };
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Recomputed on each change and decides which end icon is shown.
            hasText = s != null && s.length() > 0;
            updateIcons();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public final View.OnClickListener endClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // With text, the end icon is the clear icon, so a tap empties the field; the watcher
            // then swaps the end icon back. Without text and with no listener set, the tap does
            // nothing.
            if (hasText) {
                setText("");
            } else if (microClickListener != null) {
                microClickListener.onMicroClick(KKSearchEditText.this);
            }
        }
    };

    public KKSearchEditText(Context context) {
        super(context);
        init(context, null, 0);
    }

    public KKSearchEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public KKSearchEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        setLines(1);
        setSingleLine(true);
        setMinimumWidth(0); // 允许View大小缩减
        setGravity(Gravity.CENTER_VERTICAL);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        Resources res = context.getResources();
        int paddingH = res.getDimensionPixelOffset(DimenRes.kk_dimen_edit_search_padding_h);
        int iconPadding = res.getDimensionPixelOffset(DimenRes.kk_dimen_edit_search_icon_padding);
        iconSize = res.getDimensionPixelOffset(DimenRes.kk_dimen_edit_search_icon_size);
        // The same value is passed to both the View and TextView minimum height setters.
        int minHeight = res.getDimensionPixelOffset(DimenRes.kk_dimen_edit_search_height);

        setMinimumHeight(minHeight);
        setMinHeight(minHeight);
        setPadding(paddingH, 0, paddingH, 0);
        setCompoundDrawablePadding(iconPadding);

        // 使用36dp的尺寸派生模式图标渲染
        searchIcon = DrawableCompat.wrap(ResourcesCompat.getDrawable(res, DrawableIds.kk_o_ic_search_36, null).mutate());
        clearIcon = DrawableCompat.wrap(ResourcesCompat.getDrawable(res, DrawableIds.kk_o_ic_close_36, null).mutate());
        // Bounds are set by hand because setCompoundDrawablesRelative draws drawables at the
        // bounds they already have.
        searchIcon.setBounds(0, 0, iconSize, iconSize);
        clearIcon.setBounds(0, 0, iconSize, iconSize);
        searchIcon.setAlpha(216);
        clearIcon.setAlpha(216);
        setBackground(ResourcesCompat.getDrawable(res, DrawableIds.kk_o_bg_surface_corners_all_20dp, null));

        // The super method is used because the override only stores the listener and would never
        // register the internal one.
        super.setOnFocusChangeListener(internalFocusListener);
        addTextChangedListener(textWatcher);
        setOnEndDrawableClickListener(endClickListener);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableRes.KKSearchEditText, defStyleAttr, 0);

        boolean microIconVisible = typedArray.getBoolean(StyleableRes.KKSearchEditText_kkSearchEditMicroIconVisible, false);

        typedArray.recycle();

        // The attribute defaults to false, so no microphone icon is created unless it is
        // requested.
        setMicroIconVisible(microIconVisible);
        updateIcons();
    }

    public final void updateIcons() {
        // searchIcon is checked first because the superclass constructor can trigger text or
        // focus callbacks before this object's state is set up.
        if (searchIcon == null) {
            return;
        }

        Drawable startDrawable = searchIcon;
        // With no text and no microphone, endDrawable is null and the end slot is left empty.
        Drawable endDrawable = hasText ? clearIcon : microIcon;

        // Focus switches the search icon between the text colors and the hint colors.
        DrawableCompat.setTintList(startDrawable, focused ? getTextColors() : getHintTextColors());

        if (endDrawable != null) {
            DrawableCompat.setTintList(endDrawable, TextStyleHelper.getTextColorList(getResources(), 1));
        }

        // Relative placement puts the search icon at the start and the clear or microphone icon at
        // the end under the layout direction.
        setCompoundDrawablesRelative(startDrawable, null, endDrawable, null);
    }

    public void setMicroClickListener(@Nullable MicroClickListener microClickListener) {
        this.microClickListener = microClickListener;
    }

    /**
     * 设置麦克风按钮的显示状态，如果长度输入框，则未输入内容时，将显示此按钮
     *
     * @param microIconVisible true则显示，false不显示
     */
    public void setMicroIconVisible(boolean microIconVisible) {
        // Returns early when the requested state already matches, for example asking to show it
        // when microIcon is non-null.
        if ((microIcon != null) == microIconVisible) {
            return;
        }

        if (microIconVisible) {
            // Created anew each time it is shown and dropped when hidden; the bounds use iconSize
            // like the other icons.
            microIcon = DrawableCompat.wrap(ResourcesCompat.getDrawable(getResources(), DrawableIds.kk_o_ic_micro, null)).mutate();
            microIcon.setBounds(0, 0, iconSize, iconSize);
        } else {
            microIcon = null;
        }

        updateIcons();
    }

    /**
     * Stores the listener only; the internal listener keeps receiving focus events and forwards
     * them here.
     */
    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener l) {
        focusListener = l;
    }
}
