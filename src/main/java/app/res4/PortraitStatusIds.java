/*
 * Integer resource IDs for arrays of portrait user-status icons and sizes.
 */
package app.res4;

public final class PortraitStatusIds {
    public static final int kk_array_portrait_user_status_icon = 2130903043;
    public static final int kk_array_portrait_user_status_size = 2130903044;
}
