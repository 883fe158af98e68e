/*
 * Base fragment for screens hosted by an activity that implements HostCallbacks; it registers its
 * touch, window, key and menu callbacks with the host only while it is visible, and it keeps its
 * own fragment back stack with optional results. Visibility changes from onResume, onPause,
 * onHiddenChanged and setUserVisibleHint all lead to updateCallbacks. Starting another fragment
 * hides or removes this one and adds the new one under android.R.id.content. performFinish pops
 * those back-stack entries and, for a fragment started for result, marks its caller so that
 * deliverResultIfReady calls onFragmentResult. Result flags, request code, caller fragment and
 * saved view state are kept in the instance-state bundle.
 */
package com.lordaren.town.base.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tencent.component.utils.LogUtil;
import com.lordaren.town.framework.util.KeyboardUtils;

import shared.core.global.AppGlobals;
import shared.core.component.cache.memory.MemoryManager;
import shared.core.component.toast.ToastUtil;
import shared.core.thread.ThreadUtil;
import shared.app.module.base.AppResourceIds;
import shared.app.module.base.ColorResourceIds;
import shared.app.module.base.DrawableResourceIds;
import shared.app.module.base.dispatch.ActivityUtil;
import shared.app.module.base.host.HostCallbacks;
import shared.app.module.helper.debug.CallerInfo;

public class BaseHostFragment extends Fragment
        implements KeyEvent.Callback, HostCallbacks.TouchCallback, HostCallbacks.WindowCallback, HostCallbacks.MenuCallback {

    private static final String TAG = "BaseHostFragment";
    /**
     * Prefix for every bundle key below, so this class's saved values sit under keys that carry
     * its fully qualified name.
     */
    public static final String className = BaseHostFragment.class.getName();

    /**
     * Null-tolerant equality: two nulls are equal, null and non-null are not, and otherwise the
     * first argument's equals decides. setTitle uses it to compare titles.
     */
    public static boolean equalsNullSafe(@Nullable Object a, @Nullable Object b) {
        return (a != null) ? a.equals(b) : b == null;
    }

    public static final String targetKey = className + ":target";
    public static final String primaryKey = className + ":primary";
    public static final String resultPendingKey = className + ":result_pending";
    public static final String requestCodeKey = className + ":request_code";
    public static final String viewStateKey = className + ":view_state";

    public static final String navigateVisibleKey = className + ":navigate_visible";

    // 1 for the dark style, -1 for the light style, 0 before any style is applied
    public int actionBarMode = 0;

    public static final String titleKey = className + ":title";
    public static final String subTitleKey = className + ":sub_title";
    public static final String iconKey = className + ":icon";
    public static final String navigateUpKey = className + ":navigate_up";

    /**
     * Set in onViewCreated and cleared in onDestroyView. isVisibleToUser requires it to be
     * non-null and VISIBLE, and onActivityCreated restores view state only while it exists.
     */
    public View contentView;
    /**
     * True between onResume and onPause; it is the first condition of isVisibleToUser.
     */
    public boolean resumed;
    /**
     * Whether this fragment sits in android.R.id.content. Only then do updateTitle,
     * updateNavigateUp and updateNavigateVisibility touch the host's navigate bar.
     */
    public boolean rootFragment;
    public HostCallbacks host;
    /**
     * Guards registerCallbacks and unregisterCallbacks so that each makes its four host calls at
     * most once per transition, however often lifecycle events repeat.
     */
    public boolean callbacksRegistered;
    public boolean contextMenuRegistered;

    /**
     * Result bookkeeping on the fragment that started a child for result. resultPending and
     * requestCode are set when the child starts, resultCode and resultIntent are written by the
     * child's setResult, and finishPending is set by the child's performFinish.
     */
    public boolean resultPending;
    public int requestCode;
    public boolean finishPending;
    public Fragment resultFragment;
    /**
     * Stays RESULT_CANCELED unless the child calls setResult, so a child that finishes without
     * setting a result reports a cancel.
     */
    public int resultCode = Activity.RESULT_CANCELED;
    public Intent resultIntent;

    /**
     * Written by onSaveViewState when the view is destroyed and replayed by onRestoreViewState in
     * onActivityCreated. This lets a subclass keep view data across a view rebuild.
     */
    public Bundle viewState;

    public boolean navigateUp;
    public CharSequence title;
    public boolean navigateVisible = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored fragment takes rootFragment from the bundle; a new one derives it from its
        // container id.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        } else {
            rootFragment = isRootContent();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        performSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentView = view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // View state is replayed once and then dropped, so a later onActivityCreated does not
        // reapply stale values. If there is no view, the bundle is discarded unused.
        if (viewState != null) {
            if (contentView != null) {
                onRestoreViewState(viewState);
            }

            viewState = null;
        }
        // A child may have finished while this fragment was not alive; the finishPending flag it
        // left is picked up here once the activity exists again.
        deliverResultIfReady();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding or showing changes isVisibleToUser, so the host callbacks are re-evaluated.
        updateCallbacks();

        if (!hidden) {
            LogUtil.i(TAG, "fragment change to show" + ", fragment: " + this.getClass().getSimpleName() + CallerInfo.describe());
        }

    }

    @Override
    public void onPause() {
        // Visibility is sampled before and after each state change, so callbacks are toggled only
        // on a real transition.
        boolean oldValue = isVisibleToUser();
        super.onPause();
        resumed = false;
        // Once resumed is false, isVisibleToUser is false, so a removing fragment always ends up
        // unregistered.
        if (oldValue != isVisibleToUser() || isRemoving()) {
            updateCallbacks();
        }
    }

    @Override
    public void onResume() {
        boolean oldValue = isVisibleToUser();
        super.onResume();
        resumed = true;
        if (oldValue != isVisibleToUser()) {
            updateCallbacks();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // An existing bundle is reused, so keys that onSaveViewState does not rewrite keep their
        // earlier values. contentView is cleared only after saving, so an override can still read
        // it.
        if (viewState == null) viewState = new Bundle();
        onSaveViewState(viewState);

        contentView = null;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching to an activity that does not implement HostCallbacks throws ClassCastException
        // here. Every later use of host checks it for null because onDetach clears it.
        host = (HostCallbacks) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        host = null;
    }

    @Override
    public void registerForContextMenu(View view) {
        super.registerForContextMenu(view);
        contextMenuRegistered = true;
    }

    @Override
    public void unregisterForContextMenu(View view) {
        super.unregisterForContextMenu(view);
        contextMenuRegistered = false;
    }

    /**
     * Hook for subclasses to store view data. The bundle outlives the view and is also saved under
     * viewStateKey.
     */
    public void onSaveViewState(@NonNull Bundle state) {
    }

    public void onRestoreViewState(@NonNull Bundle state) {
    }

    /**
     * Reads back what performSaveInstanceState writes. Missing boolean and int keys fall back to
     * the current field values, and the caller fragment is resolved through the fragment manager,
     * so this must run while attached.
     */
    public final void restoreState(@NonNull Bundle savedInstanceState) {
        resultFragment = getFragmentManager().getFragment(savedInstanceState, targetKey);
        rootFragment = savedInstanceState.getBoolean(primaryKey, rootFragment);
        resultPending = savedInstanceState.getBoolean(resultPendingKey, resultPending);
        requestCode = savedInstanceState.getInt(requestCodeKey, requestCode);
        viewState = savedInstanceState.getBundle(viewStateKey);
    }

    /**
     * The caller fragment is stored as a fragment-manager reference, and only when present;
     * viewState may be null.
     */
    private void performSaveInstanceState(@NonNull Bundle outState) {
        if (resultFragment != null) getFragmentManager().putFragment(outState, targetKey, resultFragment);
        outState.putBoolean(primaryKey, rootFragment);
        outState.putBoolean(resultPendingKey, resultPending);
        outState.putInt(requestCodeKey, requestCode);
        outState.putBundle(viewStateKey, viewState);
    }

    /**
     * Single entry point for every visibility change: visible means registered, anything else
     * means unregistered.
     */
    public final void updateCallbacks() {
        if (isVisibleToUser()) registerCallbacks();
        else unregisterCallbacks();
    }

    /**
     * The flag is set before the host calls, so a nested call made during registration returns
     * early.
     */
    public final void registerCallbacks() {
        if (host != null && !callbacksRegistered) {
            callbacksRegistered = true;
            host.registerForTouchCallback(this);
            host.registerForWindowCallback(this);
            host.registerForKeyEvent(this);
            host.registerForMenuCallback(this);
        }
    }

    public final void unregisterCallbacks() {
        if (host != null && callbacksRegistered) {
            callbacksRegistered = false;
            host.unregisterForTouchCallback(this);
            host.unregisterForWindowCallback(this);
            host.unregisterForKeyEvent(this);
            host.unregisterForMenuCallback(this);
        }
    }

    /**
     * Returns false so touch events are not consumed unless a subclass overrides this.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }


    /**
     * Inflates without a parent, so the root view's layout params from XML are not applied. On
     * OutOfMemoryError it trims the memory manager, requests garbage collection twice and retries
     * once. If the retry also fails, it shows a toast, finishes the fragment and returns null, so
     * callers must handle a null view.
     */
    public View inflateView(@NonNull final LayoutInflater inflater, @LayoutRes final int layoutResId) {
        View view = null;

        try {
            LogUtil.v(TAG, "onCreateView -> inflate");
            view = inflater.inflate(layoutResId, null);

        } catch (OutOfMemoryError e1) {
            try {
                LogUtil.v(TAG, "onCreateView ->first inflate[oom], gc");
                MemoryManager.getInstance(AppGlobals.getAppContext()).trim();
                System.gc();
                System.gc();
                LogUtil.v(TAG, "onCreateView -> retry again");
                view = inflater.inflate(layoutResId, null);
            } catch (OutOfMemoryError e2) {
                LogUtil.v(TAG, "onCreateView ->second inflate[oom], finish self.");
                ToastUtil.showToast(AppGlobals.getTopContext() , AppResourceIds.can_not_inflate);
                finishFragment();
            }
        }

        return view;
    }

    /**
     * Every condition must hold: resumed, added, not hidden, view present and VISIBLE, and the
     * user-visible hint true. For example, a resumed fragment hidden by the hide path of a start
     * yields false.
     */
    public final boolean isVisibleToUser() {
        return (resumed
                && isAdded()
                && !isHidden()
                && contentView != null
                && contentView.getVisibility() == View.VISIBLE
                && getUserVisibleHint());
    }

    /**
     * True only for a fragment added to a non-finishing activity that is neither being removed nor
     * detached. performFinish and tryFinish do nothing without it.
     */
    public final boolean isAlive2() {
        Activity activity = getActivity();
        return (activity != null
                && !activity.isFinishing()
                && !isRemoving()
                && !isDetached()
                && isAdded());
    }

    public final boolean isRootContent() {
        return (getId() == android.R.id.content);
    }

    public boolean isRootFragment() {
        return rootFragment;
    }

    /**
     * Receives a child's result through deliverResultIfReady. The code is RESULT_CANCELED and the
     * data null unless the child called setResult.
     */
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Same before-and-after comparison as in onResume, because the hint is part of
        // isVisibleToUser.
        boolean oldValue = isVisibleToUser();
        super.setUserVisibleHint(isVisibleToUser);
        if (oldValue != isVisibleToUser()) {
            updateCallbacks();
        }
    }


    /**
     * Only a real change triggers the navigate bar update, and that update itself is skipped for
     * non-root fragments.
     */
    public void setNavigateUp(boolean navigateUp) {
        if (this.navigateUp != navigateUp) {
            this.navigateUp = navigateUp;
            updateNavigateUp();
        }
    }

    public void setNavigateVisible(boolean visible) {
        if (navigateVisible != visible) {
            navigateVisible = visible;
            updateNavigateVisibility();
        }
    }

    public void setTitle(int titleRes) {
        setTitle(getString(titleRes));
    }

    /**
     * Stores the title when it differs and pushes the stored title to the navigate bar either way.
     * It then reapplies the action bar style from actionBarMode; a mode of 0, before any style is
     * applied, counts as not light.
     */
    public void setTitle(CharSequence title) {
        if (!equalsNullSafe(this.title, title)) {
            this.title = title;
            updateTitle();
        } else {
            updateTitle();
        }
        applyActionBarStyle(actionBarMode > 0);
    }

    /**
     * Host is copied into a local before the null check, and the call uses that checked reference.
     */
    public final void updateNavigateUp() {
        if (!isRootFragment()) return;
        HostCallbacks host = this.host;
        if (host != null) {
            host.getNavigateBar().setNavigateUp(navigateUp);
        }
    }

    public final void updateNavigateVisibility() {
        if (!isRootFragment()) return;
        HostCallbacks host = this.host;
        if (host != null) {
            host.getNavigateBar().setVisible(navigateVisible);
        }
    }

    public final void updateTitle() {
        if (!isRootFragment()) return;
        HostCallbacks host = this.host;
        if (host != null) {
            host.getNavigateBar().setTitle(title);
        }
    }

    /**
     * Does nothing unless the activity is a BaseHostActivity with a support action bar. With
     * light=true it records mode 1, sets the action_bar_bg_dark color, the white back arrow and a
     * white title. With light=false it records -1, sets the action_bar_bg drawable, the normal
     * back arrow and a black title. An empty title is left untouched.
     */
    public final void applyActionBarStyle(boolean light) {
        FragmentActivity activity = getActivity();
        if (activity == null || !(activity instanceof BaseHostActivity)) return;
        ActionBar actionBar = ((BaseHostActivity) activity).getSupportActionBar();
        if (actionBar == null) return;

        // ensure mode
        int nextMode = light ? 1 : -1;
        actionBarMode = nextMode;


        // apply bg
        if (light) {
            actionBar.setBackgroundDrawable(new ColorDrawable(AppGlobals.getResources().getColor(ColorResourceIds.action_bar_bg_dark)));
        } else {
            actionBar.setBackgroundDrawable(AppGlobals.getResources().getDrawable(DrawableResourceIds.action_bar_bg));
        }

        actionBar.setHomeAsUpIndicator(light ? DrawableResourceIds.back_white_normal : DrawableResourceIds.back_normal);

        // apply title foreground color
        CharSequence title = actionBar.getTitle();
        if (!TextUtils.isEmpty(title)) {
            Spannable newTitle = new SpannableString(title);
            newTitle.setSpan(new ForegroundColorSpan(light ? Color.WHITE : Color.BLACK), 0, newTitle.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            actionBar.setTitle(newTitle);
        }
    }

    /**
     * Overridable finish entry point; the boolean from performFinish is discarded.
     */
    public void finishFragment() {
            performFinish();
    }

    public final boolean performFinish() {
        // A fragment that is already finishing or removed returns false, so a repeated back press
        // does not pop a second time.
        if (!isAlive2()) return false;
        final FragmentManager fm = getFragmentManager();
        if (fm == null)
            throw new IllegalStateException(
                    "Fragment " + this + " not attached to FragmentManager");

        KeyboardUtils.hideSoftInput(getActivity());

        // For a fragment started for result, its caller is marked finishPending and delivery is
        // posted through ThreadUtil, so onFragmentResult runs after this pop is issued. If the
        // caller is not alive now, the flag stays set and onActivityCreated delivers the result
        // later.
        final BaseHostFragment target = (BaseHostFragment) getResultFragment();
        if (target != null) {
            target.finishPending = true;
            if (target.isAlive2()) {
                ThreadUtil.instance.post(() -> {
                    if (target.isAlive2()) target.deliverResultIfReady();
                });
            }
        }

        LogUtil.i(TAG, "performFinish:1"+"\tfm.getBackStackEntryCount():"+fm.getBackStackEntryCount());

        // The pop count assumes performStartFragment's non-replacing path, which commits two
        // back-stack entries. Popping once would leave this fragment removed or hidden with
        // nothing shown. A fragment started for result has only one.
        if (fm.getBackStackEntryCount() > 0) {
            // a started fragment pushes two entries: hiding/removing this one and adding the new one
            fm.popBackStack();
            if (target == null) {
                fm.popBackStack();
            }
        } else {
            // With nothing on the back stack there is nothing to pop, so finishing closes the
            // activity.
            Activity activity = getActivity();
            if (activity != null) activity.finish();
        }
        return true;
    }

    public final Fragment getResultFragment() {
        return resultFragment;
    }

    public final void setResultFragment(Fragment resultFragment) {
        this.resultFragment = resultFragment;
    }


    /**
     * Tracking the back key on key-down makes isTracking true in onKeyUp, so only a press that
     * began while this fragment was registered can finish it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            event.startTracking();
        }
        return false;
    }

    /**
     * True only when tryFinish actually finished the fragment; otherwise the key is left
     * unhandled.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK
                && event.isTracking()
                && !event.isCanceled()
                && tryFinish();
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
        return false;
    }

    public boolean tryFinish() {
        LogUtil.i(TAG, "isAlive():"+isAlive2());
        if (!isAlive2()) return false;
        finishFragment();
        return true;
    }

    public void setHideInsteadOfRemove(boolean hideInsteadOfRemove) {
        this.hideInsteadOfRemove = hideInsteadOfRemove;
    }

    /**
     * When true, a start hides this fragment instead of removing it; popping the back-stack entry
     * shows it again.
     */
    public boolean hideInsteadOfRemove;

    /**
     * All transactions in the start methods come from here.
     */
    public FragmentTransaction beginTransaction2() {
        return getFragmentManager().beginTransaction();
    }

    /**
     * Starts the fragment class named by the intent's component in android.R.id.content, with the
     * intent's extras (or an empty bundle) as its arguments. ActivityUtil is consulted first, and
     * a false answer stops the start before any transaction.
     */
    public void performStartFragment(@NonNull Intent intent, boolean replaceCurrent) {
        final FragmentManager fm = getFragmentManager();
        if (fm == null)
            throw new IllegalStateException(
                    "Fragment "
                            + this
                            + " not attached to FragmentManager in the performStartFragment");

        LogUtil.i(TAG, "performStartFragment:1"+"\tfm.getBackStackEntryCount():"+fm.getBackStackEntryCount());

        final FragmentActivity activity = getActivity();
        if (activity == null)
            throw new IllegalStateException(
                    "Fragment "
                            + this
                            + " not attached to Activity in the performStartFragment");

        String fragment = getComponentClassName(intent);
        if (TextUtils.isEmpty(fragment))
            throw new IllegalStateException("No fragment specified");

        //activity分发逻辑，拦截starfragment操作
        if (!ActivityUtil.getInstance(AppGlobals.getContext()).interceptStartFragment(this,fragment,intent,replaceCurrent)) {
            return;
        }

        Bundle args = intent.getExtras();
        if (args == null) args = new Bundle();

        LogUtil.i(TAG, "beginTransaction add:"+fragment);
        FragmentTransaction transaction;
        if (replaceCurrent) {
            // With an empty back stack, the swap adds no back entry, so pressing back in the new
            // fragment finishes the activity.
            if (fm.getBackStackEntryCount() == 0) {
                transaction = beginTransaction2();
                transaction.remove(this);

                transaction.add(
                        android.R.id.content, Fragment.instantiate(activity, fragment, args));
                transaction.disallowAddToBackStack();
                // commitAllowingStateLoss does not throw after the activity has saved state; the
                // change may then be lost if the activity is recreated.
                transaction.commitAllowingStateLoss();
            } else {
                // Otherwise the top back-stack entry is popped and the new fragment is added under
                // one back-stack entry of its own.
                fm.popBackStack();

                transaction = beginTransaction2();
                transaction.add(
                        android.R.id.content, Fragment.instantiate(activity, fragment, args));
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
            }
        } else {
            transaction = beginTransaction2();
            if (hideInsteadOfRemove && !replaceCurrent) {
                transaction.hide(this);
            } else {
                transaction.remove(this);
            }
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();

            // The second commit adds the new fragment as its own back-stack entry.
            transaction = beginTransaction2();
            transaction.add(
                    android.R.id.content, Fragment.instantiate(activity, fragment, args));
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Uses the same lookup and interception as performStartFragment, then resets this fragment's
     * result fields, links the new fragment back to this one and swaps it in with one transaction.
     * The started class must extend BaseHostFragment, or the cast throws ClassCastException.
     */
    public void performStartFragmentForResult(@NonNull Intent intent, int requestCode) {
        final FragmentManager fm = getFragmentManager();
        if (fm == null)
            throw new IllegalStateException(
                    "Fragment "
                            + this
                            + " not attached to FragmentManager in the performStartFragmentForResult");
        final FragmentActivity activity = getActivity();
        if (activity == null)
            throw new IllegalStateException(
                    "Fragment "
                            + this
                            + " not attached to Activity in the performStartFragmentForResult");

        String fragment = getComponentClassName(intent);
        if (TextUtils.isEmpty(fragment))
            throw new IllegalStateException("No fragment specified");

        //activity分发逻辑，拦截starfragment操作
        if (!ActivityUtil.getInstance(AppGlobals.getContext()).interceptStartFragmentForResult(this,fragment,intent,requestCode)) {
            return;
        }

        Bundle args = intent.getExtras();
        if (args == null) args = new Bundle();

        // Reset so that an earlier child's result is not reported. Until the new child calls
        // setResult, the outcome is RESULT_CANCELED with null data.
        resultPending = true;
        this.requestCode = requestCode;
        resultCode = Activity.RESULT_CANCELED;
        resultIntent = null;
        BaseHostFragment originalFragment = (BaseHostFragment) Fragment.instantiate(activity, fragment, args);
        originalFragment.setResultFragment(this);

        FragmentTransaction transaction = beginTransaction2();
        if (hideInsteadOfRemove) {
            transaction.hide(this);
        } else {
            transaction.remove(this);
        }
        // commit, unlike the other starts, throws if state is already saved. Only one back-stack
        // entry is added here, and performFinish pops one for a fragment with a result target.
        transaction.add(android.R.id.content, originalFragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Wraps the class in an explicit intent. Extras are copied only when args is non-empty;
     * otherwise performStartFragment gives the fragment an empty bundle.
     */
    public void startFragment(Class<?> fragmentClass, Bundle args, boolean replaceCurrent) {
        final FragmentActivity activity = getActivity();
        if (activity == null)
            throw new IllegalStateException(
                    "Fragment "
                            + this
                            + " not attached to Activity in the startFragment");

        Intent intent = new Intent(activity, fragmentClass);
        if (args != null && !args.isEmpty()) intent.putExtras(args);

        performStartFragment(intent, replaceCurrent);
    }

    public void startFragmentForResult(Intent intent, int requestCode) {
        performStartFragmentForResult(intent, requestCode);
    }

    /**
     * Same intent wrapping as startFragment, followed by the for-result start.
     */
    public void startFragmentClassForResult(Class<?> fragmentClass, Bundle args, int requestCode) {
        final FragmentActivity activity = getActivity();
        if (activity == null)
            throw new IllegalStateException(
                    "Fragment "
                            + this
                            + " not attached to Activity in the startFragmentForResult");

        Intent intent = new Intent(activity, fragmentClass);
        if (args != null && !args.isEmpty()) intent.putExtras(args);

        performStartFragmentForResult(intent, requestCode);
    }

    /**
     * Delivers only when a result was requested and the child has finished. Both flags are cleared
     * before the call, so each result reaches onFragmentResult at most once, even if this runs
     * again from onActivityCreated.
     */
    public final void deliverResultIfReady() {
        if (!finishPending) return;
        if (!resultPending) return;
        finishPending = false;
        resultPending = false;
        onFragmentResult(requestCode, resultCode, resultIntent);
    }

    /**
     * Only records the code with null data through setResult; it does not finish the fragment.
     */
    public final void finishWithResultCode(int resultCode) {
        setResult(resultCode, null);
    }

    /**
     * A fragment started for result writes into its caller's fields; any other fragment sets the
     * host activity's result instead.
     */
    public final void setResult(int resultCode, Intent data) {
        BaseHostFragment resultFragment = (BaseHostFragment) getResultFragment();
        if (resultFragment != null) {
            resultFragment.resultCode = resultCode;
            resultFragment.resultIntent = data;
        } else {
            Activity activity = getActivity();
            if (activity != null) activity.setResult(resultCode, data);
        }
    }

    /**
     * A null intent, or an intent without a component, yields null, which the start methods turn
     * into an IllegalStateException.
     */
    public static String getComponentClassName(Intent intent) {
        ComponentName componentName;
        componentName = intent != null ? intent.getComponent() : null;
        return componentName == null ? null : componentName.getClassName();
    }


    /**
     * Bound to the main looper, so runnables passed to postDelayed run on the UI thread whatever
     * thread posts them.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public final void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

}
