/*
 * Collects lifecycle events for activities, fragments, activity results, activity creation phases
 * and the whole app, and forwards each event to the listeners registered for that kind. Every
 * dispatch method first copies its listener list under that list's lock and then calls the
 * listeners outside it, so a listener may add or remove listeners during a callback and the change
 * applies from the next dispatch. Activity start and stop also drive a shared counter that decides
 * when the app goes to foreground or background, skipping configuration changes.
 * registerActivityLifecycleTracking adds a listener that keeps the current activity in a weak
 * reference for getCurrentActivity.
 */
package app.runtime;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.callback.ActivityCallbacks;
import app.callback.ActivityEventCallbacks;
import app.callback.ActivityResultCallbacks;
import app.callback.AppLifecycleListener;
import app.callback.FragmentCallbacks;
import app.context.AppContextHolder;
import app.lifecycle.ActivityLifecycleCallbacks;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ActivityLifecycleDispatcher {
    /**
     * Weak, so holding the last created or resumed activity does not keep it from being garbage
     * collected after it is destroyed.
     */
    public WeakReference<Activity> currentActivity;
    /**
     * Each list is guarded by its own monitor; the add, remove and snapshot methods lock the list
     * they touch, and a listener added twice is called twice.
     */
    public final ArrayList<ActivityCallbacks> activityListeners = new ArrayList<>();
    public final ArrayList<FragmentCallbacks> fragmentListeners = new ArrayList<>();
    public final ArrayList<AppLifecycleListener> appStateListeners = new ArrayList<>();
    public final ArrayList<ActivityResultCallbacks> resultListeners = new ArrayList<>();
    public final ArrayList<ActivityEventCallbacks> viewListeners = new ArrayList<>();
    /**
     * Starts true, so isForeground reports true before any start has been dispatched.
     */
    public boolean foreground = true;
    /**
     * Set by the last stop and cleared by the next start, so a stop and start caused by a
     * configuration change do not count as leaving and returning.
     */
    public boolean changingConfigurations = false;
    /**
     * Number of started activities not yet stopped; the transitions 0 to 1 and 1 to 0 mark
     * foreground and background.
     */
    public int startCount = 0;

    /**
     * INSTANCE is created when the holder class is first initialized, which the JVM does once, on
     * the first getInstance call.
     */
    public static class SingletonHolder {
        public static final ActivityLifecycleDispatcher INSTANCE = new ActivityLifecycleDispatcher();

        public static ActivityLifecycleDispatcher getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Returns a copy rather than the live list so callers can iterate without the lock; null
     * stands for an empty list and lets dispatchers skip the loop.
     */
    public final Object[] snapshotActivityListeners() {
        Object[] array;
        synchronized (this.activityListeners) {
            array = this.activityListeners.size() > 0 ? this.activityListeners.toArray() : null;
        }
        return array;
    }

    public final Object[] snapshotResultListeners() {
        Object[] array;
        synchronized (this.resultListeners) {
            array = this.resultListeners.size() > 0 ? this.resultListeners.toArray() : null;
        }
        return array;
    }

    public final Object[] snapshotViewListeners() {
        Object[] array;
        synchronized (this.viewListeners) {
            array = this.viewListeners.size() > 0 ? this.viewListeners.toArray() : null;
        }
        return array;
    }

    public final Object[] snapshotAppStateListeners() {
        Object[] array;
        synchronized (this.appStateListeners) {
            array = this.appStateListeners.size() > 0 ? this.appStateListeners.toArray() : null;
        }
        return array;
    }

    public final Object[] snapshotFragmentListeners() {
        Object[] array;
        synchronized (this.fragmentListeners) {
            array = this.fragmentListeners.size() > 0 ? this.fragmentListeners.toArray() : null;
        }
        return array;
    }

    /**
     * Static shortcut to the holder; every caller gets the same dispatcher.
     */
    public static ActivityLifecycleDispatcher getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Returns null when nothing was recorded, when the activity has been collected, or when it is
     * finishing, so callers need a null check.
     */
    public Activity getCurrentActivity() {
        WeakReference<Activity> weakReference = this.currentActivity;
        if (weakReference == null) {
            return null;
        }
        Activity activity = weakReference.get();
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        return activity;
    }

    /**
     * Read without locking; it reflects whatever the last dispatchAppBackground or
     * dispatchAppForeground set.
     */
    public boolean isForeground() {
        return this.foreground;
    }

    public void addActivityListener(ActivityCallbacks activityCallbacks) {
        synchronized (this.activityListeners) {
            this.activityListeners.add(activityCallbacks);
        }
    }

    /**
     * Listeners added while a dispatch is running are not called by that dispatch, because it
     * already holds its snapshot.
     */
    public void addAppStateListener(AppLifecycleListener appLifecycleListener) {
        synchronized (this.appStateListeners) {
            this.appStateListeners.add(appLifecycleListener);
        }
    }

    public void addFragmentListener(FragmentCallbacks fragmentCallbacks) {
        synchronized (this.fragmentListeners) {
            this.fragmentListeners.add(fragmentCallbacks);
        }
    }

    /**
     * ArrayList.remove drops only the first equal entry, so a listener added twice needs two
     * removals.
     */
    public void removeFragmentListener(FragmentCallbacks fragmentCallbacks) {
        synchronized (this.fragmentListeners) {
            this.fragmentListeners.remove(fragmentCallbacks);
        }
    }

    /**
     * Listeners run in the order they were added; as in every dispatch method here, an exception
     * from one is not caught, so it skips the remaining listeners and reaches the caller.
     */
    public void dispatchActivityCreated(Activity activity, Bundle bundle) {
        Object[] snapshotActivityListeners = snapshotActivityListeners();
        if (snapshotActivityListeners != null) {
            for (Object obj : snapshotActivityListeners) {
                ((ActivityCallbacks) obj).onActivityCreated(activity, bundle);
            }
        }
    }

    public void dispatchActivityDestroyed(Activity activity) {
        Object[] snapshotActivityListeners = snapshotActivityListeners();
        if (snapshotActivityListeners != null) {
            for (Object obj : snapshotActivityListeners) {
                ((ActivityCallbacks) obj).onActivityDestroyed(activity);
            }
        }
    }

    public void dispatchActivityPaused(Activity activity) {
        Object[] snapshotActivityListeners = snapshotActivityListeners();
        if (snapshotActivityListeners != null) {
            for (Object obj : snapshotActivityListeners) {
                ((ActivityCallbacks) obj).onActivityPaused(activity);
            }
        }
    }

    public void dispatchActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        Object[] snapshotResultListeners = snapshotResultListeners();
        if (snapshotResultListeners != null) {
            for (Object obj : snapshotResultListeners) {
                ((ActivityResultCallbacks) obj).onActivityResult(activity, requestCode, resultCode, intent);
            }
        }
    }

    public void dispatchActivityResumed(Activity activity) {
        Object[] snapshotActivityListeners = snapshotActivityListeners();
        if (snapshotActivityListeners != null) {
            for (Object obj : snapshotActivityListeners) {
                ((ActivityCallbacks) obj).onActivityResumed(activity);
            }
        }
    }

    public void dispatchActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Object[] snapshotActivityListeners = snapshotActivityListeners();
        if (snapshotActivityListeners != null) {
            for (Object obj : snapshotActivityListeners) {
                ((ActivityCallbacks) obj).onActivitySaveInstanceState(activity, bundle);
            }
        }
    }

    /**
     * The counter update runs before the listeners, so on the first start app-state listeners hear
     * onAppForeground before activity listeners hear onActivityStarted; the flag from the
     * preceding stop is used once and then cleared.
     */
    public void dispatchActivityStarted(Activity activity) {
        updateForegroundCount(true, this.changingConfigurations);
        this.changingConfigurations = false;
        Object[] snapshotActivityListeners = snapshotActivityListeners();
        if (snapshotActivityListeners != null) {
            for (Object obj : snapshotActivityListeners) {
                ((ActivityCallbacks) obj).onActivityStarted(activity);
            }
        }
    }

    public void dispatchActivityStopped(Activity activity) {
        // The flag is saved for the following dispatchActivityStarted and also passed to the
        // counter, so neither this stop nor the next start of a recreated activity reports a
        // background or foreground change.
        boolean isChangingConfigurations = isChangingConfigurations(activity);
        this.changingConfigurations = isChangingConfigurations;
        updateForegroundCount(false, isChangingConfigurations);
        Object[] snapshotActivityListeners = snapshotActivityListeners();
        if (snapshotActivityListeners != null) {
            for (Object obj : snapshotActivityListeners) {
                ((ActivityCallbacks) obj).onActivityStopped(activity);
            }
        }
    }

    /**
     * Each call adds another tracking listener; all of them write the same currentActivity field.
     */
    public void registerActivityLifecycleTracking() {
        addActivityListener(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                ActivityLifecycleDispatcher.this.currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Clears the field only when the destroyed activity is the one held, so destroying
                // an older activity after a newer one was resumed keeps the newer one.
                if (ActivityLifecycleDispatcher.this.currentActivity != null && ActivityLifecycleDispatcher.this.currentActivity.get() == activity) {
                    ActivityLifecycleDispatcher.this.currentActivity = null;
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Resume also records the activity because returning to an existing activity does
                // not run onActivityCreated again.
                ActivityLifecycleDispatcher.this.currentActivity = new WeakReference<>(activity);
            }
        });
    }

    /**
     * Pre- and post-created events go to viewListeners, not to the activity listeners.
     */
    public void dispatchActivityPreCreated(Activity activity) {
        Object[] snapshotViewListeners = snapshotViewListeners();
        if (snapshotViewListeners != null) {
            for (Object obj : snapshotViewListeners) {
                ((ActivityEventCallbacks) obj).onActivityPreCreated(activity);
            }
        }
    }

    public void dispatchActivityPostCreated(Activity activity) {
        Object[] snapshotViewListeners = snapshotViewListeners();
        if (snapshotViewListeners != null) {
            for (Object obj : snapshotViewListeners) {
                ((ActivityEventCallbacks) obj).onActivityPostCreated(activity);
            }
        }
    }

    /**
     * The flag is set before the listeners run, so a listener that calls isForeground already sees
     * the new state.
     */
    public final void dispatchAppBackground(Application application) {
        this.foreground = false;
        Object[] snapshotAppStateListeners = snapshotAppStateListeners();
        if (snapshotAppStateListeners != null) {
            for (Object obj : snapshotAppStateListeners) {
                ((AppLifecycleListener) obj).onAppBackground(application);
            }
        }
    }

    public final void dispatchAppForeground(Application application) {
        this.foreground = true;
        Object[] snapshotAppStateListeners = snapshotAppStateListeners();
        if (snapshotAppStateListeners != null) {
            for (Object obj : snapshotAppStateListeners) {
                ((AppLifecycleListener) obj).onAppForeground(application);
            }
        }
    }

    /**
     * The fragment dispatch methods pass their arguments unchanged to fragmentListeners, each
     * through one snapshot taken at the start of the call.
     */
    public void dispatchFragmentAttached(Fragment fragment, Activity activity) {
        Object[] snapshotFragmentListeners = snapshotFragmentListeners();
        if (snapshotFragmentListeners != null) {
            for (Object obj : snapshotFragmentListeners) {
                ((FragmentCallbacks) obj).onFragmentAttached(fragment, activity);
            }
        }
    }

    public void dispatchFragmentCreated(Fragment fragment, Bundle bundle) {
        Object[] snapshotFragmentListeners = snapshotFragmentListeners();
        if (snapshotFragmentListeners != null) {
            for (Object obj : snapshotFragmentListeners) {
                ((FragmentCallbacks) obj).onFragmentCreated(fragment, bundle);
            }
        }
    }

    public void dispatchFragmentPaused(Fragment fragment) {
        Object[] snapshotFragmentListeners = snapshotFragmentListeners();
        if (snapshotFragmentListeners != null) {
            for (Object obj : snapshotFragmentListeners) {
                ((FragmentCallbacks) obj).onFragmentPaused(fragment);
            }
        }
    }

    public void dispatchFragmentResumed(Fragment fragment) {
        Object[] snapshotFragmentListeners = snapshotFragmentListeners();
        if (snapshotFragmentListeners != null) {
            for (Object obj : snapshotFragmentListeners) {
                ((FragmentCallbacks) obj).onFragmentResumed(fragment);
            }
        }
    }

    public void dispatchFragmentSaveInstanceState(Fragment fragment, Bundle bundle) {
        Object[] snapshotFragmentListeners = snapshotFragmentListeners();
        if (snapshotFragmentListeners != null) {
            for (Object obj : snapshotFragmentListeners) {
                ((FragmentCallbacks) obj).onFragmentSaveInstanceState(fragment, bundle);
            }
        }
    }

    public void dispatchFragmentStarted(Fragment fragment) {
        Object[] snapshotFragmentListeners = snapshotFragmentListeners();
        if (snapshotFragmentListeners != null) {
            for (Object obj : snapshotFragmentListeners) {
                ((FragmentCallbacks) obj).onFragmentStarted(fragment);
            }
        }
    }

    /**
     * Every listener is called even after one returns true; with no listeners the result is false.
     */
    public boolean dispatchFragmentOptionsItemSelected(Fragment fragment, MenuItem menuItem) {
        Object[] snapshotFragmentListeners = snapshotFragmentListeners();
        boolean handled = false;
        if (snapshotFragmentListeners != null) {
            // only the last listener's result is returned
            for (Object obj : snapshotFragmentListeners) {
                handled = ((FragmentCallbacks) obj).onFragmentOptionsItemSelected(fragment, menuItem);
            }
        }
        return handled;
    }

    public void dispatchFragmentPreDetached(Fragment fragment) {
        Object[] snapshotFragmentListeners = snapshotFragmentListeners();
        if (snapshotFragmentListeners != null) {
            for (Object obj : snapshotFragmentListeners) {
                ((FragmentCallbacks) obj).onFragmentPreDetached(fragment);
            }
        }
    }

    public void dispatchFragmentDestroyedView(Fragment fragment) {
        Object[] snapshotFragmentListeners = snapshotFragmentListeners();
        if (snapshotFragmentListeners != null) {
            for (Object obj : snapshotFragmentListeners) {
                ((FragmentCallbacks) obj).onFragmentDestroyedView(fragment);
            }
        }
    }

    public void dispatchFragmentStopped(Fragment fragment) {
        Object[] snapshotFragmentListeners = snapshotFragmentListeners();
        if (snapshotFragmentListeners != null) {
            for (Object obj : snapshotFragmentListeners) {
                ((FragmentCallbacks) obj).onFragmentStopped(fragment);
            }
        }
    }

    public void dispatchFragmentViewCreated(Fragment fragment, View view, Bundle bundle) {
        Object[] snapshotFragmentListeners = snapshotFragmentListeners();
        if (snapshotFragmentListeners != null) {
            for (Object obj : snapshotFragmentListeners) {
                ((FragmentCallbacks) obj).onFragmentViewCreated(fragment, view, bundle);
            }
        }
    }

    /**
     * Static so it can be called with any Activity; the lint check for newer APIs is suppressed on
     * it.
     */
    @SuppressLint({"NewApi"})
    public static boolean isChangingConfigurations(Activity activity) {
        return activity.isChangingConfigurations();
    }

    public void removeAppStateListener(AppLifecycleListener appLifecycleListener) {
        synchronized (this.appStateListeners) {
            this.appStateListeners.remove(appLifecycleListener);
        }
    }

    // Reports foreground on the first start and background on the last stop, skipping configuration changes.
    public final void updateForegroundCount(boolean started, boolean configChanging) {
        // Rotation trace: the stop with the flag true takes startCount from 1 to 0 but reports
        // nothing, then the new activity's start sees previous 0 with the flag still true, raises
        // the count to 1 and again reports nothing.
        if (started) {
            int previous = this.startCount;
            this.startCount = previous + 1;
            if (previous != 0 || configChanging) {
                return;
            }
            // The application comes from AppContextHolder, not from the started activity.
            dispatchAppForeground(AppContextHolder.INSTANCE.getApplication());
            return;
        }
        // Starts and stops must be paired: the counter is not clamped, so a stop without a prior
        // start leaves it at -1 and the following start, seeing -1, reports no foreground.
        int remaining = this.startCount - 1;
        this.startCount = remaining;
        if (remaining != 0 || configChanging) {
            return;
        }
        dispatchAppBackground(AppContextHolder.INSTANCE.getApplication());
    }
}
