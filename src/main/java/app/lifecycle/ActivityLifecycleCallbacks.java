/*
 * Every body is empty, so an override need not call super, and nothing here reads the activity or
 * Bundle arguments; a subclass that overrides nothing still receives every event without effect.
 */
package app.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import app.callback.ActivityCallbacks;

/**
 * ActivityCallbacks that ignore every event; a listener overrides the ones it needs.
 */
public abstract class ActivityLifecycleCallbacks implements ActivityCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
