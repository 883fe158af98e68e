/*
 * Passes the application and config to the SocialSdkCore singleton's init.
 */
package app.share3;

import android.app.Application;

/**
 * 社交pai
 */
public class SocialSdkInit {


    public static void initialize(Application context, SocialSdkConfig config) {
        SocialSdkCore.getInstance().init(context, config);
    }

}
