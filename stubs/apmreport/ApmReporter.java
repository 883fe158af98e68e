// Stand-in for the maker's APM SDK's reporter, which can't be had: init tags the reports that follow
// with the signed-in user's id (null for none); the SDK's measurements and its upload are not rebuilt.
package apmreport;

import android.content.Context;

public class ApmReporter {
    public static volatile String uid;

    public static void init(Context context, String userId) {
        uid = userId;
    }
}
