/*
 * Maps a numeric error code to a localized string resource, looked up by a name built from the
 * code, and returns an empty string when the resources or the name are missing.
 */
package request;

import android.content.Context;
import android.content.res.Resources;

public class ErrorMessages {

    // 根据错误码获取错误描述
    public static String getErrorMessage(Context context, int errorCode) {
        String message = "";
        Resources resources = context.getResources();
        if (resources != null) {
            StringBuilder sb = (new StringBuilder()).append("error_");
            // Example: -5 gives error_minor_5 and 12 gives error_12.
            if (errorCode < 0) {
                sb.append("minor_");
            }
            sb.append(Math.abs(errorCode));

            try {
                int strId = resources.getIdentifier(sb.toString(), "string", context.getPackageName());
                if (strId != 0) {
                    message = resources.getString(strId);
                }
            } catch (Resources.NotFoundException e) {

            }
        }
        return message;
    }
}
