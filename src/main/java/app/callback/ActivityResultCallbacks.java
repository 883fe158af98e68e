/*
 * Receives the request code, the result code and the returned intent, which is null when nothing
 * came back.
 */
package app.callback;

import android.app.Activity;
import android.content.Intent;

/**
 * Told of each result an activity receives.
 */
public interface ActivityResultCallbacks {
    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent);
}
