/*
 * A single callback that gets the share result together with a context.
 */
package socialcallback;

import android.content.Context;

import app.social.ShareResult;

/**
 * Told how a share from the share dialog ended: completed, cancelled or failed with its error.
 */
public interface ShareResultListener {
    void onResult(Context context, ShareResult result);
}
