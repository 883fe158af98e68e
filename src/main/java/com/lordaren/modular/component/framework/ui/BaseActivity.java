/*
 * Base activity that routes fragment navigation, applies a status bar style and forwards lifecycle
 * and input events. Fragments are named by string and created through FragmentRouter:
 * startInitialFragment shows the one named in the launching intent, and the startFragment
 * overloads end in performStartFragment, which either replaces the content or stacks the new
 * fragment on the back stack. onCreate drops the saved fragment state and builds an
 * ActivityDelegate before super.onCreate, then applies the style chosen by pageStyle and installs
 * the fringe padding fix. Each lifecycle callback is reported to ActivityLifecycleDispatcher, and
 * key, touch and focus events are offered to the delegate first.
 */
package com.lordaren.modular.component.framework.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import appcontext.AppContext;
import app.resources2.ColorIds;
import app.runtime.ActivityLifecycleDispatcher;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.badge.ShortcutBadgeManager;
import com.tencent.threadpool.ThreadPoolManager;
import com.lordaren.modular.common.base.util.SamsungLeakFixer;
import com.lordaren.modular.common.base.util.DisplayUtil;
import com.lordaren.modular.common.base.util.StatusBarUtil;
import com.lordaren.modular.common.base.util.EnvUtil;
import com.lordaren.modular.common.base.util.FringeScreenUtil;
import com.lordaren.modular.common.base.util.ActivityUtil;
import statusbar.StatusBarHelper;
import router.FragmentRouter;

import java.lang.reflect.Field;

/**
 * Callback registration and getNavigateBar forward to the delegate.
 */
public class BaseActivity extends AppCompatActivity implements FragmentHost {
    /**
     * Values for pageStyle; applyStatusBarStyle also treats 0 like STYLE_IMMERSIVE.
     */
    public static final int STYLE_FULLSCREEN = 1;
    public static final int STYLE_HIDE_STATUS_BAR = 2;
    public static final int STYLE_HIDE_NAV_BAR = 3;
    public static final int STYLE_IMMERSIVE_FULLSCREEN = 4;
    public static final int STYLE_IMMERSIVE = 5;
    /**
     * Extra naming the fragment that startInitialFragment opens; the whole extras bundle becomes
     * that fragment's arguments.
     */
    public static final String INTENT_FRAGMENT = "target_fragment";

    /**
     * Set in onResume, cleared in onPause, and read by isActivityResumed.
     */
    public boolean resumed;
    /**
     * Read once, in onCreate.
     */
    public boolean indicatorFixed = false;

    /**
     * Null until onCreate; the key, touch, focus and register/unregister methods dereference it,
     * so calling them earlier throws NullPointerException.
     */
    public ActivityDelegate delegate;
    public StatusBarHelper statusBarController = new StatusBarHelper(this);
    public View statusBarView;

    /**
     * Walks from the activity's runtime class up to, but not including, Object, looking for a
     * field declared as FRAGMENTS_TAG; the first class that declares it wins. The field is made
     * accessible and read off the activity, and null is returned when no class declares it. A
     * value that is not a String fails the cast with ClassCastException.
     */
    public static String getFragmentsTag(Activity activity) throws IllegalAccessException {
        Class cl = activity.getClass();
        Field theField = null;
        while (!cl.equals(Object.class)) {
            try {
                theField = cl.getDeclaredField("FRAGMENTS_TAG");
                break;
            } catch (NoSuchFieldException e) {

            }
            // The field is not declared in this class, so the search continues in the superclass.
            cl = cl.getSuperclass();
        }

        if (theField == null) {
            return null;
        } else {
            theField.setAccessible(true);
            return (String) theField.get(activity);
        }

    }

    public final void autoFixIndicator() {
        LogUtil.i("BaseActivity","bug fix needAutoFixIndicator = " + needAutoFixIndicator());
        if(!needAutoFixIndicator()) {
            return;
        }
        // Height of the screen's fringe; the padding listener is installed only when fringes are
        // supported and this height is positive.
        final int ih = FringeScreenUtil.getFringeHeight();
        LogUtil.i("BaseActivity","bug fix isSupportFringe = " + FringeScreenUtil.isSupportFringe());
        LogUtil.i("BaseActivity","bug fix ih = " + ih);

        if (FringeScreenUtil.isSupportFringe() && ih > 0) {
            final View contentView = findViewById(android.R.id.content);
            LogUtil.i("BaseActivity","bug fix contentView = " + contentView);
            if (contentView != null) {
                contentView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                            LogUtil.i("BaseActivity","bug fix onLayoutChange");
                            // The size is computed on a pool thread and setPadding is posted back
                            // to the view's thread; the listener removes itself so this runs once per
                            // activity.
                            ThreadPoolManager.DEFAULT.execute(new Runnable() {
                                @Override
                                public void run() {
                                    Point point = new Point();
                                    BaseActivity.this.getWindowManager().getDefaultDisplay().getSize(point);
                                    // Gap between the full screen height and the display size the
                                    // window manager reports; for example, a screen height of 2340
                                    // and a reported height of 2260 give 80.
                                    final int diffH = DisplayUtil.getScreenHeight() - point.y;
                                    LogUtil.i("BaseActivity","bug fix getScreenHeight = " + DisplayUtil.getScreenHeight());
                                    LogUtil.i("BaseActivity","bug fix getHeight = " + BaseActivity.this.getWindowManager().getDefaultDisplay().getHeight());

                                    LogUtil.w("BaseActivity", "bug fix. diffH:" + diffH);
                                    LogUtil.w("BaseActivity", "FringeScreenUtil. diffH:" + diffH);
                                    // Padding is applied only when the gap fits within the fringe
                                    // height: with a fringe of 90, a gap of 80 pads the bottom by
                                    // 80, while a gap of 130 leaves the content as it is.
                                    if (diffH <= FringeScreenUtil.getFringeHeight()) {
                                        LogUtil.w("BaseActivity", "bug fix. setPadding diffH :" + diffH);
                                        contentView.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                contentView.setPadding(0, 0, 0, diffH);
                                            }
                                        });
                                    }
                                }
                            });
                            contentView.removeOnLayoutChangeListener(this);
                        }
                    });
            }
        }
    }

    /**
     * Runs only when savedInstanceState is null, that is on a fresh creation and not a recreation.
     * The fragment named by INTENT_FRAGMENT is built by the router, given all intent extras as
     * arguments and put into the content container without a back stack entry. A missing intent,
     * extras bundle or name does nothing, and any exception is logged and swallowed.
     */
    public final void startInitialFragment(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            if (intent != null) {
                try {
                    Bundle arguments = intent.getExtras();
                    if (arguments != null) {
                        String name = arguments.getString(INTENT_FRAGMENT);
                        if (name != null) {
                            FragmentRouter router = FragmentRouter.getInstance();
                            Fragment fragment = (Fragment) router.build(name).navigation(this);
                            if (fragment != null) {
                                LogUtil.i("BaseActivity", "transaction.replace:" + fragment);
                                fragment.setArguments(arguments);
                                FragmentTransaction transaction = beginTransaction();
                                transaction.disallowAddToBackStack();
                                transaction.replace(android.R.id.content, fragment);
                                transaction.commit();
                            } else {
                                LogUtil.w("BaseActivity", "Cannot create fragment for " + getClass().getSimpleName() + ", is something wrong?");
                            }
                        }
                    }
                } catch (Exception e) {
                    LogUtil.w("BaseActivity", "error occur when create fragment for " + getClass().getSimpleName(), e);
                }
            }
        }
    }

    /**
     * 由Activity来实现Fragment的Transaction
     */
    public void performStartFragment(String fragment, Bundle args, boolean stackCleared) {
        // The new fragment either replaces everything in the content container or is stacked on
        // top with back stack entries, depending on stackCleared and on what the manager already
        // holds.
        FragmentManager fm = getSupportFragmentManager();
        if (fm == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to FragmentManager");
        }
        if (TextUtils.isEmpty(fragment)) {
            throw new IllegalStateException("No fragment specified");
        }
        FragmentRouter router = FragmentRouter.getInstance();
        // A name the router cannot resolve is logged and ignored, as in startInitialFragment.
        Fragment f = (Fragment) router.build(fragment).navigation();
        if (f == null) {
            LogUtil.w("BaseActivity", "Cannot create fragment " + fragment + " for " + getClass().getSimpleName());
            return;
        }

        if (args != null) {
            f.setArguments(args);
        }

        // Clearing is chosen unless the caller asked to keep the stack and something is already
        // shown or stacked. For example, a first call on an empty manager replaces even with
        // stackCleared false, while a later call with stackCleared false stacks.
        boolean needClearFragmentStack = true;
        if (!stackCleared && (fm.findFragmentById(android.R.id.content) != null || fm.getBackStackEntryCount() > 0)) {
            needClearFragmentStack = false;
        }

        if (!needClearFragmentStack) {
            {
                // Push an empty placeholder entry first, then add the fragment on top of it.
                Fragment tempFragment = new Fragment();
                FragmentTransaction tempTransaction = beginTransaction();
                // Replace removes whatever fragments sit in the container, then remove takes the
                // placeholder out again, so the container ends empty; because this is on the back
                // stack, popping it brings the earlier fragments back.
                tempTransaction.replace(android.R.id.content, tempFragment);
                tempTransaction.remove(tempFragment);
                tempTransaction.addToBackStack(null);
                try {
                    // commit throws IllegalStateException once the state has been saved; the
                    // fallback commits anyway and accepts that the transaction may be lost if the
                    // activity is restored.
                    tempTransaction.commit();
                } catch (IllegalStateException e) {
                    tempTransaction.commitAllowingStateLoss();
                }
            }
            {
                // 显示要显示页面
                FragmentTransaction tranction = beginTransaction();

                // Added, not replaced, into the emptied container, with its own back stack entry,
                // so each stacked call leaves two back stack entries.
                tranction.add(android.R.id.content, f);

                tranction.addToBackStack(null);
                try {
                    tranction.commit();
                } catch (IllegalStateException e) {
                    tranction.commitAllowingStateLoss();
                }
            }
        } else {
            if (fm.getBackStackEntryCount() > 0) {
                try {
                    // Pops every back stack entry (a null name with the inclusive flag) before
                    // replacing; a failure is logged and the replace still runs.
                    fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                } catch (Throwable e) {
                    LogUtil.e("BaseActivity", "performStartFragment fm.popBackStack error", e);
                }
            }
            FragmentTransaction transaction = beginTransaction();
            transaction.replace(android.R.id.content, f);
            // With no back stack entry, back leaves this screen instead of returning to an earlier
            // fragment.
            transaction.disallowAddToBackStack();
            try {
                transaction.commit();
            } catch (IllegalStateException e) {
                transaction.commitAllowingStateLoss();
            }
        }
    }

    public final void removeFragmentsTag(Bundle savedInstanceState) {
        // Must run before super.onCreate, as onCreate does, so the entry stored under the
        // FRAGMENTS_TAG key is gone from the saved bundle before super.onCreate reads it. With no
        // such field or a null bundle, nothing changes.
        if (savedInstanceState != null) {
            String key = null;
            try {
                key = BaseActivity.getFragmentsTag(this);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            if (key != null) {
                savedInstanceState.remove(key);
            }
        }
    }

    /**
     * Darkens a color by a factor and makes it opaque.
     *
     * @param color  The base color.
     * @param factor The darkening factor. Range from 0 to 255; 0 returns the color unchanged.
     * @return The computed color.
     */
    public static int applyAlpha(@ColorInt final int color, final int factor) {
        int red;
        int green;
        int blue;
        float percent = 0;
        int resultColor = 0;
        float factorPercent = factor / 255.0f;
        // Returns before alpha is forced, so with factor 0 the input alpha is kept as well.
        if (factor == 0) {
            return color;
        }
        // Example: factor 51 gives 0.2, so percent is 0.8 and a channel of 128 becomes (int)(128 ×
        // 0.8 + 0.5) = 102; 0xFF808080 turns into 0xFF666666.
        percent = 1.0f - factorPercent;
        red = (color & 0x00FF0000) >> 16;
        green = (color & 0x0000FF00) >> 8;
        blue = (color & 0x000000FF);

        // Adding 0.5 before the int cast rounds to the nearest value instead of truncating.
        red = (int) (red * percent + 0.5);
        green = (int) (green * percent + 0.5);
        blue = (int) (blue * percent + 0.5);

        resultColor = resultColor | 0xFF000000;
        resultColor = resultColor | (red << 16);
        resultColor = resultColor | (green << 8);
        resultColor = resultColor | blue;
        return resultColor;
    }

    /**
     * Page style of this activity, one of the STYLE_ constants.
     */
    public int pageStyle() {
        // Default for every subclass that does not override it; returning another STYLE_ value
        // changes what applyStatusBarStyle does.
        return STYLE_IMMERSIVE_FULLSCREEN;
    }

    public void applyStatusBarStyle(Activity activity) {
        ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // pageStyle is called again for each branch, so an override must return the same value
        // each time; values other than the five constants and 0 fall through with no change.
        if (pageStyle() == STYLE_IMMERSIVE || pageStyle() == 0) {
            // STYLE_IMMERSIVE and 0 pad the content down by the status bar height because
            // applyImmersiveFlags lets the layout extend under the bar; STYLE_IMMERSIVE_FULLSCREEN
            // below resets the padding so content starts at the very top.
            contentView.setPadding(0, StatusBarUtil.INSTANCE.getStatusBarHeight(), 0, 0);

            {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // Factor 0 returns the color as is; applyImmersiveFlags runs afterwards and sets
                // the bar to transparent, which is the color left on the window.
                getWindow().setStatusBarColor(applyAlpha(getStatusBarColor(), 0));
                statusBarController.setDarkMode(statusBarController.isEnabled());
                applyImmersiveFlags();
            }
        } else if (pageStyle() == STYLE_IMMERSIVE_FULLSCREEN) {
                {
                    contentView.setPadding(0, 0, 0, 0);
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    getWindow().setStatusBarColor(applyAlpha(getStatusBarColor(), 0));
                    statusBarController.setDarkMode(statusBarController.isEnabled());
                    applyImmersiveFlags();
                }
        } else if (pageStyle() == STYLE_FULLSCREEN) {
            // Delegates to EnvUtil; the content padding is not touched in this branch.
            EnvUtil.setImmersiveMode(getWindow());
        } else if (pageStyle() == STYLE_HIDE_NAV_BAR) {
            // The navigation bar is left unchanged.
        } else if (pageStyle() == STYLE_HIDE_STATUS_BAR) {
            EnvUtil.hideTopBar2(getWindow());
        }
    }

    /**
     * Status bar background color.
     */
    @ColorInt
    public int getStatusBarColor() {
        // Subclasses override this to change the status bar color; the default is the white color
        // resource.
        return getResources().getColor(ColorIds.colorWhite);
    }

    public void applyImmersiveFlags() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets the content draw behind the status bar, which
        // is then made transparent.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityLifecycleDispatcher dispatcher = ActivityLifecycleDispatcher.getInstance();
        dispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Above API 23, back is handled by super directly. On API 23 and older, the private
        // mStateSaved flag of the fragment manager is read first, and back is skipped while that
        // state is saved.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            super.onBackPressed();
        } else {
            boolean fragmentIsSaved = false;
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            if (supportFragmentManager != null) {
                try {
                    Class clazz = supportFragmentManager.getClass();
                    // getDeclaredField looks only at the manager's runtime class; if the field is
                    // not there, the exception is logged, the flag stays false and back proceeds.
                    Field field = clazz.getDeclaredField("mStateSaved");
                    field.setAccessible(true);
                    fragmentIsSaved = field.getBoolean(supportFragmentManager);
                } catch (Exception e) {
                    LogUtil.e("BaseActivity", "reflect mStateSaved exception", e);
                }
            }
            if(!fragmentIsSaved) {
                try {
                    // Any throwable from the back press is logged and swallowed.
                    super.onBackPressed();
                } catch (Throwable error) {
                    LogUtil.e("BaseActivity", "onBackPressed:", error);
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Placed before super.onCreate so the removed entry is never read; the delegate is also
        // built before super.onCreate, using indicatorFixed as it stands at this point.
        removeFragmentsTag(savedInstanceState);
        delegate = new ActivityDelegate(this, indicatorFixed);
        super.onCreate(savedInstanceState);
        delegate.onCreate(savedInstanceState);

        // The style and the fringe fix come after delegate.onCreate; the dispatcher hears of the
        // creation before the initial fragment is started.
        applyStatusBarStyle(this);

        autoFixIndicator();

        ActivityLifecycleDispatcher.getInstance().dispatchActivityCreated(this, savedInstanceState);
        startInitialFragment(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityUtil.setGestureBoostContext();
        ActivityUtil.releaseFastgrabContext(this);
        SamsungLeakFixer.fixSamsungLeak(this);
        ActivityLifecycleDispatcher dispatcher = ActivityLifecycleDispatcher.getInstance();
        dispatcher.dispatchActivityDestroyed(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Event types for the delegate: 0 down, 1 up, 2 multiple, 3 long press.
        if (delegate.handleKeyEvent(KeyEvent.ACTION_DOWN, keyCode, event)) {
            return true;
        }
        // Only events the delegate does not consume reach the default handling; the other key and
        // touch handlers follow the same pattern.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        if (delegate.handleKeyEvent(3, keyCode, event)) {
            return true;
        }
        return super.onKeyLongPress(keyCode, event);
    }

    @Override
    public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
        if (delegate.handleKeyEvent(KeyEvent.ACTION_MULTIPLE, keyCode, event)) {
            return true;
        }
        return super.onKeyMultiple(keyCode, repeatCount, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (delegate.handleKeyEvent(KeyEvent.ACTION_UP, keyCode, event)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        ActivityLifecycleDispatcher dispatcher = ActivityLifecycleDispatcher.getInstance();
        dispatcher.dispatchActivityPaused(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        ActivityLifecycleDispatcher dispatcher = ActivityLifecycleDispatcher.getInstance();
        dispatcher.dispatchActivityResumed(this);
        // The launcher shortcut badge is cleared on every resume.
        ShortcutBadgeManager.getInstance(AppContext.getContext()).clearBadge();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ActivityLifecycleDispatcher.getInstance().dispatchActivitySaveInstanceState(this, outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getIdentifier returns 0 when the system has no id with this name.
        int splitActionbarId = Resources.getSystem().getIdentifier("split_action_bar", "id", "android");

        final View view = getWindow().getDecorView().findViewById(splitActionbarId);
        if (view != null) {
            // The split action bar, when present, is hidden at the next layout pass; the listener
            // removes itself, so it fires once per onStart.
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @SuppressWarnings("deprecation")
                @Override
                public void onGlobalLayout() {
                    view.setVisibility(View.GONE);
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
        ActivityLifecycleDispatcher.getInstance().dispatchActivityStarted(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        ActivityLifecycleDispatcher.getInstance().dispatchActivityStopped(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Always reports up navigation as handled: when super cannot navigate up, the activity
        // finishes instead.
        if (!super.onSupportNavigateUp()) {
            finish();
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (delegate.handleTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Each user interaction is reported through dispatchActivityPreCreated, and
        // onUserLeaveHint below reports through dispatchActivityPostCreated.
        ActivityLifecycleDispatcher.getInstance().dispatchActivityPreCreated(this);
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        ActivityLifecycleDispatcher.getInstance().dispatchActivityPostCreated(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        delegate.onWindowFocusChanged(hasFocus);
    }

    /**
     * Shows a view of the given color over the status bar area.
     */
    public void setStatusBackgroundColor(int color) {
        // A single status bar view is created on the first call and reused afterwards; it spans
        // the full width at the measured status bar height and is added to the window content
        // after the existing views.
        if (statusBarView == null) {
            statusBarView = new View(this);
            statusBarView.setBackgroundColor(color);
            statusBarView.setVisibility(View.VISIBLE);
            getWindow().addContentView(statusBarView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.INSTANCE.measureStatusBarHeight(AppContext.getContext())));
        } else {
            statusBarView.setVisibility(View.VISIBLE);
            statusBarView.setBackgroundColor(color);
        }
    }

    public void setStatusBackgroundResource(int colorRes) {
        // Resource id 0 hides the status bar view, if one exists, instead of coloring it.
        if (colorRes == 0) {
            if (statusBarView != null) {
                statusBarView.setVisibility(View.GONE);
            }
            return;
        }
        setStatusBackgroundColor(getResources().getColor(colorRes));
    }

    public void startFragment(String name) {
        // The overloads default clearStack to false and arguments to null, and all of them end in
        // performStartFragment.
        startFragment(name, false);
    }

    public void startFragment(String name, boolean clearStack) {
        startFragment(name, null, clearStack);
    }

    public void startFragment(String name, Bundle arguments) {
        startFragment(name, arguments, false);
    }

    public void startFragment(String name, Bundle arguments, boolean clearStack) {
        performStartFragment(name, arguments, clearStack);
    }

    public boolean isActivityResumed() {
        return resumed;
    }

    public boolean isLightModeSupport() {
        boolean support;
        // Light mode counts as supported when the helper's static statusBarMode is positive.
        support = StatusBarHelper.statusBarMode > 0;
        return support;
    }

    @Override
    public void registerForKeyEvent(KeyEvent.Callback callback) {
        delegate.registerForKeyEvent(callback);
    }

    @Override
    public void unregisterForKeyEvent(KeyEvent.Callback callback) {
        delegate.unregisterForKeyEvent(callback);
    }

    @Override
    public void registerForTouchCallback(TouchCallback callback) {
        delegate.registerForTouchCallback(callback);
    }

    @Override
    public void unregisterForTouchCallback(TouchCallback callback) {
        delegate.unregisterForTouchCallback(callback);
    }

    @Override
    public void registerForWindowCallback(WindowCallback callback) {
        delegate.registerForWindowCallback(callback);
    }

    @Override
    public void unregisterForWindowCallback(WindowCallback callback) {
        delegate.unregisterForWindowCallback(callback);
    }

    @Override
    public void registerForMenuCallback(MenuCallback callback) {
        delegate.registerForMenuCallback(callback);
    }

    @Override
    public void unregisterForMenuCallback(MenuCallback callback) {
        delegate.unregisterForMenuCallback(callback);
    }

    @Override
    public NavigateBar getNavigateBar() {
        return delegate.getNavigateBar();
    }

    public void enableFixedIndicator() {
        // Takes effect only if called before onCreate, where indicatorFixed is handed to the
        // delegate's constructor.
        indicatorFixed = true;
    }

    /**
     * Whether the content view gets bottom padding on fringe screens.
     */
    public boolean needAutoFixIndicator() {
        // Overriding this to return false makes autoFixIndicator return before installing its
        // listener.
        return true;
    }

    public void setStatusBarLightMode(boolean mode) {
        statusBarController.setDarkMode(mode);
    }

    public void invalidateHost(int id) {
        delegate.invalidateHost(id);
    }

    public FragmentTransaction beginTransaction() {
        // Every transaction in this class is created here, through FragmentTransactionWrapper.
        FragmentManager manager = getSupportFragmentManager();
        return FragmentTransactionWrapper.create(manager);
    }
}
