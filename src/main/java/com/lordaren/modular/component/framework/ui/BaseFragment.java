/*
 * Base class for fragments of an activity that implements FragmentHost: onAttach casts the context
 * to that host, and while the fragment is user-visible it registers itself for the host's touch,
 * window, key and menu callbacks, dropping them when it is hidden, paused or loses the visibility
 * hint. New fragments are built from a router path and added to android.R.id.content through
 * FragmentTransactionWrapper, leaving back-stack entries that popAndFinish later pops. Results
 * travel through the target field: the started fragment writes resultCode and resultIntent into
 * its target, and deliverPendingResult calls onResultDelivered once both resultPending and
 * popPending are set. Lifecycle callbacks such as attach, create, start, resume, pause, stop and
 * destroy are also forwarded to ActivityLifecycleDispatcher.
 */
package com.lordaren.modular.component.framework.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tencent.component.utils.LogUtil;
import com.tencent.threadpool.ThreadPoolManager;
import com.lordaren.modular.common.base.util.KeyboardUtils;
import com.lordaren.modular.common.base.util.LoadingAnimUtils;
import com.lordaren.modular.common.base.util.TimePointUtil;
import com.lordaren.modular.common.base.util.ToastUtils;

import appcontext.AppContext;
import app.runtime.ActivityLifecycleDispatcher;
import app.resources2.ColorIds;
import app.resources2.DrawableIds;
import app.resources2.StringIds;
import app.resources2.ViewIds;
import router.FragmentRouter;

import java.util.Objects;

public abstract class BaseFragment extends Fragment implements KeyEvent.Callback,
        FragmentHost.TouchCallback, FragmentHost.WindowCallback, FragmentHost.MenuCallback {
    /**
     * Whether this fragment drives the host's navigate bar; set on first creation from
     * isContentContainer, restored from saved state, and checked by the three navigate-bar apply
     * methods.
     */
    public boolean primary;
    /**
     * Host activity, set in onAttach and cleared in onDetach; callback registration and
     * navigate-bar updates do nothing while it is null.
     */
    public FragmentHost host;
    /**
     * Set when a fragment is started for result and cleared once the result is delivered;
     * deliverPendingResult needs both this and popPending.
     */
    public boolean resultPending;
    public int requestCode;
    /**
     * Fragment whose resultCode and resultIntent setResultInternal fills and whose popPending
     * popAndFinish sets; saved into the instance state as a FragmentManager reference.
     */
    public Fragment target;
    /**
     * View state captured in onDestroyView and handed to onRestoreViewState in onActivityCreated,
     * then cleared; it is also carried across instance-state saves.
     */
    public Bundle viewState;
    public Intent resultIntent;
    /**
     * Reset to RESULT_CANCELED at each start for result, so a child that never sets a result
     * reports cancelled.
     */
    public int resultCode = Activity.RESULT_CANCELED;
    /**
     * Set on this fragment by a child's popAndFinish to say the child has gone and its result may
     * now be delivered.
     */
    public boolean popPending;
    /**
     * Root view from onViewCreated, nulled in onDestroyView so isUserVisible turns false once the
     * view is gone.
     */
    public View view;
    public boolean resumed;
    /**
     * Guards registerCallbacks and unregisterCallbacks so the host sees each registration and
     * removal only once.
     */
    public boolean callbacksRegistered;
    public boolean contextMenuRegistered;
    public boolean navBarVisible = true;
    /**
     * Desired visibility of the navigate bar's back button, pushed to the host by
     * applyBackEnabled.
     */
    public boolean barFlag;
    /**
     * 0 until applyActionBarStyle first runs, then 1 for the light style and -1 for the other;
     * setTitle2 reapplies light only while it is positive.
     */
    public int actionBarStyle = 0;
    public CharSequence title;
    /**
     * When true, starting another fragment hides this one instead of removing it, so it stays in
     * place under the new one.
     */
    public boolean hideOnTransition;
    /**
     * Read and written inside tasks posted by showLoading and hideLoading; it keeps a second
     * showLoading from restarting the animation.
     */
    public volatile boolean loading = false;

    /**
     * Posted by a child's popAndFinish; it runs later on the main thread and delivers only if this
     * target is still alive then.
     */
    public static void deliverResultIfAlive(BaseFragment fragment) {
        if (fragment.isAlive2()) {
            fragment.deliverPendingResult();
        }
    }

    public void setHideOnTransition(boolean hideOnTransition) {
        this.hideOnTransition = hideOnTransition;
    }

    public void setTitleRes(int resId) {
        setTitle2(getString(resId));
    }

    /**
     * Always reapplies the title and the action-bar style, even when the text is unchanged; with a
     * style of 0 this applies the non-light variant, which also sets the style to -1.
     */
    public void setTitle2(CharSequence charSequence) {
        if (!Objects.equals(title, charSequence)) {
            title = charSequence;
        }
        applyTitle();
        applyActionBarStyle(actionBarStyle > 0);
    }

    /**
     * Inflates without a parent; on OutOfMemoryError it requests two garbage collections and
     * retries once, and if that also fails it shows a toast, finishes the fragment and returns
     * null, so callers must handle a null view.
     */
    public View inflateView(LayoutInflater inflater, int layoutId) {
        View contentView = null;
        try {
            LogUtil.v("BaseFragment", "onCreateView -> inflate");
            contentView = inflater.inflate(layoutId, null);
        } catch (OutOfMemoryError error) {
            try {
                LogUtil.v("BaseFragment", "onCreateView ->first inflate[oom], gc");
                System.gc();
                System.gc();
                LogUtil.v("BaseFragment", "onCreateView -> retry again");
                contentView = inflater.inflate(layoutId, null);
            } catch (OutOfMemoryError error2) {
                LogUtil.v("BaseFragment", "onCreateView ->second inflate[oom], finish self.");
                ToastUtils.showToastByIdCompat(AppContext.getContext(), StringIds.can_not_inflate);
                finishFragment();
            }
        }

        return contentView;
    }

    private void applyLoadingState(ViewGroup container) {
        // Already showing, so the animation is not restarted.
        if (loading) return;

        ViewGroup holder = container;

        View img = holder.findViewById(ViewIds.state_view_img);
        View text = holder.findViewById(ViewIds.state_view_text);
        // The real text view stays invisible while the animated placeholder and loading image
        // play.
        holder.findViewById(ViewIds.state_view_text_really).setVisibility(View.INVISIBLE);
        ((ImageView)img).setImageDrawable(null);
        holder.setVisibility(View.VISIBLE);
        AnimationDrawable ad = LoadingAnimUtils.createLoadingDrawable();
        text.setVisibility(View.VISIBLE);
        LoadingAnimUtils.playAnimation(text, ad);
        LoadingAnimUtils.playResource(img, DrawableIds.bg_loading);

        loading = true;
    }

    private void applyNormalState(ViewGroup container) {
        // Returns early only when nothing is loading and the container is already gone; otherwise
        // it hides and clears, even if loading was never shown.
        if (!loading && container.getVisibility() == View.GONE) {
            return;
        }

        ViewGroup holder = container;
        View text = holder.findViewById(ViewIds.state_view_text);

        holder.setVisibility(View.GONE);
        text.setVisibility(View.GONE);

        LoadingAnimUtils.clearBackground(text);
        LoadingAnimUtils.clearBackground(holder.findViewById(ViewIds.state_view_img));

        loading = false;
    }

    /**
     * Both loading methods hand the view work to ThreadPoolManager.mainThread instead of touching
     * views on the caller's thread.
     */
    public void showLoading(ViewGroup container) {
        ThreadPoolManager.mainThread.post(() -> applyLoadingState(container));
    }

    public void hideLoading(ViewGroup container) {
        ThreadPoolManager.mainThread.post(() -> applyNormalState(container));
    }

    /**
     * Does nothing unless attached to a BaseActivity with a support action bar. Light uses a solid
     * color background, the white back icon and a white title; the other style uses the drawable
     * background, the normal icon and a black title. The title is recolored by wrapping its
     * current text in a span, so an empty title is left as is.
     */
    public final void applyActionBarStyle(boolean light) {
        Activity activity = getActivity();
        if (activity != null && activity instanceof BaseActivity) {
            ActionBar ab = ((BaseActivity) activity).getSupportActionBar();
            if (ab == null) {
                return;
            }

            actionBarStyle = light ? 1 : -1;
            if (light) {
                ab.setBackgroundDrawable(new ColorDrawable(AppContext.getResources().getColor(ColorIds.action_bar_bg_dark)));
            } else {
                ab.setBackgroundDrawable(AppContext.getResources().getDrawable(DrawableIds.action_bar_bg));
            }
            ab.setHomeAsUpIndicator(light ? DrawableIds.back_white_normal : DrawableIds.back_normal);
            CharSequence title = ab.getTitle();
            if (!TextUtils.isEmpty(title)) {
                SpannableString s = new SpannableString(title);
                s.setSpan(new ForegroundColorSpan(light ? 0xFFFFFFFF : 0xFF000000), 0, s.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                ab.setTitle(s);
            }
        }
    }

    /**
     * Only pushes to the host when the value changes.
     */
    public void setBackEnabled(boolean enabled) {
        if (barFlag != enabled) {
            barFlag = enabled;
            applyBackEnabled();
        }
    }

    public void setNavigateBarVisible(boolean visible) {
        if (navBarVisible != visible) {
            navBarVisible = visible;
            applyNavigateBarVisible();
        }
    }

    public boolean isPrimary() {
        return primary;
    }

    /**
     * True when the fragment sits directly in the activity's content container, which is also
     * where startFragment adds new fragments.
     */
    public final boolean isContentContainer() {
        return getId() == android.R.id.content;
    }

    /**
     * Attached to a non-finishing activity and neither being removed nor detached; gates result
     * delivery, finishing, back handling and runOnUiThreadSafe.
     */
    public final boolean isAlive2() {
        Activity activity = getActivity();
        return activity != null
                && !activity.isFinishing()
                && !isRemoving()
                && !isDetached()
                && isAdded();
    }

    /**
     * Requires resumed, added, not hidden, a visible view and the visible hint; updateCallbacks
     * uses this to decide whether host callbacks are held.
     */
    public final boolean isUserVisible() {
        return resumed
                && isAdded()
                && !isHidden()
                && view != null
                && view.getVisibility() == View.VISIBLE
                && getUserVisibleHint();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Saved view state is restored only when a view exists but is dropped either way. The
        // delivery below covers a target that was removed for its child: the child's popAndFinish
        // saw it not alive and posted nothing, so the result arrives here when the pop re-adds it.
        if (viewState != null) {
            if (view != null) {
                onRestoreViewState(viewState);
            }
            viewState = null;
        }

        deliverPendingResult();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.i("BaseFragment", "onActivityResult -> requestCode:" + requestCode + ", resultCode:" + resultCode);
        // Codes with bit 15 set go to onResultDelivered with that bit cleared, e.g. 0x8005 arrives
        // as 5; other codes get the default handling.
        if ((requestCode & 0x8000) != 0) {
            int realRequestCode = requestCode ^ 0x8000;

            onResultDelivered(realRequestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting activity must implement FragmentHost, otherwise this cast throws
        // ClassCastException.
        host = (FragmentHost) context;

        ActivityLifecycleDispatcher.getInstance().dispatchFragmentAttached(this, getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh fragment becomes primary if it sits in the content container; a recreated one
        // takes primary, the result fields and the view state from the saved bundle.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        } else {
            primary = isContentContainer();
        }

        ActivityLifecycleDispatcher.getInstance().dispatchFragmentCreated(this, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        ActivityLifecycleDispatcher.getInstance().dispatchFragmentDestroyedView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // An existing bundle is reused, so keys from an earlier save stay unless onSaveViewState
        // overwrites them.
        if (viewState == null) {
            viewState = new Bundle();
        }
        onSaveViewState(viewState);

        view = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        host = null;
        ActivityLifecycleDispatcher.getInstance().dispatchFragmentPreDetached(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding or showing flips isUserVisible, so callbacks are re-evaluated.
        updateCallbacks();
        if (!hidden) {
            LogUtil.i("BaseFragment", "fragment change to show, fragment: " + this.getClass().getSimpleName() + TimePointUtil.describeTimePoint());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Tracking back on key down is what lets onKeyUp see isTracking; returning false
            // leaves the down event unconsumed.
            event.startTracking();
        }

        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled only on the release of a tracked, uncancelled press, and consumed only
        // if handleBack finishes the fragment.
        return keyCode == KeyEvent.KEYCODE_BACK
                && event.isTracking()
                && !event.isCanceled()
                && handleBack();
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // When the dispatcher reports the item handled, this returns false without calling the
        // default handling.
        boolean isDone = ActivityLifecycleDispatcher.getInstance().dispatchFragmentOptionsItemSelected(this, item);
        if (isDone) {
            LogUtil.d("BaseFragment", "isDone: " + isDone);
            return false;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Visibility is sampled before and after the state change so callbacks change only on a
        // real flip; a fragment being removed is always re-evaluated, which with resumed now false
        // unregisters it.
        boolean vis = isUserVisible();
        super.onPause();
        resumed = false;

        if (vis != isUserVisible() || isRemoving()) {
            updateCallbacks();
        }

        ActivityLifecycleDispatcher.getInstance().dispatchFragmentPaused(this);
    }

    @Override
    public void onResume() {
        // Same before-and-after check; setting resumed can make the fragment visible and so
        // register its callbacks.
        boolean vis = isUserVisible();
        super.onResume();
        resumed = true;

        if (vis != isUserVisible()) {
            updateCallbacks();
        }

        ActivityLifecycleDispatcher.getInstance().dispatchFragmentResumed(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        performSaveInstanceState(outState);

        ActivityLifecycleDispatcher.getInstance().dispatchFragmentSaveInstanceState(this, outState);
    }

    @Override
    public void onStart() {
        super.onStart();

        ActivityLifecycleDispatcher.getInstance().dispatchFragmentStarted(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        ActivityLifecycleDispatcher.getInstance().dispatchFragmentStopped(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept for isUserVisible and for the view-state restore in onActivityCreated.
        this.view = view;

        ActivityLifecycleDispatcher.getInstance().dispatchFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    @Override
    public void registerForContextMenu(View view) {
        super.registerForContextMenu(view);
        contextMenuRegistered = true;
    }

    public final void registerCallbacks() {
        // Joins all four host callback lists in one step; without a host or when already
        // registered it does nothing.
        if (host != null && !callbacksRegistered) {
            callbacksRegistered = true;
            host.registerForTouchCallback(this);
            host.registerForWindowCallback(this);
            host.registerForKeyEvent(this);
            host.registerForMenuCallback(this);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Callbacks follow the hint only when the change actually flips isUserVisible.
        boolean vis = isUserVisible();
        super.setUserVisibleHint(isVisibleToUser);
        if (vis != isUserVisible()) {
            updateCallbacks();
        }
    }

    public void runOnUiThreadSafe(Runnable runnable) {
        // Runs the task through the activity only while isAlive2 holds; otherwise the runnable is
        // dropped and the attachment state is logged.
        if (getActivity() != null && !isDetached() && isAlive2()) {
            getActivity().runOnUiThread(runnable);
        } else {
            Activity activity = getActivity();
            LogUtil.e(
                    "BaseFragment", (activity != null ?
                            "activity not null, finishing " + activity.isFinishing() : "activity null")
                            + "; detached " + isDetached()
                            + ", alive " + isAlive2()
                            + ", add " + isAdded()
                            + ", remove " + isRemoving());
        }
    }

    @Override
    public void unregisterForContextMenu(View view) {
        super.unregisterForContextMenu(view);
        contextMenuRegistered = false;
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

    public final void updateCallbacks() {
        // Makes registration follow isUserVisible; called from onResume, onPause, onHiddenChanged
        // and setUserVisibleHint.
        if (isUserVisible()) {
            registerCallbacks();
        } else {
            unregisterCallbacks();
        }
    }

    public void startFragment(String fragmentPath, Bundle args, boolean asNewTask) {
        // Throws IllegalStateException when not attached to an activity; otherwise defers to the
        // overridable performStartFragment.
        if (getActivity() == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity in the startFragment");
        }

        performStartFragment(fragmentPath, args, asNewTask);
    }

    public void startFragmentForResult(String fragmentPath, Bundle args, int requestCode) {
        if (getActivity() == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity in the startFragmentForResult");
        }

        performStartFragmentForResult(fragmentPath, args, requestCode);
    }

    public void performStartFragment(String fragmentPath, Bundle args, boolean asNewTask) {
        FragmentManager fm = getFragmentManager();
        if (fm == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to FragmentManager in the performStartFragment");
        }

        // The router builds the fragment instance from its path; the cast fails if the path
        // resolves to a non-fragment.
        Fragment fragment = (Fragment) FragmentRouter.getInstance().build(fragmentPath).navigation();
        if (args != null) {
            fragment.setArguments(args);
        }

        LogUtil.i("BaseFragment", "beginTransaction add:" + fragment.getClass().getName());
        // New-task mode replaces instead of stacking: with an empty back stack this fragment is
        // removed and the new one added with no entry; otherwise the top entry is popped and the
        // new fragment added as a single entry.
        if (asNewTask) {
            if (fm.getBackStackEntryCount() == 0) {
                FragmentTransaction transaction = createTransaction();
                transaction.remove(this);
                transaction.add(android.R.id.content, fragment);
                transaction.disallowAddToBackStack();
                transaction.commitAllowingStateLoss();
            } else {
                fm.popBackStack();
                FragmentTransaction transaction = createTransaction();
                transaction.add(android.R.id.content, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
            }
        } else {
            // Normal mode commits two entries, first hiding or removing this fragment and then
            // adding the new one; popAndFinish pops both when the child has no target.
            FragmentTransaction transaction = createTransaction();
            if (hideOnTransition && !asNewTask) {
                transaction.hide(this);
            } else {
                transaction.remove(this);
            }
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();

            transaction = createTransaction();
            transaction.add(android.R.id.content, fragment);
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
        }
    }

    public void performStartFragmentForResult(String fragmentPath, Bundle args, int requestCode) {
        FragmentManager fm = getFragmentManager();
        if (fm == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to FragmentManager in the performStartFragmentForResult");
        }

        // Arms the result state: the code to report back and a cancelled default that the child
        // can overwrite through setResultInternal.
        resultPending = true;
        this.requestCode = requestCode;
        resultCode = Activity.RESULT_CANCELED;
        resultIntent = null;
        BaseFragment fragment = (BaseFragment) FragmentRouter.getInstance().build(fragmentPath).navigation();
        if (args != null) {
            fragment.setArguments(args);
        }
        // Links the child to this fragment so its setResultInternal and popAndFinish reach here.
        fragment.setTarget(this);

        // Hide or remove and add go in one transaction, hence one back-stack entry; commit goes
        // through the wrapper, which commits allowing state loss.
        FragmentTransaction transaction = createTransaction();
        if (hideOnTransition) {
            transaction.hide(this);
        } else {
            transaction.remove(this);
        }
        transaction.add(android.R.id.content, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Transactions go through the wrapper so plain commit behaves like commitAllowingStateLoss.
     */
    public FragmentTransaction createTransaction() {
        return FragmentTransactionWrapper.create(getFragmentManager());
    }

    /**
     * Overridable finish hook; handleBack and a failed second inflate both end up here.
     */
    public void finishFragment() {
        popAndFinish();
    }

    /**
     * Receives the child's code, result code and data, or an activity result whose code had bit 15
     * set; empty by default.
     */
    public void onResultDelivered(int requestCode, int resultCode, Intent data) {
    }

    public final boolean popAndFinish() {
        // A fragment that is no longer alive is not popped and returns false.
        if (!isAlive2()) {
            return false;
        }
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to FragmentManager");
        }
        KeyboardUtils.hideKeyboard(getActivity());
        BaseFragment target = (BaseFragment) getTarget();
        if (target != null) {
            target.popPending = true;
            // A target that is still alive gets the result on a later main-thread pass; a removed
            // target gets it from onActivityCreated when it is re-added.
            if (target.isAlive2()) {
                ThreadPoolManager.mainThread.post(() -> deliverResultIfAlive(target));
            }
        }

        LogUtil.i("BaseFragment", "performFinish:1\tfm.getBackStackEntryCount():" + fragmentManager.getBackStackEntryCount());
        if (fragmentManager.getBackStackEntryCount() > 0) {
            // A started fragment leaves two back stack entries: the hide/remove and the add.
            // A fragment started for result leaves only one.
            fragmentManager.popBackStack();
            if (target == null) {
                fragmentManager.popBackStack();
            }
        } else {
            // Nothing is left on the back stack, so finishing the activity closes this root
            // fragment; a targetless result was already set on the activity by setResultInternal.
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
        return true;
    }

    public final void deliverPendingResult() {
        // Needs both a requested result and a finished child; both flags clear before the callback
        // so the result is delivered once.
        if (popPending && resultPending) {
            popPending = false;
            resultPending = false;
            onResultDelivered(requestCode, resultCode, resultIntent);
        }
    }

    public final void restoreState(Bundle savedInstanceState) {
        // Reads back the keys written by performSaveInstanceState; missing booleans and the
        // request code fall back to the current field values.
        target = getFragmentManager().getFragment(savedInstanceState, "BaseFragment:target");
        primary = savedInstanceState.getBoolean("BaseFragment:primary", primary);
        resultPending = savedInstanceState.getBoolean("BaseFragment:result_pending", resultPending);
        requestCode = savedInstanceState.getInt("BaseFragment:request_code", requestCode);
        viewState = savedInstanceState.getBundle("BaseFragment:view_state");
    }

    /**
     * With a target the result is stored on it for later delivery; without one it becomes the
     * activity's result.
     */
    public final void setResultInternal(int resultCode, Intent data) {
        BaseFragment target = (BaseFragment) getTarget();
        if (target != null) {
            target.resultCode = resultCode;
            target.resultIntent = data;
        } else {
            Activity activity = getActivity();
            if (activity != null) {
                activity.setResult(resultCode, data);
            }
        }
    }

    /**
     * The target goes in as a FragmentManager reference, since the fragment object itself cannot
     * be put in a Bundle; a null target is skipped.
     */
    private void performSaveInstanceState(Bundle outState) {
        Fragment fragment = target;
        if (fragment != null) {
            getFragmentManager().putFragment(outState, "BaseFragment:target", fragment);
        }
        outState.putBoolean("BaseFragment:primary", primary);
        outState.putBoolean("BaseFragment:result_pending", resultPending);
        outState.putInt("BaseFragment:request_code", requestCode);
        outState.putBundle("BaseFragment:view_state", viewState);
    }

    /**
     * Subclass hook filled in onDestroyView; onRestoreViewState below gets the same bundle in
     * onActivityCreated when a view exists.
     */
    public void onSaveViewState(Bundle outState) {
    }

    public void onRestoreViewState(Bundle savedInstanceState) {
    }

    /**
     * Only the primary fragment writes to the host's navigate bar, and only while attached; the
     * two methods below follow the same rule.
     */
    public final void applyTitle() {
        if (!isPrimary()) {
            return;
        }
        if (host != null) {
            host.getNavigateBar().setTitle(title);
        }
    }

    public final void applyBackEnabled() {
        if (!isPrimary()) {
            return;
        }
        if (host != null) {
            host.getNavigateBar().setBackVisible(barFlag);
        }
    }

    public final void applyNavigateBarVisible() {
        if (!isPrimary()) {
            return;
        }

        if (host != null) {
            host.getNavigateBar().setVisible(navBarVisible);
        }
    }

    public final void setTarget(Fragment target) {
        this.target = target;
    }

    public final Fragment getTarget() {
        return target;
    }

    /**
     * Sets a result code with no data, through the same target-or-activity path.
     */
    public final void setResultCode(int resultCode) {
        setResultInternal(resultCode, null);
    }

    /**
     * Back finishes the fragment and is consumed while alive; otherwise it is passed on.
     */
    public boolean handleBack() {
        LogUtil.i("BaseFragment", "isAlive():" + isAlive2());
        if (!isAlive2()) {
            return false;
        }
        finishFragment();
        return true;
    }
}
