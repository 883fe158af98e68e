package app.push2;

/**
 * Resource ID holder for NotificationRes.
 */
public final class NotificationRes {

    /**
     * Resource ids for the custom notification views.
     */
    public static final int img_custom_notification_image = 2131297000;
    public static final int layout_custom_notification = 2131297132;
}
