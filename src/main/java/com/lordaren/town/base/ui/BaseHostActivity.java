/*
 * Base AppCompat activity that hands key, touch, window-focus and callback registration to a
 * HostImpl built in onCreate, and sets up the status bar from the overridable pageStyle(). During
 * onCreate it drops saved fragment state, builds the host, applies status bar padding and window
 * flags through setStatusBarPadding, and, when needAutoFixIndicator() allows, pads the content
 * bottom once on fringe screens. startFragment shows fragments in android.R.id.content, either
 * stacking the new one on the back stack or clearing the stack and replacing the content.
 * resumedFlag is true only between onResume and onPause.
 */
package com.lordaren.town.base.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tencent.component.utils.LogUtil;

import lib.common.thread.ThreadUtil;
import lib.app.core.base.AppContext;
import lib.app.core.base.AppResourceIds;
import lib.app.core.base.ColorResourceIds;
import lib.app.core.base.host.HostCallbacks;
import lib.app.core.base.host.HostImpl;
import lib.app.core.base.host.StatusBarMode;
import lib.app.core.base.util.ActivityTracker;
import lib.app.core.base.util.FringeScreenUtil;
import lib.app.core.base.util.ScreenUtil;
import lib.app.core.base.util.StatusBarUtil;
import lib.app.core.common.helper.ActivityReleaser;
import lib.app.core.common.helper.ComponentReleaser;
import lib.app.core.common.helper.DimensionHelper;
import ext.statusbar.translucent.TranslucentStatusBar;

import java.lang.reflect.Field;

public class BaseHostActivity extends AppCompatActivity implements HostCallbacks
{
    public static final String TAG = "BaseHostActivity";
    /**
     * Values returned by pageStyle(); setStatusBarPadding branches on them, and the default 0 is
     * handled like STYLE_IMMERSIVE.
     */
    public static final int STYLE_FULLSCREEN = 1;
    public static final int STYLE_HIDE_STATUS_BAR = 2;
    public static final int STYLE_HIDE_NAV_BAR = 3;
    public static final int STYLE_IMMERSIVE_FULLSCREEN = 4;
    public static final int STYLE_IMMERSIVE = 5;
    private static final int DEFAULT_TITLE = AppResourceIds.app_title;
    /**
     * Assigned only in onCreate, so every method that delegates to it (key, touch, focus, register
     * and unregister calls, getNavigateBar, invalidateHost) needs onCreate to have run first.
     */
    private HostImpl mHostImpl;
    /**
     * Starts at AppResourceIds.app_title; onCreate calls setTitle only when this is nonzero.
     */
    private int mTitle = DEFAULT_TITLE;
    /**
     * Read only when HostImpl is constructed in onCreate, so setNotNeedActionBar() changes nothing
     * unless it is called before that point.
     */
    private boolean notNeedActionBar = false;
    /**
     * Bar-sized view created lazily by setStatusBackgroundColor and reused by later calls.
     */
    private View transView;
    private boolean resumedFlag;
    /**
     * Built at field initialisation, before onCreate, with this activity as its owner.
     */
    private StatusBarMode statusBarMode=new StatusBarMode(this);
    public FragmentTransaction beginTransaction()
    {
        return getSupportFragmentManager().beginTransaction();
    }

    @Override
    public NavigateBar getNavigateBar()
    {
        return mHostImpl.getNavigateBar();
    }

    @ColorInt
    public int getStatusBarColor(){
        // Default color that setStatusBarPadding hands to calculateStatusColor; subclasses can
        // override it.
        return getResources().getColor(ColorResourceIds.colorWhite);
    }

    public void invalidateHost(int style)
    {
        mHostImpl.invalidate(style);
    }

    public boolean isActivityResumed()
    {
        return resumedFlag;
    }

    public boolean isLightModeSupport(){
        // Reads a static counter on StatusBarMode; any positive value counts as supported.
        return StatusBarMode.lightModeSupport>0;
    }
    @Override
    public void onBackPressed()
    {
        // Above API 23 the platform path is used directly; the reflective check below runs only on
        // API 23 and lower.
        if (Build.VERSION.SDK_INT > 23) {
            super.onBackPressed();
        } else {
            // Stays false if the field lookup fails, so a failed reflection still lets the back
            // press through.
            boolean isStateSaved = false;
            // 反射判断是否已经执行onSaveInstanceState
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            if (supportFragmentManager != null) {
                try {
                    Field mStateSavedField = supportFragmentManager.getClass().getDeclaredField("mStateSaved");
                    mStateSavedField.setAccessible(true);
                    isStateSaved = mStateSavedField.getBoolean(supportFragmentManager);
                } catch (Exception e) {
                    LogUtil.e(TAG, "reflect mStateSaved exception", e);
                }
            }
            // A back press after the FragmentManager has saved its state is skipped, because
            // fragment transactions it triggers would throw IllegalStateException at that point.
            if (!isStateSaved) {
                try {
                    super.onBackPressed();
                } catch (Throwable ignore) {
                    LogUtil.e(TAG, "onBackPressed:", ignore);
                }
            }
        }
    }

    @Override
    public void onContextMenuClosed(Menu menu)
    {
        super.onContextMenuClosed(menu);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // On recreation the entry under the FRAGMENTS_TAG key is removed before super.onCreate, so
        // the saved fragment state in that entry is not restored; fragments are then shown afresh
        // through startFragment.
        if (savedInstanceState != null) {
            String fragmentsTagString=null;
            try {
                fragmentsTagString=getFragmentsTagString(this);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            if(fragmentsTagString!=null) {
                savedInstanceState.remove(fragmentsTagString);
            }
        }
        // Must come before super.onCreate so the host exists when the superclass starts creating
        // the activity.
        mHostImpl = new HostImpl(this, notNeedActionBar);
        super.onCreate(savedInstanceState);
        if (mTitle != 0) {
            setTitle(mTitle);
        }
        // Runs after super.onCreate so the host restores its own state onto the built activity; a
        // null bundle reaches it on first launch.
        mHostImpl.restoreState(savedInstanceState);
        setStatusBarPadding(this);
        LogUtil.i(TAG, "bug fix needAutoFixIndicator = " + needAutoFixIndicator());
        // Fringe handling needs both a supported fringe and a positive fringe height; otherwise no
        // listener is attached.
        if (needAutoFixIndicator()) {
            final int ih = FringeScreenUtil.getFringeHeight();
            LogUtil.i(TAG, "bug fix isSupportFringe = " + FringeScreenUtil.isSupportFringe());
            LogUtil.i(TAG, "bug fix ih = " + ih);
            if (FringeScreenUtil.isSupportFringe()) {
                if (ih > 0) {
                    View contentView = findViewById(android.R.id.content);
                    LogUtil.i(TAG, "bug fix contentView = " + contentView);
                    if (contentView != null) {
                        contentView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                            @Override
                            public void onLayoutChange(final View content, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                                LogUtil.i(TAG, "bug fix onLayoutChange");
                                ThreadUtil.BackgroundExecutor.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Point screenSize = new Point();
                                        getWindowManager().getDefaultDisplay().getSize(screenSize);
                                        // Difference between the physical screen height and the
                                        // usable display height; for example 2340 minus 2200 gives
                                        // 140.
                                        final int diffH = ScreenUtil.getScreenHeight() - screenSize.y;
                                        LogUtil.i(TAG, "bug fix getScreenHeight = " + ScreenUtil.getScreenHeight());
                                        LogUtil.i(TAG, "bug fix getHeight = " + getWindowManager().getDefaultDisplay().getHeight());
                                        LogUtil.w(TAG, "bug fix. diffH:" + diffH);
                                        LogUtil.w(TAG, "FringeScreenUtil. diffH:" + diffH);
                                        // With a fringe height of 150, a diffH of 140 passes and
                                        // becomes bottom padding; with a fringe height of 80 it
                                        // does not and nothing changes. A diffH of zero or less
                                        // also passes.
                                        if (diffH <= FringeScreenUtil.getFringeHeight()) {
                                            LogUtil.w(TAG, "bug fix. setPadding diffH :" + diffH);
                                            // setPadding is posted back to the view's thread.
                                            content.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    content.setPadding(0, 0, 0, diffH);
                                                }
                                            });
                                        }
                                    }
                                });
                                // Removing the listener on its first call makes the padding check
                                // run once per activity, even though the task above finishes later
                                // on a background thread.
                                content.removeOnLayoutChangeListener(this);
                            }
                        });
                    }
                }

            }
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Only this Activity is removed from the tracker.
        ActivityTracker.remove(this);
        // Release runs after super.onDestroy, so the activity is already torn down when the
        // releasers see it.
        ActivityReleaser.release(this);
        ComponentReleaser.releaser.release(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Each key hook passes its own fixed code to the host; when the host returns true the
        // event counts as consumed and the superclass never sees it.
        if (mHostImpl.dispatchKey(0, keyCode, event))
            return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event)
    {
        if (mHostImpl.dispatchKey(3, keyCode, event))
            return true;
        return super.onKeyLongPress(keyCode, event);
    }

    @Override
    public boolean onKeyMultiple(int keyCode, int repeateCount, KeyEvent event)
    {
        if (mHostImpl.dispatchKey(2, keyCode, event))
            return true;
        return super.onKeyMultiple(keyCode, repeateCount, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        if (mHostImpl.dispatchKey(1, keyCode, event))
            return true;
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Cleared after super.onPause, so isActivityResumed() stays true for the whole of
        // super.onPause.
        resumedFlag=false;
    }
    @Override
    @TargetApi(19)
    public void onResume()
    {
        super.onResume();
        // Set only after super.onResume returns.
        resumedFlag=true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Looks up the platform's split action bar view id by name; when that view exists it is
        // hidden.
        final int splitActionBarId = Resources.getSystem().getIdentifier("split_action_bar", "id", "android");
        final View splitActionBar = getWindow().getDecorView().findViewById(splitActionBarId);
        if (splitActionBar != null)
            splitActionBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout()
                {
                    splitActionBar.setVisibility(View.GONE);
                }
            });
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    @Override
    public boolean onSupportNavigateUp()
    {
        // When the superclass cannot navigate up, the activity finishes instead; either way the up
        // event is reported as handled.
        if (!super.onSupportNavigateUp())
            finish();
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Touch goes to the host first; the superclass handles it only if the host returns false.
        if (mHostImpl.dispatchTouch(event))
            return true;
        return super.onTouchEvent(event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        // Forwarded after the superclass, whether focus was gained or lost.
        mHostImpl.dispatchWindowFocus(hasFocus);
    }

    /**
     * The fragment class name is the intent's component class name; a null intent or missing
     * component yields null.
     */
    private static String findFragment(Intent intent)
    {
        ComponentName cn = null;
        if (intent != null)
            cn = intent.getComponent();
        if (cn == null)
            return null;
        return cn.getClassName();
    }

    /**
     * Shows the fragment named by the intent's component in android.R.id.content; throws
     * IllegalStateException when no name is found, and instantiates by class name with the intent
     * extras as arguments.
     */
    public void performStartFragment(Intent intent, boolean clearTop)
    {
        FragmentManager fm = getSupportFragmentManager();
        if (fm == null)
            throw new IllegalStateException("Fragment " + this + " not attached to FragmentManager");
        String fragment = findFragment(intent);
        if (TextUtils.isEmpty(fragment))
            throw new IllegalStateException("No fragment specified");
        Bundle args = intent.getExtras();
        // Empty extras become null arguments, so the new fragment gets no argument bundle at all.
        if (args != null && args.isEmpty())
            args = null;
        // The stacking path is used only without clearTop and only when the container already
        // holds a fragment or the back stack is non-empty; a first fragment in an empty activity
        // always takes the replace path.
        boolean noReset = (!clearTop) && (fm.findFragmentById(android.R.id.content) != null || fm.getBackStackEntryCount() > 0);
        if (noReset) {
            // Replacing the container with a blank fragment and removing it in the same back-stack
            // transaction empties the container while letting Back restore what was there.
            FragmentTransaction tx = beginTransaction();
            Fragment cur = new Fragment();
            tx.replace(android.R.id.content, cur);
            tx.remove(cur);
            tx.addToBackStack(null);
            try {
                // If commit throws IllegalStateException, as it does after state is saved, the
                // same transaction is committed allowing state loss.
                tx.commit();
            } catch (IllegalStateException e) {
                tx.commitAllowingStateLoss();
            }

            // Second entry adds the new fragment, so each stacked start pushes two back stack
            // entries and Back first removes the new fragment.
            FragmentTransaction tx1 = beginTransaction();
            Fragment newFt = Fragment.instantiate(this, fragment, args);
            tx1.add(android.R.id.content, newFt);
            tx1.addToBackStack(null);
            try {
                tx1.commit();
            } catch (IllegalStateException e) {
                tx1.commitAllowingStateLoss();
            }
        } else {
            int count = fm.getBackStackEntryCount();
            if (count > 0) {
                try {
                    // Pops every entry up to the root so the new fragment starts with an empty
                    // back stack; errors are logged and the replace below still runs.
                    fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                } catch (Throwable ignore) {
                    LogUtil.e(TAG, "performStartFragment fm.popBackStack error", ignore);
                }
            }

            FragmentTransaction tx = beginTransaction();
            Fragment newFt = Fragment.instantiate(this, fragment, args);
            tx.replace(android.R.id.content, newFt);
            // This replace is not recorded, so Back from here leaves the fragment stack empty
            // rather than restoring earlier fragments.
            tx.disallowAddToBackStack();
            try {
                tx.commit();
            } catch (IllegalStateException e) {
                tx.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Walks from the runtime class up the superclass chain to the first class declaring
     * FRAGMENTS_TAG and returns that field's value read on the given activity, or null when no
     * class up to Object declares it.
     */
    public static String getFragmentsTagString(Activity delegate)throws IllegalAccessException{
        Class mActivityClass = delegate.getClass();
        Field fTagField = null;
        while (!mActivityClass.equals(Object.class)) {
            try {
                fTagField = mActivityClass.getDeclaredField("FRAGMENTS_TAG");
                break;
            } catch (NoSuchFieldException e) {
                mActivityClass = mActivityClass.getSuperclass();
            }
        }
        if(null == fTagField) {
            return null;
        }
        fTagField.setAccessible(true);
        String fTag=(String) fTagField.get(delegate);
        return fTag;
    }

    @Override
    public void registerForKeyEvent(KeyEvent.Callback callback)
    {
        mHostImpl.registerForKeyEvent(callback);
    }

    @Override
    public void registerForMenuCallback(HostCallbacks.MenuCallback callback)
    {
        mHostImpl.registerForMenuCallback(callback);
    }

    @Override
    public void registerForTouchCallback(HostCallbacks.TouchCallback callback)
    {
        mHostImpl.registerForTouchCallback(callback);
    }

    @Override
    public void registerForWindowCallback(HostCallbacks.WindowCallback callback)
    {
        mHostImpl.registerForWindowCallback(callback);
    }

    public void setNotNeedActionBar()
    {
        // One-way switch; nothing here sets it back to false.
        notNeedActionBar = true;
    }

    public void setStatusBackgroundColor(int color)
    {
        if (transView == null) {
            transView = new View(this);
            transView.setBackgroundColor(color);
            transView.setVisibility(View.VISIBLE);
            // The view spans the full width (-1 is MATCH_PARENT) and is as tall as the status bar,
            // laid over the content at the top.
            getWindow().addContentView(transView, new ViewGroup.LayoutParams(-1, DimensionHelper.helper.getStatusBarHeight(AppContext.getContext())));
        } else {
            transView.setVisibility(View.VISIBLE);
            transView.setBackgroundColor(color);
        }
    }

    public void setStatusBackgroundResource(int resId)
    {
        // Zero hides an existing bar view and never creates one; any other id is resolved to a
        // color and shown.
        if (resId == 0) {
            if (transView != null)
                transView.setVisibility(View.GONE);
            return;
        }
        setStatusBackgroundColor(getResources().getColor(resId));
    }

    /**
     * 状态栏文字image的颜色设置
     */
    public void setStatusBarLightMode(boolean lightMode){
        statusBarMode.setLightMode(lightMode);
    }
    /**
     * Applies the page style: the default and STYLE_IMMERSIVE keep content below the status bar
     * with top padding, immersive fullscreen draws content under it, fullscreen and
     * hide-status-bar go through StatusBarUtil, and STYLE_HIDE_NAV_BAR or an unknown value changes
     * nothing.
     */
    public void setStatusBarPadding(Activity activity){
        ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);

        if (pageStyle() == STYLE_IMMERSIVE || pageStyle()==0) {
            contentView.setPadding(0, getStatusBarHeight(), 0, 0);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Alpha 0 returns the color unchanged; setStatusBarTransparent runs last in this
            // branch, so on API 21 and above the transparent color it sets is the one left on the
            // window.
            getWindow().setStatusBarColor(calculateStatusColor(getStatusBarColor(), 0));
            // Re-applies the current light-mode setting after the window flags change.
            statusBarMode.setLightMode(statusBarMode.isLightMode());
            setStatusBarTransparent();
        } else if (pageStyle() == STYLE_IMMERSIVE_FULLSCREEN) { // 沉浸式全屏
            contentView.setPadding(0, 0, 0, 0);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 修改颜色
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(calculateStatusColor(getStatusBarColor(), 0));
            statusBarMode.setLightMode(statusBarMode.isLightMode());
            setStatusBarTransparent();
        } else if (pageStyle() == STYLE_FULLSCREEN) { // 全屏
            StatusBarUtil.setFullscreen(getWindow());
        } else if (pageStyle() == STYLE_HIDE_NAV_BAR) { // 隐藏导航栏：不做处理
        } else if (pageStyle() == STYLE_HIDE_STATUS_BAR) { // 隐藏状态栏
            StatusBarUtil.setHideStatusBar(getWindow());
        }
    }
    public void transparentStatusBar(boolean translucentStatusBar){
        if(translucentStatusBar){
            TranslucentStatusBar.setTranslucent(this);
        }else{
            TranslucentStatusBar.clearTranslucent(this);
        }
    }
    public void setStatusBarTransparent(){
        // From API 21 the layout is extended under a transparent status bar; on API 19 and 20 only
        // the translucent flag is available; below that nothing is done.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//透明状态栏
        }
    }

    public void startFragment(Intent intent)
    {
        startFragment(intent, false);
    }

    public void startFragment(Intent intent, boolean clearTop)
    {
        performStartFragment(intent, clearTop);
    }

    public void startFragment(Class<?> clz, Bundle args)
    {
        startFragment(clz, args, false);
    }

    /**
     * Wraps the class in an explicit intent so findFragment recovers its name; empty args are not
     * attached, matching the null-args rule in performStartFragment.
     */
    public void startFragment(Class<?> clz, Bundle args, boolean clearTop)
    {
        Intent intent = new Intent(this, clz);
        if (args != null && !args.isEmpty())
            intent.putExtras(args);
        performStartFragment(intent, clearTop);
    }

    /**
     * Reads the platform status_bar_height dimension in pixels; below API 19 it reports 0, so the
     * default page style adds no top padding there.
     */
    public static int getStatusBarHeight() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return 0;
        }
        int result;
        int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
        result = Resources.getSystem().getDimensionPixelSize(resourceId);
        return result;
    }
    public static int getNavigationBarHeight(){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return 0;
        }
        int result;
        int resourceId = Resources.getSystem().getIdentifier("navigation_bar_height", "dimen", "android");
        result = Resources.getSystem().getDimensionPixelSize(resourceId);
        return result;
    }
    /**
     * Darkens the color toward black by alpha/255 and forces full opacity. Example: 0xFF808080
     * with alpha 128 gives a factor of about 0.498, each channel becomes 64, result 0xFF404040.
     */
    private static int calculateStatusColor(@ColorInt int color, int alpha) {
        if (alpha == 0) {
            return color;
        }
        float a = 1 - alpha / 255f;
        int red = color >> 16 & 0xff;
        int green = color >> 8 & 0xff;
        int blue = color & 0xff;
        red = (int)(red * a + 0.5);
        green = (int)(green * a + 0.5);
        blue = (int)(blue * a + 0.5);
        // The input's own alpha byte is dropped; the result is always opaque.
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }
    @Override
    public void unregisterForKeyEvent(KeyEvent.Callback callback)
    {
        mHostImpl.unregisterForKeyEvent(callback);
    }

    @Override
    public void unregisterForMenuCallback(HostCallbacks.MenuCallback callback)
    {
        mHostImpl.unregisterForMenuCallback(callback);
    }

    @Override
    public void unregisterForTouchCallback(HostCallbacks.TouchCallback callback)
    {
        mHostImpl.unregisterForTouchCallback(callback);
    }

    @Override
    public void unregisterForWindowCallback(HostCallbacks.WindowCallback callback)
    {
        mHostImpl.unregisterForWindowCallback(callback);
    }

    /**
     * Returns true, so the fringe padding check in onCreate runs unless a subclass overrides this
     * to return false.
     */
    public boolean needAutoFixIndicator() {
        return true;
    }

    /**
     * 控制页面布局的样式（主要是状态栏、沉浸式），
     * 覆盖此方法可以不同页面采用不同的样式
     */
    public int pageStyle() {
        // Zero is the default style, which setStatusBarPadding handles the same way as
        // STYLE_IMMERSIVE.
        return 0;
    }
}
