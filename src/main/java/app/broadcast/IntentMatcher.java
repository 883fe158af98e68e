/*
 * Callback that decides whether an Intent, seen in a given Context, is accepted.
 */
package app.broadcast;

import android.content.Context;
import android.content.Intent;

public interface IntentMatcher {
    boolean accept(Context context, Intent intent);
}
