/*
 * Hooks for a fragment's lifecycle steps, from attach and create through view creation, start,
 * resume and state saving to destroy. Attach and create each have a separate pre-step hook.
 * Options-menu selection is the only hook that returns a value, a boolean.
 */
package lifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

public interface FragmentCallbacks {
	void onFragmentPreAttached(Fragment fragment);
	void onFragmentAttached(Fragment fragment, Activity activity);

	void onFragmentPreCreated(Fragment fragment);
	void onFragmentCreated(Fragment fragment);

	void onFragmentViewCreated(
			Fragment fragment,
			View view,
			Bundle bundle);

	void onFragmentActivityCreated(
			Fragment fragment,
			Bundle bundle);

	void onFragmentStarted(Fragment fragment);

	void onFragmentResumed(Fragment fragment);

	void onFragmentSaveInstanceState(
			Fragment fragment,
			Bundle bundle);

	boolean onFragmentOptionsItemSelected(
			Fragment fragment, MenuItem item);

	void onFragmentDestroyed(Fragment fragment);
}
