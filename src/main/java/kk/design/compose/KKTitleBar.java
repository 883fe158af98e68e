/*
 * Builds a title bar as a frame with a navigation button at the start, an optional menu strip at
 * the end, and a title between them. The title is either a built-in text view or the most recently
 * added child that is not a TitleChildMarker. init reads styled attributes and applies them
 * through the public setters, which delegate to the navigation and menu views created lazily by
 * ensureNavigation and ensureMenu. onViewAdded and onViewRemoved track the custom title and
 * rebuild titleTextView. onMeasure places the title by margins worked out from getNavigationSpace
 * and getMenuSpace. Navigation and menu clicks go to listeners set by callers, and immersion
 * settings change the minimum height.
 */
package kk.design.compose;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kk.design.KKTextView;
import kk.design.compose.internal.TitleMenuView;
import kk.design.compose.internal.TitleNavigationView;
import kk.design.compose.internal.TitleTextView;
import kk.design.layout.ImmersionFrameLayout;

import immersion.ImmersionSupport;

import app.res4.ViewIds;
import app.res4.StringIds;
import app.res4.StyleableRes;

import titlebar.MenuDimens;

import marker.TitleChildMarker;

/**
 * 标题栏
 * <p>
 * 特性
 * - 可自定义显示为 Menu 或者 自定义 View
 * - 可设置沉浸式状态栏
 */
public class KKTitleBar extends ImmersionFrameLayout implements View.OnClickListener, TitleMenuView.TitleMenuItemClickListener {
    //导航按钮点击事件
    public OnClickListener navigationClickListener;
    /**
     * Receives the menu clicks that menuView passes to onMenuItemClick; while it is null those
     * clicks report false.
     */
    public TitleBarMenuItemClickListener menuItemClickListener;
    //外部设置的点击事件
    public TitleBarMenuItemClickListener overflowMenuItemClickListener;

    //标题两侧的默认间距
    public int defaultInset;

    /**
     * Menu相关变量
     */
    public TitleMenuView menuView;

    /**
     * Navigation 相关变量
     */
    public TitleNavigationView navigationView;

    /**
     * Title 相关变量
     */
    public CharSequence title;
    /**
     * Set by onViewAdded to each newly added child that is not a TitleChildMarker, and cleared by
     * onViewRemoved when that child leaves.
     */
    @Nullable
    public View customTitleView;
    /**
     * Holds either the built-in title view or the KKTextView with id kk_txt_title inside
     * customTitleView. It is null when a custom title has no such view.
     */
    @Nullable
    public KKTextView titleTextView;

    /**
     * Defaults to false, so setImmerseStatusBar(false) in init returns early; onAttachedToWindow
     * still runs updateImmersion.
     */
    public boolean immerseStatusBar = false;
    //标题文字的位置
    public int titleTextAlign = 0;

    public KKTitleBar(@NonNull Context context) {
        super(context);
        init(context, null, 0);
    }

    public KKTitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public KKTitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * The attributes are read and recycled first and applied afterwards. The navigation view must
     * exist before the navigation setters run, because they dereference navigationView. A menu is
     * inflated last, and only for a non-zero kkMenu id.
     */
    public final void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        // With clipping turned off, children may draw outside this view's bounds and padding.
        setClipChildren(false);
        setClipToPadding(false);
        Resources resources = context.getResources();
        //标题两侧的默认间距
        defaultInset = MenuDimens.getTitleSpacing(resources);
        boolean mImmerseStatusBar;
        CharSequence mTitle;
        int titleTextAlign;
        CharSequence navigationText;
        int navigationIconMode;
        int navigationVisibility;
        Drawable navigationIcon;
        int menuId = 0;
        //获取属性
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.KKTitleBar, defStyle, 0);
        mTitle = a.getText(StyleableRes.KKTitleBar_kkTitleText);
        titleTextAlign = a.getInt(StyleableRes.KKTitleBar_kkTitleTextAlign, 0);
        navigationText = a.getText(StyleableRes.KKTitleBar_kkNavigationText);
        navigationIconMode = a.getInt(StyleableRes.KKTitleBar_kkNavigationIconMode, 0);
        // Visibility defaults to 1 and icon mode to 0, the same values ensureNavigation writes, so
        // leaving the attributes unset keeps those defaults.
        navigationVisibility = a.getInt(StyleableRes.KKTitleBar_kkNavigationVisible, 1);
        navigationIcon = a.getDrawable(StyleableRes.KKTitleBar_kkNavigationIconRes);
        mImmerseStatusBar = a.getBoolean(StyleableRes.KKTitleBar_kkTitleImmerseStatusBar, false);

        // Without the kkMenu attribute menuId stays 0, so no menu view is created in init.
        if (a.hasValue(StyleableRes.KKTitleBar_kkMenu)) {
            menuId = a.getResourceId(StyleableRes.KKTitleBar_kkMenu, 0);
        }
        a.recycle();
        //初始化导航按钮
        ensureNavigation();
        // An empty title skips setTitle, so init creates no built-in title view.
        if (!TextUtils.isEmpty(mTitle)) {
            setTitle(mTitle);
        }
        if (!TextUtils.isEmpty(navigationText)) {
            //设置导航文字
            setNavigationText(navigationText);
        } else {
            //如果无导航文字，设置默认"返回"导航文字
            setNavigationText(resources.getString(StringIds.kk_menu_back));
        }
        setImmerseStatusBar(mImmerseStatusBar);
        setNavigationIconMode(navigationIconMode);
        setNavigationVisibility(navigationVisibility);
        setNavigationIcon(navigationIcon);
        setTitleTextAlign(titleTextAlign);
        if (menuId != 0) {
            inflateMenu(menuId);
        }
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // Markers and the current custom title draw normally. Any other child is set to GONE the
        // first time it would be drawn and reports true without drawing. For example, after two
        // plain views are added, the second becomes customTitleView and the first is hidden at the
        // next draw.
        if (child instanceof TitleChildMarker || child == customTitleView) {
            return super.drawChild(canvas, child, drawingTime);
        } else {
            child.setVisibility(GONE);
            return true;
        }
    }

    /**
     * 获取菜单占位宽度，自定义Title情况下不包含默认间距
     *
     * @return 菜单占位宽度
     */
    public final int getMenuSpace() {
        // Counts end-side room from the menu's measured width, so the result only makes sense
        // after measuring, as in onMeasure. Example: with inset 16, marginEnd 0 and menu width 96
        // it returns 112; with a custom title it returns 96.
        int menuSpace = 0;
        if (customTitleView == null) {
            menuSpace += defaultInset;
        }
        if (menuView == null) {
            return menuSpace;
        }
        // The cast matches the layout params ensureMenu gave the menu view.
        LayoutParams params = (LayoutParams) menuView.getLayoutParams();
        menuSpace += params.getMarginEnd() + menuView.getMeasuredWidth();
        return menuSpace;
    }

    /**
     * 获取返回按钮区域占位宽度
     *
     * @return 占位宽度
     */
    public final int getNavigationSpace() {
        // Mirror of getMenuSpace for the start side. Example: with inset 16, marginStart 0 and
        // navigation width 120 it returns 136.
        int navigationSpace = 0;
        if (customTitleView == null) {
            navigationSpace += defaultInset;
        }
        if (navigationView == null) {
            return navigationSpace;
        }
        LayoutParams params = (LayoutParams) navigationView.getLayoutParams();
        navigationSpace += params.getMarginStart() + navigationView.getMeasuredWidth();
        return navigationSpace;
    }

    /**
     * 根据系统支持情况和设置更新沉浸式状态栏及最小高度
     */
    public final void updateImmersion() {
        // Immersion is applied only when requested and supported. The minimum height then adds the
        // immersion height to the bar height, for example 48 + 24 = 72.
        boolean immerse = immerseStatusBar && ImmersionSupport.isSupported();
        setImmersion(immerse);
        int minHeight = MenuDimens.getTitleBarHeight(getResources());
        setMinimumHeight(immerse ? minHeight + getImmersionHeight() : minHeight);
    }


    /**
     * 保证菜单已经被添加到 TitleBar 当中
     */
    public final void ensureMenu() {
        // Created at most once. Menu item clicks come back to this bar's onMenuItemClick, and the
        // strip is pinned to the end and centred vertically.
        if (menuView == null) {
            menuView = new TitleMenuView(getContext());
            menuView.setOnMenuItemClickListener(this);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            menuView.setLayoutParams(params);
            addView(menuView);
        }
    }

    /**
     * Creates the menu view as a side effect, even when only a read is wanted.
     */
    public Menu getMenu() {
        ensureMenu();
        return menuView.getMenu();
    }

    /**
     * 保证导航按钮已经被添加到 TitleBar 当中
     */
    public final void ensureNavigation() {
        // Created at most once with a fixed id; its clicks are routed to onClick.
        if (navigationView == null) {
            navigationView = new TitleNavigationView(getContext());
            navigationView.setId(ViewIds.kk_title_navigation);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
            navigationView.setLayoutParams(params);

            navigationView.setOnClickListener(this);
            addView(navigationView);
        }

        // Initialize default state
        navigationView.setNavigationVisible(1);
        // These resets run on every call, not only on creation, so a later ensureNavigation sets
        // visibility back to 1 and icon mode back to 0. In init it runs before the attributes are
        // applied, so the attribute values win.
        navigationView.setNavigationIconMode(0);
    }

    /**
     * 保证标题已经被添加到 TitleBar 当中
     */
    public final void ensureTitleView() {
        // Does nothing while titleTextView is set. With no custom title it adds a built-in view at
        // full height, centred vertically. Otherwise it looks up kk_txt_title inside the custom
        // title and styles it only if it is a KKTextView; if not, titleTextView stays null and a
        // later call searches again.
        if (titleTextView == null) {
            KKTextView next = null;
            if (customTitleView == null) {
                // add default title view
                next = new TitleTextView(getContext());
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT,
                        Gravity.CENTER_VERTICAL);
                addView(next, params);
            } else {
                View titleViewNext = customTitleView.findViewById(ViewIds.kk_txt_title);
                if (titleViewNext instanceof KKTextView) {
                    next = (KKTextView) titleViewNext;
                    TitleTextView.applyTitleStyle(next);
                }
            }
            titleTextView = next;
            // The stored title is reapplied here, so the text survives a switch between the
            // built-in and custom title views.
            if (next != null && title != null) {
                next.setText(title);
            }
        }
    }

    /**
     * Clears the reference first so that ensureTitleView rebuilds it. Unless the old view is a
     * TitleChildMarker, it is left in place rather than removed.
     */
    public final void resetTitleView() {
        KKTextView next = titleTextView;
        titleTextView = null;
        if (next instanceof TitleChildMarker) {
            removeView(next);
        }
        ensureTitleView();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Any non-marker child replaces the custom title reference. The previous custom title
        // stays a child and is hidden by drawChild.
        if (!(child instanceof TitleChildMarker)) {
            customTitleView = child;
            resetTitleView();
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        // Only removing the current custom title resets it, which falls back to the built-in
        // title.
        if (child == customTitleView) {
            customTitleView = null;
            resetTitleView();
        }
    }

    /**
     * 指定是否设置沉浸式状态栏
     *
     * @param immerse true 沉浸， false 不沉浸
     */
    public void setImmerseStatusBar(boolean immerse) {
        // Unchanged values return early, so updateImmersion runs only on a real change.
        if (this.immerseStatusBar == immerse) {
            return;
        }
        this.immerseStatusBar = immerse;
        updateImmersion();
    }

    /**
     * 重置布局大小
     * <p>
     * 高度为WRAP_CONTENT, 宽度为MATCH_PARENT
     * 如果需要扩展高度，需要调用{@linkplain #setMinimumHeight(int)}
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Any non-null params are changed in place to MATCH_PARENT width and WRAP_CONTENT height.
        // Extra height comes only from the minimum height that updateImmersion sets.
        if (params != null) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        super.setLayoutParams(params);
    }

    /**
     * 设置标题栏导航文字
     *
     * @param text 标题栏导航文字
     */
    public void setNavigationText(CharSequence text) {
        // Relies on navigationView, which init creates; this holds for the other navigation
        // setters too.
        navigationView.setNavigationText(text);
    }

    /**
     * 菜单子项添加自定义点击事件监听，
     * 对于一些特殊功能点击，可以自行逻辑处理
     *
     * @param listener menu子项点击事件
     */
    public void setOnMenuItemClickListener(TitleBarMenuItemClickListener listener) {
        menuItemClickListener = listener;
    }

    /**
     * 设置 overflow 菜单子项点击事件监听
     *
     * @param listener overflow 菜单子项点击事件
     */
    public void setOnOverflowMenuItemClickListener(TitleBarMenuItemClickListener listener) {
        overflowMenuItemClickListener = listener;
    }

    /**
     * 设置导航按钮点击事件
     *
     * @param listener 导航栏点击事件
     */
    public void setNavigationOnClickListener(OnClickListener listener) {
        navigationClickListener = listener;
    }

    /**
     * 设置标题栏导航图标模式
     *
     * @param mode 图标模式
     */
    public void setNavigationIconMode(int mode) {
        navigationView.setNavigationIconMode(mode);
    }

    public void setNavigationVisibility(int visible) {
        navigationView.setNavigationVisible(visible);
    }

    /**
     * 设置标题栏导航图标的红点数量
     *
     * @param number 导航按钮上的红点数量
     */
    public void setNavigationBadge(int number) {
        navigationView.setNavigationBadge(number);
    }

    /**
     * 设置导航按钮图标
     *
     * @param icon 图标
     */
    public void setNavigationIcon(Drawable icon) {
        navigationView.setNavigationIcon(icon);
    }

    /**
     * 设置标题栏标题文字位置，0 为居中，1 为左侧
     *
     * @param textAlign 标题文字位置
     */
    public void setTitleTextAlign(int textAlign) {
        // onMeasure handles only 0 and 1. With any other value the title keeps the zero margins
        // that onMeasure resets.
        if (titleTextAlign == textAlign) {
            return;
        }
        this.titleTextAlign = textAlign;
        requestLayout();
    }

    /**
     * 设置标题栏标题文字信息
     *
     * @param mTitle 文字信息
     */
    public void setTitle(CharSequence mTitle) {
        // The title is stored before ensureTitleView, so a newly created view picks it up. When
        // the custom title lacks kk_txt_title, the text is only stored.
        title = mTitle;
        ensureTitleView();
        if (titleTextView != null) {
            titleTextView.setText(mTitle);
        }
    }

    /**
     * 重置菜单 选项
     *
     * @param menuRes 菜单资源文件
     */
    public void inflateMenu(@MenuRes int menuRes) {
        // Existing items are cleared before the 0 check, so inflateMenu(0) creates the menu view
        // if needed and leaves it empty.
        Menu menu = getMenu();
        menu.clear();
        if (menuRes == 0) {
            return;
        }
        MenuInflater menuInflater = new MenuInflater(getContext());
        menuInflater.inflate(menuRes, menu);
    }

    /**
     * 视图依附到窗口后更新沉浸式状态
     */
    @Override
    public void onAttachedToWindow() {
        // Recomputes immersion on attach, covering the case where setImmerseStatusBar returned
        // early for an unchanged value.
        super.onAttachedToWindow();
        updateImmersion();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A custom title takes precedence over titleTextView. Its margins are zeroed before
        // super.onMeasure so that titleWidth is its natural width, not one squeezed by earlier
        // margins.
        View targetTitleView = customTitleView != null ? customTitleView : titleTextView;
        if (targetTitleView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        LayoutParams params = (LayoutParams) targetTitleView.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int measureWidth = getMeasuredWidth();
        int titleWidth = targetTitleView.getMeasuredWidth();
        int navigationSpace = getNavigationSpace();
        int menuSpace = getMenuSpace();
        // Example: width 1080, navigation 200 and menu 250 leave 630, so a 700-wide title is
        // start-aligned between them and measured again within those margins.
        if ((measureWidth - navigationSpace - menuSpace) < titleWidth) {
            //menu 和 返回按钮之间的距离不足以容纳标题文字，则只能显示为左侧对齐
            params.setMargins(navigationSpace, 0, menuSpace, 0);
            measureChildWithMargins(targetTitleView, widthMeasureSpec, 0, heightMeasureSpec, 0);
        } else {
            if (titleTextAlign == 0) {
                // 居中标题
                int margin = (measureWidth - titleWidth) >> 1;
                if (margin + titleWidth + menuSpace > measureWidth) {
                    margin = measureWidth - menuSpace - titleWidth;
                }
                // In this branch the title is not measured again; the new left and right margins
                // take effect at layout.
                params.setMargins(margin, 0, menuSpace, 0);
            } else if (titleTextAlign == 1) {
                // 左侧标题
                params.setMargins(navigationSpace, 0, menuSpace, 0);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only navigationView clicks are handled, and the listener receives the title bar rather
        // than the navigation view.
        if (v == navigationView) {
            if (navigationClickListener != null) {
                navigationClickListener.onClick(this);
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returns the listener's result to TitleMenuView, or false when no listener is set.
        if (menuItemClickListener != null) {
            return menuItemClickListener.onMenuItemClick(item);
        }
        return false;
    }

    /**
     * 事件监听
     */
    public interface TitleBarMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }

}
