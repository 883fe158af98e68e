/*
 * Groups integer constants named after drawable resources by feature: backgrounds, guide arrows,
 * quick gifts, name plates and gift animation images. Being static final compile-time constants,
 * they are inlined into calling code, so a changed value only reaches callers that are recompiled.
 */
package app.resource;

public final class DrawableIds {
    /**
     * Values inside each group run consecutively, so 2131230898 and 2131230899 differ by one;
     * jumps separate the groups.
     */
    public static final int bg_cycle_blue=2131230898;
    public static final int bg_cycle_red=2131230899;
    public static final int bg_qipao=2131230913;
    public static final int bg_rect_65ffecae_radius_2=2131230914;
    public static final int bg_userbar=2131230918;
    public static final int bg_userbar_blue=2131230919;

    public static final int group_send_flower_anim=2131231197;

    public static final int ktv_friend_quick_gift_icon_bg=2131231849;
    public static final int ktv_friend_quick_gift_text_red_bg=2131231850;

    public static final int new_gift_heart=2131231927;
    public static final int new_guide_arrow_bottom=2131231928;
    public static final int new_guide_arrow_top=2131231929;
    public static final int new_guide_btn_bg=2131231930;
    public static final int new_guide_desarea_bg=2131231931;
    public static final int rocketstay_redbox=2131231997;

    public static final int basic_nameplate=2131230894;
    public static final int default_header=2131231034;

    // gift start
    public static final int gift_batter_bubble_blue=2131231182;
    /**
     * The six gift bubble colours take consecutive values from 2131231182 to 2131231187, and
     * gift_flowers then jumps to 2131231189.
     */
    public static final int gift_batter_bubble_green=2131231183;
    public static final int gift_batter_bubble_orange=2131231184;
    public static final int gift_batter_bubble_red=2131231185;
    public static final int gift_batter_bubble_sky=2131231186;
    public static final int gift_batter_bubble_yellow=2131231187;
    public static final int gift_flowers=2131231189;
    public static final int leaves01=2131231853;
    public static final int starlight=2131232039;
    // gift end
}
