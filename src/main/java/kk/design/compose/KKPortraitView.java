/*
 * A round user portrait built as a frame layout that stacks a themed image, a pendant image over
 * the portrait, an authentication icon, an optional user-status badge and, while an online status
 * is shown, a rolling tip label. The integer theme (0–6) drives the layout: setTheme reads that
 * theme's style for the image look and size, picks a pendant spec, then re-runs the auth icon,
 * online status, user status and pendant updates, while the other setters refresh only their own
 * part from the stored fields. Bit 0x1 of pendantFlags gates the auth icon and bit 0x10 gates the
 * pendant. A non-zero online status on themes 3–6 replaces the pendant with a pulsing background,
 * a breath drawable drawn just above the image, and the tip label. The nested OnlineStatus starts
 * or stops that effect on attach, visibility and status changes, and RollingTextView flips between
 * its texts with a rotation animator driven by RotationListener.
 */
package kk.design.compose;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import java.lang.ref.WeakReference;
import java.util.Map;

import breath.BreathDrawable;
import drawables.PulseCircleDrawable;

import res.ColorIds;
import app.res4.DimenRes;
import app.res4.DrawableIds;
import app.res4.PortraitStatusIds;
import app.res4.StringIds;
import app.res4.StyleableRes;
import app.res4.TextStyle;

import app.design.util.UrlBuilder;
import app.design.util.ViewUtils;

import kk.design.ImageLoader;
import kk.design.KKAuthIconView;
import kk.design.KKImageView;
import kk.design.KKTextView;
import kk.design.ThemeModeHelper;
import kk.design.layout.KKFrameLayout;

public class KKPortraitView extends KKFrameLayout {

    /**
     * Indexed directly by theme in setTheme, so it must keep one entry per theme and the same
     * seven-entry count as THEME_STYLES, or a theme that passes the bounds check would index past
     * the end. The spec chosen here also sets the size value that getSize hands to UrlBuilder.
     */
    public static final PendantSpec[] PENDANT_SPECS = {
            PendantSpec.SMALL,      //kkPortraitTheme=0
            PendantSpec.SMALL,      //kkPortraitTheme=1
            PendantSpec.SMALL,      //kkPortraitTheme=2
            PendantSpec.MEDIUM,     //kkPortraitTheme=3
            PendantSpec.MEDIUM,     //kkPortraitTheme=4
            PendantSpec.LARGE,      //kkPortraitTheme=5
            PendantSpec.LARGE,      //kkPortraitTheme=6
    };

    /**
     * Its length is the bound setTheme checks, so themes outside 0–6 are ignored. Each style
     * supplies the kkPortraitImageStyle attribute and the android layout_width and layout_height
     * that setTheme reads.
     */
    public static final int[] THEME_STYLES = new int[]{
            TextStyle.KK_PortraitView_Tiny,     //kkPortraitTheme=0
            TextStyle.KK_PortraitView_Mini,     //kkPortraitTheme=1
            TextStyle.KK_PortraitView_Small,    //kkPortraitTheme=2
            TextStyle.KK_PortraitView_Petite,   //kkPortraitTheme=3
            TextStyle.KK_PortraitView_Middle,   //kkPortraitTheme=4
            TextStyle.KK_PortraitView_Big,      //kkPortraitTheme=5
            TextStyle.KK_PortraitView_Large,    //kkPortraitTheme=6
    };

    /**
     * Used when the theme's style has no kkPortraitImageStyle value.
     */
    public static final int DEFAULT_IMAGE_STYLE = TextStyle.Base_KK_PortraitView_Mini_ImageView;

    /**
     * Index 0 serves themes 2 and 3 and index 1 serves themes 4–6. Themes 0 and 1 show no auth
     * icon at all (see updateAuthIconSize).
     */
    public static final int[] AUTH_ICON_SIZES = new int[]{
            DimenRes.kk_dimen_portrait_auth_size_small,
            DimenRes.kk_dimen_portrait_auth_size_middle
    };

    //头像主题(kkPortraitTheme)
    public int theme;

    //头像
    public KKImageView imageView;
    //挂件
    public PendantImageView pendantView;
    //认证图标
    public KKAuthIconView authIconView;

    //宽高，通过主题获取
    public int layoutWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Together with layoutWidth: WRAP_CONTENT (-2) in either field turns the size override off.
     * Otherwise getLayoutParams and setLayoutParams write these values into the params.
     */
    public int layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    //当前头像挂件标记
    public int pendantFlags = 0;

    //挂件地址
    @Nullable
    public String decorationUrl;

    //在线状态
    public int onlineStatus = 0;
    /**
     * Written by the attach, detach and onVisibilityAggregated callbacks and read by isHidden.
     * visible starts false, so the view counts as hidden until the first aggregated visibility
     * callback reports true.
     */
    public volatile boolean attached, visible;

    //在线状态相关的资源
    public final OnlineStatus onlineStatusHelper = new OnlineStatus();

    //用户状态
    public int userStatus = 0;

    /**
     * Created lazily by updateUserStatus the first time userStatus is non-zero. After that it is
     * only hidden or shown.
     */
    @Nullable
    public UserStatusIconView userStatusView = null;

    /**
     * Each constructor lets the superclass finish and then builds the children in initView, so the
     * child views exist once construction returns.
     */
    public KKPortraitView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public KKPortraitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public KKPortraitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * Stores the requested URL even when it is not shown, so setTheme, setPendants(int) and
     * applyOnlineStatus can re-evaluate it after the flags or status change. The shown URL is null
     * when bit 0x10 is off or the online status is active. For example, flags 0x11 with status 0
     * show the URL, while the same flags with status 2 on theme 5 hide it. A null or empty result
     * hides the view and clears its image load.
     */
    private void setDecorationUrl(@Nullable String decorationUrl) {
        this.decorationUrl = decorationUrl;
        //未开启挂件标记(0x10)或正在显示在线状态时不显示挂件
        String url = (decorationUrl != null && ((this.pendantFlags & 0x10) == 0 || isPendantActive()))
                ? null : decorationUrl;
        if (TextUtils.isEmpty(url)) {
            this.pendantView.setVisibility(GONE);
            ImageLoader.clear(this.pendantView);
        } else {
            this.pendantView.setVisibility(VISIBLE);
            ImageLoader.loadInto(getContext(), this.pendantView, url);
        }
    }

    /**
     * Only the image style is taken from the theme's attribute set. The layout size is read
     * separately in setTheme.
     */
    private void setPortraitAttributes(TypedArray portraitAttrs) {
        //当前主题头像样式
        int imageStyle = portraitAttrs.getResourceId(
                StyleableRes.KKPortraitView_kkPortraitImageStyle, DEFAULT_IMAGE_STYLE);
        this.imageView.setThemeRes(imageStyle);
    }

    /**
     * Maps progress 0..1 to an image scale from 1.0 down to about 0.92: progress 0 gives 1.0, 0.5
     * gives about 0.96, and 1 gives 0.92. Only the image view is scaled; the pendant, icon, badge
     * and tip keep their size.
     */
    private void setPortraitScaleInBreathAnimate(float randomScale) {
        float randomScale2 = 1.0f + (randomScale * -0.07999998f);
        this.imageView.setScaleX(randomScale2);
        this.imageView.setScaleY(randomScale2);
    }

    /**
     * True for themes 3 to 6, which are the only themes where a non-zero online status is shown
     * (see isPendantActive).
     */
    public static boolean isLargeTheme(int theme) {
        return theme == 6 || theme == 5 || theme == 4 || theme == 3;
    }

    /**
     * The breath is added only during the image view's pass. Every child's own drawChild result is
     * passed back unchanged.
     */
    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        if (child == this.imageView) {
            //在头像之上、其他元素之下绘制呼吸效果
            this.onlineStatusHelper.drawBreath(canvas);
        }
        return result;
    }

    /**
     * When this is true, the pendant is hidden, clipping is turned off and OnlineStatus may run
     * its effect. For example, status 1 on theme 2 gives false, so nothing is shown for that
     * status.
     */
    public final boolean isPendantActive() {
        return this.onlineStatus != 0 && isLargeTheme(this.theme);
    }

    /**
     * The size is also applied on read, so params that never passed through setLayoutParams still
     * report the theme or absolute size. The returned object is the stored params, changed in
     * place.
     */
    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        ViewGroup.LayoutParams params = super.getLayoutParams();
        //宽高由主题或绝对尺寸决定
        int layoutWidth = this.layoutWidth;
        int layoutHeight = this.layoutHeight;
        if (params != null && layoutWidth != -2 && layoutHeight != -2) {
            params.height = layoutHeight;
            params.width = layoutWidth;
        }
        return params;
    }

    /**
     * The stored decorationUrl also becomes null, so a later theme or flag change will not bring
     * the pendant back until new decorations are set.
     */
    public final void clearDecorations() {
        setDecorationUrl(null);
        setAuthIcon(null);
    }

    /**
     * 设置在线状态，使用默认文案
     *
     * @param onlineStatus 在线状态
     */
    public void setOnlineStatus(int onlineStatus) {
        // An empty array, not null, is what makes setStatus use the default texts for status 1 or
        // 2. Null would leave the tip without text.
        this.applyOnlineStatus(onlineStatus, new String[0]);
    }

    /**
     * Whether the icon is visible is decided by updateAuthIconSize, not here. This method only
     * controls which icon data the view receives.
     */
    private void setAuthIcon(@Nullable Map<Integer, String> pendants) {
        //未开启认证标记(0x1)时不显示认证图标
        if ((this.pendantFlags & 1) == 0) {
            pendants = null;
        }
        this.authIconView.applyIconType(pendants);
    }

    /**
     * Order matters. All three children must exist before setTheme, because setTheme sizes the
     * pendant and the auth icon. The theme is applied before the absolute size, so an XML
     * kkPortraitAbsoluteSize overrides the theme's layout size. The defaults are theme 1, border
     * on, and flags 0x11 (auth icon and pendant both enabled).
     */
    public final void initView(Context context, AttributeSet attributeSet, int defStyle) {
        // With an XML description, the view is marked important for accessibility unless the XML
        // sets that itself. Without one, it is hidden from accessibility services. Each child
        // below is excluded as well, so the portrait is read as a single element.
        if (ViewUtils.hasAndroidAttribute(attributeSet, "contentDescription")) {
            //未指定则为yes
            if (!ViewUtils.hasAndroidAttribute(attributeSet, "importantForAccessibility")) {
                this.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            }
        } else {
            this.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }

        KKImageView imageView = new KKImageView(context);
        this.imageView = imageView;
        imageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        imageView.setTheme(-1);
        // Added first, so the breath that drawChild draws right after this child lands above the
        // portrait and below everything added later.
        addView(imageView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));

        // Starts hidden. applySpec, called from setTheme, gives it centred params scaled to the
        // portrait width.
        PendantImageView pendantView = new PendantImageView(context);
        this.pendantView = pendantView;
        pendantView.setVisibility(GONE);
        addView(pendantView);

        // Added last and kept last by onViewAdded, so it draws over every other child.
        KKAuthIconView authIconView = new KKAuthIconView(context);
        this.authIconView = authIconView;
        authIconView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        authIconView.setVisibility(GONE);
        addView(authIconView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.BOTTOM));

        // Per-theme values are not read here; setTheme does its own style lookup with the theme
        // style resource.
        TypedArray portraitAttrs = context.obtainStyledAttributes(attributeSet, StyleableRes.KKPortraitView, defStyle, 0);
        setTheme(portraitAttrs.getInt(StyleableRes.KKPortraitView_kkPortraitTheme, 1));
        // An XML src replaces the image content immediately. The placeholder falls back to the
        // design's default portrait placeholder when none is given.
        Drawable src = portraitAttrs.getDrawable(StyleableRes.KKPortraitView_android_src);
        if (src != null) {
            imageView.setImageDrawable(src);
        }
        int placeholder = portraitAttrs.getResourceId(StyleableRes.KKPortraitView_kkPortraitPlaceholder,
                DrawableIds.kk_o_placeholder_portrait);
        imageView.setPlaceholder(placeholder);
        setBorder(portraitAttrs.getBoolean(StyleableRes.KKPortraitView_kkPortraitExistsBorder, true));
        setPendants(portraitAttrs.getInt(StyleableRes.KKPortraitView_kkPortraitPendantFlags, 1 | 1 << 4));
        int i = StyleableRes.KKPortraitView_kkPortraitAbsoluteSize;
        // Applied only when present. Because hasValue is checked first, the fallback argument is
        // never used.
        if (portraitAttrs.hasValue(i)) {
            setAbsoluteSize(portraitAttrs.getDimensionPixelOffset(i, this.layoutWidth));
        }
        portraitAttrs.recycle();
    }

    /**
     * Turning clipping off also turns it off on the direct parent, because the pendant and the
     * breath ring can reach past this view's bounds. That needs a parent, which is why
     * onAttachedToWindow calls this again. Turning clipping back on touches only this view and
     * leaves the parent's flags as they are.
     */
    public final void updateClipping() {
        //挂件或在线状态会超出头像范围，不能被裁剪
        if ((this.pendantFlags & 0x10) != 0 || isPendantActive()) {
            setClipToPadding(false);
            setClipChildren(false);
            ViewParent parent = this.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup viewParent = (ViewGroup) parent;
                viewParent.setClipChildren(false);
                viewParent.setClipToPadding(false);
            }
        } else {
            setClipToPadding(true);
            setClipChildren(true);
        }
    }

    /**
     * The icon is visible only for a theme above 1 with bit 0x1 set. For example, theme 3 gets the
     * small dimension and setIconSize(true), while theme 5 gets the middle one and
     * setIconSize(false). Existing FrameLayout params are resized in place, keeping their
     * END|BOTTOM gravity. Any other params type is replaced by new params without gravity.
     */
    public final void updateAuthIconSize() {
        if (this.theme > 1 && (this.pendantFlags & 1) != 0) {
            this.authIconView.setVisibility(VISIBLE);

            int iconSize;
            if (this.theme <= 3) {
                iconSize = getResources().getDimensionPixelSize(AUTH_ICON_SIZES[0]);
                this.authIconView.setIconSize(true);
            } else {
                iconSize = getResources().getDimensionPixelSize(AUTH_ICON_SIZES[1]);
                this.authIconView.setIconSize(false);
            }

            ViewGroup.LayoutParams oldLayoutParams = this.authIconView.getLayoutParams();
            if (oldLayoutParams instanceof FrameLayout.LayoutParams) {
                oldLayoutParams.width = iconSize;
                oldLayoutParams.height = iconSize;
                this.authIconView.setLayoutParams(oldLayoutParams);
            } else {
                authIconView.setLayoutParams(new FrameLayout.LayoutParams(iconSize, iconSize));
            }
        } else {
            this.authIconView.setVisibility(GONE);
        }
    }

    /**
     * Maps the theme to an index into the status resource arrays: theme 1 gives 1, themes 2–4 give
     * 2, themes 5–6 give 3, and theme 0 gives 0. The view is added before applyStatusStyle because
     * that method resizes layout params it expects to already exist. Adding it also triggers
     * onViewAdded, which moves the auth icon back on top.
     */
    public final void updateUserStatus() {
        if (this.userStatus == 0) {
            if (this.userStatusView != null) {
                this.userStatusView.setVisibility(GONE);
            }
        } else {
            //更新配置
            if (this.userStatusView == null) {
                this.userStatusView = new UserStatusIconView(getContext());
                addView(this.userStatusView, new FrameLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                        Gravity.END | Gravity.BOTTOM));
            }

            int userStatusType;
            switch (this.theme) {
                case 1:
                    userStatusType = 1;
                    break;
                case 2:
                case 3:
                case 4:
                    userStatusType = 2;
                    break;
                case 5:
                case 6:
                    userStatusType = 3;
                    break;
                default:
                    userStatusType = 0;
                    break;
            }
            this.userStatusView.applyStatusStyle(userStatusType);
            this.userStatusView.setVisibility(VISIBLE);
        }
    }

    /**
     * A parent exists now, so updateClipping can reach it, and the refresh can start the effect
     * because isHidden may have turned false.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.attached = true;
        updateClipping();
        refreshOnlineStatus();
    }

    /**
     * Clearing attached makes isHidden true, so the refresh stops the pulse, removes the tip and
     * clears the background.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.attached = false;
        refreshOnlineStatus();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.onlineStatusHelper.resizeBreath(w, h);
    }

    /**
     * Any child other than the auth icon, including the later status badge and tip label, causes
     * the icon to be removed and re-added so it stays the last child. Re-adding the icon calls
     * this again with the icon itself, which the identity check skips, so there is no loop. The
     * null check covers the children added in initView before the icon exists.
     */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (this.authIconView != null && this.authIconView != child) {
            //保持认证图标在最上面
            removeView(this.authIconView);
            addView(this.authIconView);
        }
    }

    /**
     * Repeated callbacks with the same value return early, so the online status is refreshed only
     * on real visibility changes.
     */
    @Override
    public void onVisibilityAggregated(boolean visible) {
        super.onVisibilityAggregated(visible);
        if (this.visible == visible) {
            return;
        }
        this.visible = visible;
        refreshOnlineStatus();
    }

    /**
     * OnlineStatus decides whether to start or stop from isHidden and isPendantActive. It receives
     * the theme because sizes and rolling differ per theme.
     */
    public final void refreshOnlineStatus() {
        this.onlineStatusHelper.updateStatus(this.theme);
    }

    /**
     * 是否不可见：未挂载、不可见或者window不可见
     */
    public final boolean isHidden() {
        // Being attached and visible is not enough. For example, setVisibility(INVISIBLE) or a
        // window that is not visible still counts as hidden.
        if (this.attached && this.visible) {
            //自身不可见，或者没有window
            return this.getVisibility() != View.VISIBLE || this.getWindowVisibility() != View.VISIBLE;
        }
        return true;
    }

    /**
     * An unchanged status returns at once, so new tips for the same status are ignored. The order
     * is clipping first, then a pendant re-check (hidden while the status is active), then the
     * helper, which stores the color and texts and starts or stops the effect.
     */
    public final void applyOnlineStatus(int onlineStatus, @Nullable String[] tips) {
        if (this.onlineStatus == onlineStatus) {
            return;
        }
        this.onlineStatus = onlineStatus;
        updateClipping();
        //更新挂件地址
        setDecorationUrl(this.decorationUrl);
        //更新在线状态
        this.onlineStatusHelper.setStatus(onlineStatus, theme, tips);
    }

    /**
     * 初始化当前所有挂件信息
     *
     * @param pendants 当前头像的所有身份、挂件等
     */
    public void setPendants(@Nullable Map<Integer, String> pendants) {
        // A null map clears both the pendant and the auth icon. Otherwise key 21 is passed as the
        // dark hat URL and key 22 as the light one.
        if (pendants == null) {
            clearDecorations();
        } else {
            setDecorations(pendants, pendants.get(21), pendants.get(22));
        }
    }

    /**
     * 会设置认证标识和挂件背景图片
     *
     * @param pendants 当前头像的所有身份、挂件等
     */
    public void setDecorations(@Nullable Map<Integer, String> pendants, @Nullable String darkHatUrl
            , @Nullable String lightHatUrl) {
        // The auth icon is set first, then the hat URL. When bit 0x10 is off or either URL is
        // empty, null is stored, which hides the pendant. The built URL uses
        // pendantView.getSize(), so it depends on the theme that was set beforehand.
        setAuthIcon(pendants);

        // 需开启挂件标记(0x10)，且两个挂件地址都不能为空
        boolean hasDrawBubble = (pendantFlags & 0x10) != 0
                && !TextUtils.isEmpty(darkHatUrl) && !TextUtils.isEmpty(lightHatUrl);
        // For example, theme 5 uses the LARGE spec, so size 80 is passed. Before any spec exists,
        // getSize returns 0.
        final String hat = hasDrawBubble ? UrlBuilder.buildPendantUrl(darkHatUrl, lightHatUrl, pendantView.getSize()) : null;
        setDecorationUrl(hat);
    }

    /**
     * These four setters only forward to the image view. They leave pendants, icons and status
     * alone.
     */
    public void setImageSource(String imageUrl) {
        this.imageView.setImageSource(imageUrl);
    }

    public void setImageSource(int imageDrawable) {
        this.imageView.setImageSource(imageDrawable);
    }

    public void setPlaceholder(@DrawableRes int placeholder) {
        this.imageView.setPlaceholder(placeholder);
    }

    public void setPlaceholder(Drawable drawable) {
        this.imageView.setPlaceholder(drawable);
    }

    /**
     * @param theme kkPortraitTheme
     *              <p>
     *              0,1,2 小
     *              3,4 中
     *              5,6 大
     */
    public void setTheme(int theme) {
        // Out-of-range values return before anything changes, so the old theme stays in effect.
        if (theme < 0 || theme >= THEME_STYLES.length) return;
        // Stored first because every follow-up update below reads this.theme, layoutWidth or the
        // new spec.
        this.theme = theme;

        final int themeRes = THEME_STYLES[theme];

        final Context context = getContext();
        //1、设置头像主题
        final TypedArray imageAttrs = context.obtainStyledAttributes(themeRes, StyleableRes.KKPortraitView);
        setPortraitAttributes(imageAttrs);
        imageAttrs.recycle();

        //2、设置宽高，通过theme style获取
        final TypedArray layoutAttrs = context.obtainStyledAttributes(themeRes, new int[]{
                android.R.attr.layout_width, android.R.attr.layout_height
        });
        // This replaces any absolute size set earlier. A style without a layout size yields
        // WRAP_CONTENT, which switches the params override off.
        this.layoutWidth = layoutAttrs.getLayoutDimension(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.layoutHeight = layoutAttrs.getLayoutDimension(1, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutAttrs.recycle();

        //根据主题设置挂件规格
        final PendantSpec pendantSpec = PENDANT_SPECS[theme];
        // The pendant is rescaled from the new theme width with the spec that belongs to that
        // theme.
        this.pendantView.applySpec(this.layoutWidth, pendantSpec);
        //认证标识
        updateAuthIconSize();
        //在线状态动效
        refreshOnlineStatus();
        //用户状态
        updateUserStatus();
        //挂件地址
        setDecorationUrl(this.decorationUrl);
        //头像大小已经改变
        requestLayout();
    }

    /**
     * 设定边框是否显示
     *
     * @param showBorder
     */
    public void setBorder(boolean showBorder) {
        // Hiding the border only sets its width to zero. The color set earlier stays on the image
        // view.
        if (showBorder) {
            imageView.setBorderColor(ResourcesCompat.getColorStateList(
                    getResources(), ColorIds.kk_color_portrait_view_border, null));

            int borderSize = getResources()
                    .getDimensionPixelOffset(DimenRes.kk_dimen_portrait_view_border_size);
            imageView.setBorderWidth(borderSize);
        } else {
            imageView.setBorderWidth(0);
        }
    }

    /**
     * 设置用户状态，为0时隐藏
     */
    public void setUserStatus(int userStatus) {
        // Repeated values return early. Status 0 hides the badge but keeps the view.
        if (this.userStatus == userStatus) {
            return;
        }
        this.userStatus = userStatus;
        updateUserStatus();
    }

    /**
     * 设置头像的绝对尺寸（宽高相同）
     *
     * @param pixelSize 图片大小
     */
    public void setAbsoluteSize(@Px int pixelSize) {
        // Non-positive sizes and the current width are ignored. For example, 75 px sets both sides
        // to 75, gives a corner radius of (int)(37.5+0.5)=38 so the image stays round, and
        // rescales the pendant with the spec the theme already chose. A later setTheme replaces
        // this size again.
        if (pixelSize > 0 && this.layoutWidth != pixelSize) {
            this.layoutHeight = this.layoutWidth = pixelSize;
            this.pendantView.applySpec(this.layoutWidth, this.pendantView.spec);
            this.imageView.setRadiusSize((int) (this.layoutWidth * 0.5f + 0.5f));
            this.imageView.setImageSize(this.layoutWidth, this.layoutHeight);
            this.requestLayout();
        }
    }

    @Override
    public void setContentDescription(CharSequence contentDescription) {
        super.setContentDescription(contentDescription);
        // An empty description removes the view from accessibility. A non-empty one sets AUTO, not
        // the YES that initView may have set.
        this.setImportantForAccessibility(TextUtils.isEmpty(contentDescription)
                ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
    }

    /**
     * Whenever both stored sizes are set, the caller's width and height, including MATCH_PARENT or
     * an XML size, are replaced before the superclass stores the params.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        //宽高由主题或绝对尺寸决定
        int layoutWidth = this.layoutWidth;
        int layoutHeight = this.layoutHeight;
        if (params != null && layoutWidth != -2 && layoutHeight != -2) {
            params.height = layoutHeight;
            params.width = layoutWidth;
        }
        super.setLayoutParams(params);
    }

    /**
     * 设置头像特殊装饰佩戴的位掩码
     *
     * @param flags 位掩码
     */
    public void setPendants(int flags) {
        // Repeated flags return early. Clipping, auth icon visibility and pendant visibility all
        // depend on the flags, so all three are refreshed. The icon's data is filtered again only
        // on the next setPendants(Map) or setDecorations call.
        if (this.pendantFlags == flags) {
            return;
        }
        this.pendantFlags = flags;
        updateClipping();
        //认证设置
        updateAuthIconSize();
        //特殊装饰的表示
        setDecorationUrl(this.decorationUrl);
    }

    /**
     * The listener is attached even while the icon is GONE; it only receives clicks once the icon
     * is shown.
     */
    public void setAuthIconOnClickListener(OnClickListener listener) {
        this.authIconView.setOnClickListener(listener);
    }

    /**
     * Returns the inner image view, not this layout, so changes made through it bypass the theme
     * logic.
     */
    public ImageView getImageView() {
        return this.imageView;
    }

    /**
     * Owns the online-status effect: a pulsing background, a breath drawable drawn by drawChild,
     * and a tip label that is added to and removed from the portrait. setStatus only stores the
     * color and texts; startBreathing applies them, so they reach the screen only while the effect
     * may run.
     */
    public class OnlineStatus {
        public final String[] liveTexts;
        public final String[] ktvTexts;
        public final int liveColor, ktvColor, messageColor;

        /**
         * Null texts mean the tip shows no text, which also suppresses drawBreath.
         */
        public int currentColor = 0;
        public String[] currentTexts = null;

        public RollingTextView tipView;
        public PulseCircleDrawable breathAnimator;
        public BreathDrawable breathDrawable;
        /**
         * Set true as the last step of startBreathing and false as the first step of
         * stopBreathing. drawBreath draws nothing while it is false.
         */
        public volatile boolean breathing;

        /**
         * Runs during the outer view's field initialization, after its superclass constructor, so
         * resources are available. Default texts come from comma-separated string resources; for
         * example, a string with three comma-separated parts yields a three-entry array.
         */
        public OnlineStatus() {
            final Resources res = KKPortraitView.this.getResources();
            this.liveColor = ResourcesCompat.getColor(res, ColorIds.kk_color_portrait_view_online_live, null);
            this.ktvColor = ResourcesCompat.getColor(res, ColorIds.kk_color_portrait_view_online_ktv, null);
            this.messageColor = ResourcesCompat.getColor(res, ColorIds.kk_color_portrait_view_online_message, null);

            this.liveTexts = res.getString(StringIds.kk_string_portrait_view_online_live_texts).split(",");
            this.ktvTexts = res.getString(StringIds.kk_string_portrait_view_online_ktv_texts).split(",");
        }

        /**
         * Calling this again while running re-applies the current color, texts and sizes.
         */
        public void updateStatus(int theme) {
            if (shouldStop()) {
                stopBreathing();
            } else {
                startBreathing(theme);
            }
        }

        /**
         * Each piece is created once and reused; later stops only halt or detach it. The pulse
         * range comes from the minimum and maximum breath radius dimensions. The listener is the
         * outer breathListener, which is already set by then: during construction the view is not
         * attached, so updateStatus only stops.
         */
        public final void ensureDrawables() {
            //呼吸效果与tips
            if (this.breathDrawable == null) {
                this.breathDrawable = new BreathDrawable();
            }

            if (this.tipView == null) {
                this.tipView = new RollingTextView(KKPortraitView.this.getContext());
            }

            if (this.breathAnimator == null) {
                //头像缩放动画
                Resources resources = KKPortraitView.this.getResources();
                float minScale = resources.getDimension(DimenRes.kk_dimen_portrait_online_status_breath_radius_min);
                float maxScale = resources.getDimension(DimenRes.kk_dimen_portrait_online_status_breath_radius_max);
                this.breathAnimator = new PulseCircleDrawable(minScale, maxScale, KKPortraitView.this.breathListener);
            }
        }

        /**
         * Returns early if the pieces were never created. Otherwise it stops the pulse and
         * rolling, clears whatever background the view has, detaches the tip, and invalidates so
         * the breath disappears from drawChild.
         */
        public final void stopBreathing() {
            this.breathing = false;

            final PulseCircleDrawable animator = this.breathAnimator;
            final RollingTextView tipView = this.tipView;
            final BreathDrawable breathDrawable = this.breathDrawable;
            if (animator == null || tipView == null || breathDrawable == null) {
                return;
            }
            animator.stop();
            tipView.stop();

            KKPortraitView.this.setBackground(null);
            KKPortraitView.this.removeView(tipView);
            KKPortraitView.this.invalidate();
        }

        /**
         * For example, status 2 on theme 6 while attached and visible keeps the effect running.
         * The same status on theme 2 stops it.
         */
        public final boolean shouldStop() {
            return KKPortraitView.this.isHidden() || !KKPortraitView.this.isPendantActive();
        }

        /**
         * Status 2 selects the live color, 1 the KTV color, and any other value the message color.
         * Null texts stay null. An empty array becomes the default texts for status 1 or 2 and
         * null otherwise. A non-empty array is used as given.
         */
        public void setStatus(int status, int theme, @Nullable String[] texts) {
            int color = status == 2 ? this.liveColor : status == 1 ? this.ktvColor : this.messageColor;
            if (texts != null) {
                //未指定文案时使用默认文案
                if (texts.length == 0) {
                    if (status == 2) {
                        texts = this.liveTexts;
                    } else if (status == 1) {
                        texts = this.ktvTexts;
                    } else {
                        texts = null;
                    }
                }
            }
            this.currentColor = color;
            this.currentTexts = texts;
            updateStatus(theme);
        }

        /**
         * Has no effect until ensureDrawables has created the drawable.
         */
        public void resizeBreath(int w, int h) {
            if (breathDrawable != null) {
                breathDrawable.setBounds(0, 0, w, h);
            }
        }

        /**
         * Draws only while breathing and while the tip has texts. A status with null texts still
         * pulses the background but shows no breath.
         */
        public void drawBreath(Canvas canvas) {
            final BreathDrawable breathDrawable = this.breathDrawable;
            final RollingTextView tipView = this.tipView;
            if (breathDrawable == null || !this.breathing || tipView == null || !tipView.hasTexts()) {
                return;
            }
            breathDrawable.draw(canvas);
        }

        /**
         * Reached only when shouldStop is false, so the theme here is 3–6 and the last size branch
         * covers themes 3 and 4. The tip is added to the portrait only once; adding it fires
         * onViewAdded, which puts the auth icon back on top.
         */
        public final void startBreathing(int theme) {
            //按需创建
            ensureDrawables();

            final PulseCircleDrawable animator = this.breathAnimator;
            final RollingTextView tipView = this.tipView;
            final BreathDrawable breathDrawable = this.breathDrawable;
            if (animator == null || tipView == null || breathDrawable == null) {
                return;
            }

            //当前的状态颜色，这个时候才真正用到颜色
            animator.setColor(this.currentColor);
            breathDrawable.setColor(this.currentColor);

            //这个时候才开始修改文本
            tipView.setTexts(this.currentTexts);
            //添加状态
            if (tipView.getParent() == null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT, Gravity.CENTER | Gravity.BOTTOM);
                KKPortraitView.this.addView(tipView, params);
            }

            // Set as the background, the pulse drawable draws beneath every child.
            if (KKPortraitView.this.getBackground() != animator) {
                KKPortraitView.this.setBackground(animator);
            }

            //大头像与小头像不一样
            int wh;
            int tipHeight;
            Resources resources = KKPortraitView.this.getResources();
            if (theme == 6) {
                wh = resources.getDimensionPixelOffset(DimenRes.kk_dimen_portrait_online_status_tips_w_large);
                tipHeight = resources.getDimensionPixelOffset(DimenRes.kk_dimen_portrait_online_status_tips_h_large);
            } else if (theme == 5) {
                wh = resources.getDimensionPixelOffset(DimenRes.kk_dimen_portrait_online_status_tips_w_big);
                tipHeight = resources.getDimensionPixelOffset(DimenRes.kk_dimen_portrait_online_status_tips_h_big);
            } else {
                wh = resources.getDimensionPixelOffset(DimenRes.kk_dimen_portrait_online_status_tips_w_middle);
                tipHeight = resources.getDimensionPixelOffset(DimenRes.kk_dimen_portrait_online_status_tips_h_middle);
            }
            breathDrawable.setBounds(0, 0, KKPortraitView.this.getWidth(), KKPortraitView.this.getHeight());
            breathDrawable.setTipSize(wh, tipHeight);

            tipView.setMinHeight(tipHeight);

            //状态3不做呼吸动画
            if (KKPortraitView.this.onlineStatus == 3) {
                animator.stop();
            } else {
                animator.start();
            }

            // Only theme 6 rolls its texts. Other themes stop rolling and show the first text at 2
            // ems.
            if (theme == 6) {
                tipView.start();
            } else {
                tipView.resetToIdle();
            }

            breathing = true;
        }

    }

    /**
     * Scale progress p shrinks the image from 1.0 toward 0.92. Fade progress r is inverted so the
     * image grows back: r=0 gives 0.92 and r=1 gives 1.0. When the pulse stops running, the scale
     * resets to 1.0 so the portrait is not left shrunk.
     */
    public final PulseCircleDrawable.PulseListener breathListener = new PulseCircleDrawable.PulseListener() {
        @Override
        public void onScaleProgress(float normalProgress) {
            setPortraitScaleInBreathAnimate(normalProgress);
        }

        @Override
        public void onFadeProgress(float revertProgress) {
            setPortraitScaleInBreathAnimate(1.0f - revertProgress);
        }

        @Override
        public void onRunningChanged(boolean running) {
            if (!running) {
                setPortraitScaleInBreathAnimate(0.0f);
            }
        }
    };

    public static class PendantImageView extends AppCompatImageView {

        /**
         * Stays null until applySpec runs, and getSize returns 0 until then.
         */
        public PendantSpec spec = null;

        /**
         * WRAP_CONTENT (-2) means the setLayoutParams override below leaves the caller's size
         * alone.
         */
        public int width = LayoutParams.WRAP_CONTENT;
        public int height = LayoutParams.WRAP_CONTENT;

        public int bottomMargin = LayoutParams.WRAP_CONTENT;

        public PendantImageView(Context context) {
            super(context);
            setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }

        /**
         * Scales the spec's nominal pendant size by portraitWidth/target, rounding half up. For
         * example, a 120 px portrait with an 80 px target gives scale 1.5, so a 101 px wide
         * pendant becomes (int)(151.5+0.5)=152 and a 10 px margin becomes 15.
         */
        public void applySpec(int portraitWidth, PendantSpec spec) {
            this.spec = spec;
            Resources resources = getResources();

            //标准宽高
            int targetPx = resources.getDimensionPixelOffset(spec.targetRes);
            int wPx = resources.getDimensionPixelOffset(spec.widthRes);
            int hPx = resources.getDimensionPixelOffset(spec.heightRes);
            int marginPx = resources.getDimensionPixelOffset(spec.marginRes);

            //scale
            float scale = portraitWidth * 1.0f / targetPx;
            this.width = (int) (wPx * scale + 0.5f);
            this.height = (int) (hPx * scale + 0.5f);
            //margin bottom
            this.bottomMargin = (int) (marginPx * scale + 0.5f);

            // The rebuilt params go through the override below, which writes the new width and
            // height again.
            setLayoutParams(buildLayoutParams());
        }

        /**
         * Any params handed to the pendant, including those from a parent, get the scaled size
         * once applySpec has set it.
         */
        @Override
        public void setLayoutParams(ViewGroup.LayoutParams params) {
            int layoutWidth = this.width;
            int layoutHeight = this.height;
            if (params != null && layoutWidth != -2 && layoutHeight != -2) {
                params.height = layoutHeight;
                params.width = layoutWidth;
            }
            super.setLayoutParams(params);
        }

        public int getSize() {
            return spec == null ? 0 : spec.size;
        }

        /**
         * Existing FrameLayout params are changed in place, keeping their other fields. Other
         * params types are replaced by new centred params.
         */
        @NonNull
        public final FrameLayout.LayoutParams buildLayoutParams() {
            ViewGroup.LayoutParams params = this.getLayoutParams();
            if (params instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) params).height = this.height;
                ((FrameLayout.LayoutParams) params).width = this.width;
                ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER;
                ((FrameLayout.LayoutParams) params).bottomMargin = this.bottomMargin;
                return (FrameLayout.LayoutParams) params;
            }
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(this.width, this.height);

            lp.bottomMargin = this.bottomMargin;
            lp.gravity = Gravity.CENTER;
            return lp;
        }
    }

    /**
     * Groups one size value with four dimension resources. targetRes is the portrait width at
     * which widthRes, heightRes and marginRes apply unscaled (see applySpec).
     */
    public static class PendantSpec {
        public final int size;                 //挂件尺寸标识
        public final int targetRes;            //目标宽高
        public final int widthRes;             //图片宽
        public final int heightRes;            //图片高
        public final int marginRes;            //图片距离头像下边框的距离

        public static final PendantSpec SMALL = new PendantSpec(35,
                DimenRes.kk_dimen_portrait_pendant_s_target,
                DimenRes.kk_dimen_portrait_pendant_s_w,
                DimenRes.kk_dimen_portrait_pendant_s_h,
                DimenRes.kk_dimen_portrait_pendant_s_margin);

        public static final PendantSpec MEDIUM = new PendantSpec(45,
                DimenRes.kk_dimen_portrait_pendant_m_target,
                DimenRes.kk_dimen_portrait_pendant_m_w,
                DimenRes.kk_dimen_portrait_pendant_m_h,
                DimenRes.kk_dimen_portrait_pendant_m_margin);

        public static final PendantSpec LARGE = new PendantSpec(80,
                DimenRes.kk_dimen_portrait_pendant_l_target,
                DimenRes.kk_dimen_portrait_pendant_l_w,
                DimenRes.kk_dimen_portrait_pendant_l_h,
                DimenRes.kk_dimen_portrait_pendant_l_margin);

        public PendantSpec(int size, int targetRes, int widthRes, int heightRes, int marginRes) {
            this.size = size;
            this.targetRes = targetRes;
            this.widthRes = widthRes;
            this.heightRes = heightRes;
            this.marginRes = marginRes;
        }
    }

    public static class UserStatusIconView extends View implements ThemeModeHelper.ThemeModeView {
        public UserStatusIconView(Context context) {
            super(context);
            this.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }

        /**
         * The index comes from updateUserStatus. A missing entry gives 0: icon 0 clears the
         * background and size 0 collapses the badge. getLayoutParams must already be non-null, so
         * the view has to be added to a parent first.
         */
        public void applyStatusStyle(int userStatusSize) {
            Resources resources = getResources();

            final TypedArray iconArray = resources.obtainTypedArray(PortraitStatusIds.kk_array_portrait_user_status_icon);
            int iconRes = iconArray.getResourceId(userStatusSize, 0);
            iconArray.recycle();
            this.setBackgroundResource(iconRes);

            final TypedArray sizeArray = resources.obtainTypedArray(PortraitStatusIds.kk_array_portrait_user_status_size);
            int sizePx = sizeArray.getDimensionPixelOffset(userStatusSize, 0);
            sizeArray.recycle();

            final ViewGroup.LayoutParams params = this.getLayoutParams();
            params.width = sizePx;
            params.height = sizePx;
            this.requestLayout();
        }

        /**
         * Extra room is reserved for the theme-mode states before they are merged into the base
         * state set.
         */
        @Override
        public int[] onCreateDrawableState(int extraSpace) {
            int[] states = ThemeModeHelper.getViewStateSet(this);
            int[] drawableState = super.onCreateDrawableState(extraSpace + states.length);
            View.mergeDrawableStates(drawableState, states);
            return drawableState;
        }
    }

    /**
     * 来回翻转切换文案的textView
     */
    public static class RollingTextView extends KKTextView implements Animatable {

        /**
         * Null shows empty text and prevents rolling.
         */
        @Nullable
        public String[] texts = null;
        /**
         * Points at the next entry to show; showNextText wraps it back to 0.
         */
        public int index;
        /**
         * Set by start and cleared by stop. The animator runs only while this is true and the view
         * is also visible and attached.
         */
        public boolean running;
        public final RotationListener listener;
        public final ObjectAnimator animator;
        /**
         * 当前是否可见、是否已挂载到窗口
         */
        public boolean visible, attached;

        /**
         * The animator turns the label around Y from 0 to -90 degrees in 150 ms, then back,
         * repeating forever. Each half-turn end fires onAnimationRepeat in RotationListener, which
         * swaps the text while the label is edge-on.
         */
        public RollingTextView(@NonNull Context context) {
            super(context);
            setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            setThemeTextSize(0);
            setThemeTextStyle(1);
            setThemeTextColor(0);
            setThemeMode(2);
            setLines(1);
            setGravity(Gravity.CENTER);
            this.listener = new RotationListener(this);
            this.animator = ObjectAnimator.ofFloat(this, "rotationY", 0, -90);
            this.animator.setDuration(150);
            this.animator.setRepeatMode(ObjectAnimator.REVERSE);
            this.animator.setRepeatCount(ObjectAnimator.INFINITE);
            this.animator.addListener(this.listener);
        }

        public boolean hasTexts() {
            return this.texts != null;
        }

        /**
         * Replacing the texts always restarts from the first entry.
         */
        public void setTexts(@Nullable String[] texts) {
            this.texts = texts;
            showFirstText();
        }

        /**
         * The 2-em width here, against 3 ems while rolling, is what idle themes display.
         */
        public void resetToIdle() {
            stop();
            this.setEms(2);
            showFirstText();
        }

        /**
         * For example, with three texts, index 0 shows the first and moves to 1, and index 2 shows
         * the third and wraps to 0. Null entries show as empty text.
         */
        public final void showNextText() {
            if (this.texts != null && this.index < this.texts.length) {
                String text = this.texts[this.index];
                setText(text == null ? "" : text);
                this.index++;
                if (this.index >= this.texts.length) {
                    this.index = 0;
                }
            }
        }

        /**
         * Being hidden or detached cancels a started animator without clearing running, so the
         * rolling resumes on the next visibility or attach change.
         */
        public final void updateAnimation() {
            if (!this.visible || !this.attached) {
                if (this.animator.isStarted()) {
                    this.animator.cancel();
                }
                return;
            }
            if (isRunning()) {
                this.animator.start();
            }
        }

        @Override
        public void onAttachedToWindow() {
            super.onAttachedToWindow();
            this.attached = true;
            updateAnimation();
        }

        @Override
        public void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            this.attached = false;
            updateAnimation();
        }

        @Override
        public void onVisibilityAggregated(boolean visible) {
            super.onVisibilityAggregated(visible);
            if (this.visible == visible) {
                return;
            }
            this.visible = visible;
            updateAnimation();
        }

        /**
         * Leaves index at 1 after showing entry 0, so the next flip shows the second text.
         */
        public final void showFirstText() {
            this.index = 0;
            if (this.texts == null) {
                this.setText("");
            } else {
                showNextText();
            }
        }

        /**
         * Needs at least two texts, so one text or none leaves the label idle. With texts a, b, c:
         * a shows, the first flip shows b, a 3 s pause follows, then the next flip shows c, then
         * a.
         */
        @Override
        public void start() {
            if (this.running || this.texts == null || this.texts.length < 2) {
                return;
            }
            this.setEms(3);//为了做移动的效果，多显示出一个字符
            showFirstText();
            this.running = true;
            this.listener.repeatCount = 0;//重置翻转计数
            updateAnimation();
        }

        /**
         * Shows the first text again, so stopped labels always rest on entry 0.
         */
        @Override
        public void stop() {
            this.running = false;
            this.animator.cancel();

            //停下来时，默认显示第0条
            showFirstText();
        }

        @Override
        public boolean isRunning() {
            return this.running;
        }

    }

    /**
     * Holds the label only weakly and cancels the animation once the label is gone.
     */
    public static class RotationListener extends AnimatorListenerAdapter {

        public final WeakReference<RollingTextView> textRef;
        /**
         * Counts half-turn ends within one flip. It is reset to 0 by start and after each full
         * flip.
         */
        public int repeatCount;

        public RotationListener(RollingTextView textView) {
            this.textRef = new WeakReference<>(textView);
        }

        /**
         * First repeat (label at -90 degrees, edge-on): count 1, so the next text is shown. Second
         * repeat (label back at 0): count 2, so the count resets and the animator is restarted
         * after a pause.
         */
        @Override
        public void onAnimationRepeat(Animator animation) {
            final RollingTextView text = this.textRef.get();
            if (text == null) {
                //避免滚动
                animation.cancel();
            } else if (++this.repeatCount >= 2) {
                //正反两次为一轮，此处为2时，即轮询下一条
                this.repeatCount = 0;
                //歇一会儿
                if (animation.isRunning()) {
                    animation.cancel();
                    // The delay stays set on the animator, so every later start, including one
                    // from updateAnimation after re-attach, also waits 3000 ms.
                    animation.setStartDelay(3000);
                    animation.start();
                }
            } else {
                text.showNextText();
            }
        }

        /**
         * The cancel in the repeat path also ends here, so the label lies flat during the pause
         * and after any stop.
         */
        @Override
        public void onAnimationEnd(Animator animation) {
            final RollingTextView text = this.textRef.get();
            if (text != null) {
                text.setRotationY(0);
            }
        }
    }

}
