/*
 * A constraint-layout card that inflates a fixed layout holding a portrait, a nickname, a
 * description and a button, then configures those views from the KKUserInfoCardView style
 * attributes. Every constructor runs initView once, right after the superclass constructor, so the
 * four public child fields are set before any setter can be called. The remaining methods forward
 * directly to those child views.
 */
package kk.design.cell;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.core.content.res.ResourcesCompat;

import kk.design.KKButton;
import kk.design.KKTextView;
import kk.design.compose.KKNicknameView;
import kk.design.compose.KKPortraitView;
import kk.design.layout.KKConstraintLayout;

import app.res4.DimenRes;
import res.LayoutIds;
import app.res4.StyleableRes;
import app.res4.ViewIds;

/**
 * 用户信息卡片式的Cell，带用户头像、昵称、描述和按钮
 */
public class KKUserInfoCardView extends KKConstraintLayout {
    public KKPortraitView portraitView;
    public KKNicknameView nicknameView;
    public KKTextView descriptionView;
    public KKButton button;

    /**
     * The layout is inflated into this view first, because the findViewById lookups that follow
     * rely on its ids.
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        ViewGroup.inflate(context, LayoutIds.kk_internal_cell_2_portrait, this);
        portraitView = findViewById(ViewIds.kk_cell_portrait);
        nicknameView = findViewById(ViewIds.kk_cell_nickname);
        descriptionView = findViewById(ViewIds.kk_cell_description);
        button = findViewById(ViewIds.kk_cell_button);
        // defStyleRes is 0, so values come only from the XML attributes and from the theme's
        // defStyleAttr style.
        TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableRes.KKUserInfoCardView, defStyleAttr,
                0
        );

        // kkCellMode defaults to 1 when the attribute is absent.
        final int theme = a.getInt(StyleableRes.KKUserInfoCardView_kkCellMode, 1);
        final String buttonText = a.getString(StyleableRes.KKUserInfoCardView_kkCellButtonText);
        final String description = a.getString(StyleableRes.KKUserInfoCardView_kkCellDescriptionText);
        // Recycled once all three values are read; the TypedArray must not be used after this.
        a.recycle();

        nicknameView.setTheme(13);
        descriptionView.setTheme(9);
        // A kkCellMode of 1 (the default) passes theme mode 2 to both text views, which
        // ThemeModeHelper maps to the dark state set; any other value passes 1.
        if (theme == 1) {
            nicknameView.setThemeMode(2);
            descriptionView.setThemeMode(2);
        } else {
            nicknameView.setThemeMode(1);
            descriptionView.setThemeMode(1);
        }

        // An empty or missing text leaves whatever the inflated layout already shows.
        if (!TextUtils.isEmpty(buttonText)) {
            setButtonText(buttonText);
        }
        if (!TextUtils.isEmpty(description)) {
            setDescription(description);
        }

        // 设置最小高度
        setMinHeight(getResources().getDimensionPixelOffset(DimenRes.kk_dimen_cell_2_portrait_min_height));
        // Clipping is turned off so children can draw past the card's bounds and padding.
        setClipChildren(false);
        setClipToPadding(false);
    }

    /**
     * 设置占位图
     *
     * @param resId drawable resId
     */
    public void setPortraitPlaceholder(@DrawableRes int resId) {
        // A resId of 0 clears the placeholder rather than being looked up as a drawable.
        if (resId == 0) {
            // 重置占位图
            portraitView.setPlaceholder(null);
        } else {
            portraitView.setPlaceholder(ResourcesCompat.getDrawable(getResources(), resId, null));
        }
    }

    /**
     * 直接设置图片
     */
    public void setPortraitSource(@DrawableRes int resId) {
        // Sets the image directly on the inner ImageView, bypassing setImageSource.
        portraitView.getImageView().setImageResource(resId);
    }

    /**
     * 设置portraitView图片
     */
    public void setPortraitSource(String url) {
        portraitView.setImageSource(url);
    }

    public KKUserInfoCardView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public KKUserInfoCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public KKUserInfoCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * 返回用户昵称
     */
    public KKNicknameView getNicknameView() {
        return nicknameView;
    }

    /**
     * 返回用户头像
     */
    public KKPortraitView getPortraitView() {
        return portraitView;
    }

    /**
     * 设置右端按钮的点击事件
     */
    public void setButtonOnClickListener(View.OnClickListener listener) {
        button.setOnClickListener(listener);
    }

    /**
     * 设置按钮文字
     */
    public void setButtonText(String text) {
        button.setText(text);
    }

    /**
     * 设置button的可见性
     */
    public void setButtonVisibility(int visibility) {
        // Takes View.VISIBLE, INVISIBLE or GONE.
        button.setVisibility(visibility);
    }

    /**
     * 设置副标题文字
     */
    public void setDescription(String text) {
        descriptionView.setText(text);
    }

    /**
     * 设置昵称
     */
    public void setNickname(String nickname) {
        nicknameView.setText(nickname);
    }
}
