/*
 * Routes an Intent to the receiver entries listed under its action and reports whether any entry's
 * matcher accepted it. The action's entry list is read while holding the lock on filtersByMatcher,
 * and the matchers are then run outside that lock. deliverToAll decides whether the scan stops at
 * the first accepting matcher or runs through every entry.
 */
package app.broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.HashMap;

public class BroadcastDispatcher {
    public final HashMap<IntentMatcher, ArrayList<IntentFilter>> filtersByMatcher = new HashMap<>();
    public final HashMap<String, ArrayList<ReceiverEntry>> receiversByAction = new HashMap<>();
    /**
     * When false, dispatch stops at the first accepting matcher; when true, every matcher in the
     * list is asked.
     */
    public final boolean deliverToAll;

    public BroadcastDispatcher() {
        this(false);
    }

    public BroadcastDispatcher(boolean deliverToAll) {
        this.deliverToAll = deliverToAll;
    }

    /**
     * Example: entries [A rejects, B accepts, C accepts]. With deliverToAll false, A and B are
     * called and the result is true; with true, all three are called and the result is still true.
     */
    public boolean dispatch(Context context, Intent intent) {
        ArrayList<ReceiverEntry> entries;
        synchronized (filtersByMatcher) {
            // An Intent with no action can never match a list, so it returns false before any
            // lookup.
            if (intent.getAction() == null) {
                return false;
            }
            entries = receiversByAction.get(intent.getAction());
        }
        if (entries == null) {
            return false;
        }

        boolean matched = false;
        for (ReceiverEntry entry : entries) {
            if (!entry.matcher.accept(context, intent)) {
                continue;
            }
            matched = true;
            if (!deliverToAll) {
                break;
            }
        }
        return matched;
    }

    public static final class ReceiverEntry {
        public IntentMatcher matcher;
    }
}
