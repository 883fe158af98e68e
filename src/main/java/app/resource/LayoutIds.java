/*
 * Collects integer constants named after layout resources, split into common guide layouts, gift
 * animation and widget layouts, and a few others. All are compile-time constants, so they are
 * copied into callers when those are compiled.
 */
package app.resource;

public final class LayoutIds {
    //common guide
    public static final int guide_view_common_type_bottom=2131493045;
    public static final int guide_view_common_type_top=2131493046;
    //common guide

    //gift
    public static final int gift_batter_animation_layout=2131493013;
    /**
     * The gift entries form one unbroken run of sixteen values, 2131493013 to 2131493028, in the
     * order listed.
     */
    public static final int gift_car_animation_layout=2131493014;

    public static final int gift_costly_animation_layout=2131493015;
    public static final int gift_flight_animation_layout=2131493016;

    public static final int gift_karting_animation_layout=2131493017;
    public static final int gift_low_animation_layout=2131493018;
    public static final int gift_lowlittle_animation_layout=2131493019;
    public static final int gift_lowmuch_animation_layout=2131493020;
    public static final int gift_normal_animation_layout=2131493021;


    public static final int gift_rocket_animation_layout=2131493022;
    public static final int gift_screen_display_animation_layout=2131493023;
    public static final int gift_small_flight=2131493024;
    public static final int gift_widget_single_yacht=2131493025;
    public static final int gift_widget_sport_car=2131493026;
    public static final int gift_widget_user_bar=2131493027;
    public static final int gift_widget_user_blue_bar=2131493028;

    /**
     * These three sit outside both groups and are not adjacent to each other or to the gift run.
     */
    public static final int layout_kbutton=2131493142;
    public static final int name_plate_animation=2131493217;
    public static final int pk_bubble_layout=2131493237;
}
