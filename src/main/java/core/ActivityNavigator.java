/*
 * Looks up the app's declared activities through PackageManager and picks the first whose class
 * name ends with a dot and the given name. It starts that activity with the bundle as extras.
 * Failures are only logged; nothing is thrown or returned.
 */
package core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

/**
 * Starts a chat page by its activity's simple name, among the activities the app declares.
 */
public class ActivityNavigator {
    private static final String TAG = "ActivityNavigator";

    public static void startActivity(String activityName, Bundle param) {
        Context context = AppContext.getContext();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo activity : info.activities) {
                    // The dot prevents partial matches: ChatActivity matches com.x.ChatActivity
                    // but not com.x.GroupChatActivity. The first match in declared order wins.
                    if (activity.name.endsWith("." + activityName)) {
                        Intent intent = new Intent().setClassName(context, activity.name);
                        if (param != null) {
                            intent.putExtras(param);
                        }
                        // Starting from a non-Activity context, such as the application, requires
                        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
                        if (!(context instanceof Activity)) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);
                        return;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A failed package lookup also falls through to the no-activity log below.
            Log.e(TAG, "startActivity: " + e);
        }
        Log.e(TAG, "startActivity: no activity " + activityName);
    }
}
