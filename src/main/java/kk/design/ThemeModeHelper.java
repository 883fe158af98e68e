/*
 * Tracks a theme mode for each view and turns it into drawable state, so views that implement the
 * ThemeModeView marker can switch between the normal and the dark state set. Each view keeps a
 * ThemeState in a keyed tag. The state holds the requested mode and the applied mode, and a
 * requested mode of 0 means the view follows its nearest marked ancestor. setThemeMode stores the
 * request, and resolveThemeMode turns a 0 into the applied mode of the first marked parent found
 * within 16 levels, falling back to 1. applyThemeMode then records that value, refreshes drawable
 * state and pushes it down through dispatchThemeMode to descendants that follow. Drawing code
 * reads the applied mode back through getViewStateSet, getStateSetForMode or resolveColor.
 */
package kk.design;

import android.content.res.ColorStateList;
import android.util.StateSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.AttrIds;
import app.res4.ViewIds;

/**
 * 主题模式辅助方法
 */
public class ThemeModeHelper {

    public static final boolean ENABLED = true;

    /**
     * 空状态
     */
    public static final int[] EMPTY_STATES = new int[0];

    /**
     * The one-entry state set reported for mode 2; isDarkState matches against it.
     */
    public static final int[] DARK_MODE_STATES = new int[]{
            AttrIds.state_theme_mode_dark
    };

    /**
     * 给View支持亮灭色切换，会自动继承上层父布局的模式设置
     */
    public interface ThemeModeView {
        // marker interface
    }

    /**
     * 给View设置模式
     *
     * @param view View
     * @param mode 模式
     */
    public static void setThemeMode(@NonNull View view, int mode) {
        // Views without the marker interface get no ThemeState and are left untouched.
        if (!(view instanceof ThemeModeView)) {
            return;
        }
        final ThemeState state = getThemeState(view);
        // setMode returns false when the requested mode is unchanged, so repeating the same call
        // skips resolving and refreshing.
        if (state.setMode(mode)) {
            // The resolved mode is applied, not the raw request: a request of 0 becomes the
            // nearest marked ancestor's applied mode.
            applyThemeMode(view, state, resolveThemeMode(view, mode));
        }
    }

    /**
     * 获取View对应的ThemeState，没有则创建
     */
    @NonNull
    public static ThemeState getThemeState(View view) {
        // The state lives in the view's keyed tag, so it is created on first access and shared by
        // every later caller for that view; any other object stored under the same key is
        // replaced.
        Object holder = view.getTag(ViewIds.kk_theme_mode_id);
        if (holder instanceof ThemeState) {
            return (ThemeState) holder;
        }
        ThemeState state = createThemeState();
        view.setTag(ViewIds.kk_theme_mode_id, state);
        return state;
    }

    /**
     * 获取主题模式
     *
     * @param view view
     */
    public static int getThemeMode(View view) {
        if (view instanceof ThemeModeView) {
            // A freshly created state reports 0 here until applyThemeMode has run for the view.
            return ThemeState.getAppliedMode(getThemeState(view));
        } else {
            return 0;
        }
    }

    /**
     * 获取View对应的State Set
     *
     * @return int[] state set, maybe empty
     */
    @NonNull
    public static int[] getViewStateSet(@Nullable View view) {
        if (!(view instanceof ThemeModeView)) {
            return EMPTY_STATES;
        }
        // Uses the applied mode, so a following view reports its inherited set: an applied 2 gives
        // DARK_MODE_STATES, while 0 or 1 gives the empty set.
        int mode = ThemeState.getAppliedMode(getThemeState(view));
        return getStateSetForMode(mode);
    }

    /**
     * 是否是暗色空间内状态
     */
    public static boolean isDarkState(int[] stateSet) {
        // A null or empty set is never dark; otherwise the set must contain the dark state for
        // stateSetMatches to succeed.
        return stateSet != null
                && stateSet.length != 0
                && StateSet.stateSetMatches(DARK_MODE_STATES, stateSet);
    }

    /**
     * 根据模式获取
     */
    public static int[] getStateSetForMode(int mode) {
        // Only mode 2 maps to a non-empty set; 1, 0 and any unknown value all return the empty
        // set, so an unknown mode draws like mode 1.
        switch (mode) {
            case 1:
                return EMPTY_STATES;
            case 2:
                return DARK_MODE_STATES;
            case 0:
            default:
                return EMPTY_STATES;
        }
    }

    /**
     * 解析颜色
     */
    public static int resolveColor(int ss, ColorStateList list) {
        // Looks up the color for the mode's state set and falls back to the list's default color
        // when no entry matches; list must not be null.
        return list.getColorForState(getStateSetForMode(ss), list.getDefaultColor());
    }

    // 最多检查的层级
    private static final int MAX_SEARCH_LEVEL = 16;

    /**
     * 判断View的模式，如果为auto模式，则寻找其上层父布局的模式
     *
     * @param view 目标View
     * @param mode 当前模式
     * @return 解析后的模式
     */
    public static int resolveThemeMode(@NonNull View view, int mode) {
        // An explicit mode is returned as is; only 0 starts the ancestor search.
        if (mode != 0) {
            return mode;
        }
        ViewParent parent = view.getParent();
        // The walk is capped at MAX_SEARCH_LEVEL parents, so a marked ancestor deeper than 16
        // levels is not found and the default applies.
        int limit = MAX_SEARCH_LEVEL;
        while (parent != null && limit-- > 0) {
            // The first marked ancestor wins, even if its own applied mode is still 0 because
            // nothing has been applied to it yet.
            if ((parent instanceof ThemeModeView) && (parent instanceof View)) {
                ThemeState state = getThemeState((View) parent);
                return ThemeState.getAppliedMode(state);
            }
            parent = parent.getParent();
        }
        // With no marked ancestor in reach the view resolves to 1, which getStateSetForMode maps
        // to the empty state set.
        return 1;
    }

    /**
     * 当View被添加到ViewGroup的时候，从parent中获取到对应的parent，并读取该parent的Mode
     */
    public static void applyThemeFromParent(@NonNull ViewGroup parent, @NonNull View child) {
        // Both the parent and the child must carry the marker; this path never inherits through an
        // unmarked parent.
        if (!(parent instanceof ThemeModeView) || !(child instanceof ThemeModeView)) {
            return;
        }
        final ThemeState childState = getThemeState(child);
        int mode = ThemeState.getMode(childState);
        // 非跟随模式，忽略parent的模式
        if (mode != 0) {
            return;
        }
        // 获取parent自身的模式
        ThemeState parentState = getThemeState(parent);
        // The parent's applied mode is copied even when it is 0, and applyThemeMode does nothing
        // if the child already holds that value.
        mode = ThemeState.getAppliedMode(parentState);
        applyThemeMode(child, childState, mode);
    }

    /**
     * 当ViewGroup接收到属性变化时，检查其子View模式变化。
     * 对变化的View，进行dispatch
     */
    public static void dispatchThemeMode(@NonNull ViewGroup parent, int mode, int depth) {
        // depth bounds the recursion; callers start at MAX_SEARCH_LEVEL, so unmarked wrapper
        // groups nested deeper than that are skipped.
        if (depth <= 0) {
            return;
        }
        for (int i = 0, size = parent.getChildCount(); i < size; i++) {
            View child = parent.getChildAt(i);
            // The walk stops at a marked child; applyThemeMode only continues below it if the
            // child's applied mode changes. Children with an explicit mode, and everything under
            // them, are not touched.
            if (child instanceof ThemeModeView) {
                ThemeState state = getThemeState(child);
                if (ThemeState.getMode(state) == 0) {
                    // 需要同步模式
                    applyThemeMode(child, state, mode);
                }
            } else if (child instanceof ViewGroup) {
                // Unmarked groups are passed through, and each one costs a level of depth.
                dispatchThemeMode((ViewGroup) child, mode, depth - 1);
            }
        }
    }

    /**
     * 设置ThemeState的状态，注意区别与mode，applied代表已经可以用于决策的具体模式
     *
     * @param state {@link ThemeState}
     * @param mode  模式
     */
    public static void applyThemeMode(@NonNull View view, @NonNull ThemeState state, int mode) {
        // Returns early when the applied mode is unchanged, which also ends the downward
        // recursion.
        if (!state.setAppliedMode(mode)) {
            // 实际模式不发生改变
            return;
        }
        // 刷新变化状态
        view.refreshDrawableState();
        // 如果是ViewGroup继续传递
        if (view instanceof ViewGroup) {
            // Restarts with the full depth budget below each view whose applied mode changed.
            dispatchThemeMode((ViewGroup) view, mode, MAX_SEARCH_LEVEL);
        }
    }

    /**
     * 创建ThemeState的方法
     */
    @NonNull
    public static ThemeState createThemeState() {
        // Each new ThemeState starts with both its mode and its applied mode at 0.
        return new ThemeState();
    }

    /**
     * View主题模式相关信息保存类
     */
    public static class ThemeState {
        /**
         * 当前的主题模式
         */
        public int mode = 0;
        /**
         * 实际使用的主题模式
         */
        public int appliedMode = 0;

        /**
         * 设置主题模式
         *
         * @param mode 主题模式
         * @return 模式发生了改变
         */
        public boolean setMode(int mode) {
            if (this.mode == mode) {
                return false;
            }
            this.mode = mode;
            return true;
        }

        /**
         * 设置实际使用的主题模式
         *
         * @param mode 实际使用的主题模式
         * @return 模式发生了改变
         */
        public boolean setAppliedMode(int mode) {
            // This change check gates refreshDrawableState and the dispatch to children.
            if (this.appliedMode == mode) {
                return false;
            }
            this.appliedMode = mode;
            return true;
        }

        public static int getMode(ThemeState state) {
            return state.mode;
        }

        public static int getAppliedMode(ThemeState state) {
            return state.appliedMode;
        }
    }
}
