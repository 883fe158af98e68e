/*
 * Listener told when the application is created and when it terminates.
 */
package lifecycle;

import android.app.Application;

public interface AppLifecycleListener {
	void onAppCreate(Application application);
	void onAppTerminate(Application application);
}
