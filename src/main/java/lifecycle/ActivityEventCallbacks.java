/*
 * Callback told when an activity starts and when it stops.
 */
package lifecycle;

import android.app.Activity;

public interface ActivityEventCallbacks {

	void onActivityStarted(Activity activity);

	void onActivityStopped(Activity activity);
}
