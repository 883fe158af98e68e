/*
 * Both calls pass the Application, so a listener has a context without holding on to an activity.
 */
package app.callback;

import android.app.Application;

/**
 * Told when the app comes to the foreground or goes to the background.
 */
public interface AppLifecycleListener {
    void onAppForeground(Application application);

    void onAppBackground(Application application);
}
