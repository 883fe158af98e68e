package app.push2;

/**
 * Resource ID holder for LayoutRes2.
 */
public final class LayoutRes2 {

    /**
     * Resource id of the custom layout used for push styles 1 and 3.
     */
    public static final int image_notification_layout = 2131493049;
}
