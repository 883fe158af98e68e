/*
 * Mirrors the platform's per-activity lifecycle steps, one method per step. The Bundle carries the
 * saved instance state and is null on a fresh create.
 */
package app.callback;

import android.app.Activity;
import android.os.Bundle;

/**
 * Told of each activity's lifecycle by ActivityLifecycleDispatcher.
 */
public interface ActivityCallbacks {
    void onActivityCreated(Activity activity, Bundle bundle);

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivitySaveInstanceState(Activity activity, Bundle bundle);

    void onActivityDestroyed(Activity activity);
}
