/*
 * Two hooks around onCreate, with no Bundle, for work that must run before it or after it.
 */
package app.callback;

import android.app.Activity;

/**
 * Told just before and just after an activity's onCreate.
 */
public interface ActivityEventCallbacks {
    void onActivityPreCreated(Activity activity);

    void onActivityPostCreated(Activity activity);
}
