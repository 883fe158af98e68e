package app.push2;

/**
 * Resource ID holder for AppRes.
 */
public final class AppRes {

    /**
     * Resource id of the small icon used for every push notification.
     */
    public static final int app_icon = 2131230877;
}
