/*
 * Mirrors a fragment's lifecycle from attach to pre-detach. Each method is called with the
 * fragment, so one listener can follow every fragment. onFragmentOptionsItemSelected returns a
 * boolean in the menu convention, where true means the item was handled.
 */
package app.callback;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Told of each fragment's lifecycle by ActivityLifecycleDispatcher.
 */
public interface FragmentCallbacks {
    void onFragmentAttached(Fragment fragment, Activity activity);

    void onFragmentCreated(Fragment fragment, Bundle bundle);

    void onFragmentViewCreated(Fragment fragment, View view, Bundle bundle);

    void onFragmentStarted(Fragment fragment);

    void onFragmentResumed(Fragment fragment);

    void onFragmentPaused(Fragment fragment);

    void onFragmentStopped(Fragment fragment);

    void onFragmentSaveInstanceState(Fragment fragment, Bundle bundle);

    void onFragmentDestroyedView(Fragment fragment);

    void onFragmentPreDetached(Fragment fragment);

    boolean onFragmentOptionsItemSelected(Fragment fragment, MenuItem menuItem);
}
