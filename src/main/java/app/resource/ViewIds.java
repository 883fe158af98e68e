/*
 * Lists integer constants named after views, grouped by feature: common guide, quick gift, gift
 * animation, name plate and PK bubble. Several gift views come in centre, left and right variants
 * with consecutive values, such as aiv_gift, gift_costly_img and gift_luxury_car. As compile-time
 * constants they are inlined into callers, so callers must be rebuilt when a value changes.
 */
package app.resource;

public final class ViewIds {

    /**
     * The three common guide views take consecutive values 2131296579 to 2131296581, while the
     * guide text and arrow form a separate pair.
     */
    public static final int common_guide_des_area=2131296579;
    public static final int common_guide_view_btn_bottom=2131296580;
    public static final int common_guide_view_btn_top=2131296581;
    public static final int guide_des_text=2131296949;
    public static final int guide_small_arrow=2131296950;
    /**
     * The quick gift red views run from 2131297120 to 2131297122, and ktv_quick_gift_icon further
     * down continues that run at 2131297123.
     */
    public static final int ktv_friend_quick_gift_red_icon=2131297120;
    public static final int ktv_friend_quick_gift_red_layout=2131297121;
    public static final int ktv_friend_quick_gift_red_price=2131297122;

    public static final int v_middle=2131297859;

    // gift start
    public static final int aiv_gift=2131296397;
    /**
     * The three aiv_gift views sit far below the other gift views, at 2131296397 to 2131296399.
     */
    public static final int aiv_gift_left=2131296398;
    public static final int aiv_gift_right=2131296399;
    /**
     * From here to gift_yacht_single the values form one unbroken run of 47, from 2131296835 to
     * 2131296881, in ascending order.
     */
    public static final int gift_animation_normal=2131296835;
    public static final int gift_animation_normal_left=2131296836;
    public static final int gift_animation_normal_right=2131296837;
    public static final int gift_batter_blow_img=2131296838;
    public static final int gift_batter_blow_up_bubble=2131296839;
    public static final int gift_batter_blow_up_gift=2131296840;
    public static final int gift_bg=2131296841;
    public static final int gift_bottom=2131296842;
    public static final int gift_costly_blow_up_star=2131296843;
    public static final int gift_costly_center_poi=2131296844;
    public static final int gift_costly_img=2131296845;
    public static final int gift_costly_img_left=2131296846;
    public static final int gift_costly_img_right=2131296847;
    public static final int gift_costly_light=2131296848;
    public static final int gift_flight_flight=2131296849;
    public static final int gift_flight_light=2131296850;

    /**
     * The blank lines split the run only visually; gift_frame follows directly after the
     * 2131296850 of gift_flight_light.
     */
    public static final int gift_frame=2131296851;
    public static final int gift_icon=2131296852;
    public static final int gift_karting_img=2131296853;
    public static final int gift_karting_img_temp=2131296854;
    public static final int gift_luxury_car_center=2131296855;
    public static final int gift_luxury_car_left=2131296856;
    public static final int gift_luxury_car_right=2131296857;
    public static final int gift_nick_icon=2131296858;
    public static final int gift_normal_center_poi=2131296859;
    public static final int gift_normal_light=2131296860;
    public static final int gift_normal_star=2131296861;

    public static final int gift_rocket_light_jitter=2131296862;
    public static final int gift_rocket_smoke=2131296863;
    public static final int gift_sport_car_light=2131296864;
    public static final int gift_sport_car_single=2131296865;
    public static final int gift_top=2131296866;
    /**
     * The gift_user_bar views take thirteen consecutive values, 2131296867 to 2131296879.
     */
    public static final int gift_user_bar_ani=2131296867;
    public static final int gift_user_bar_avatar=2131296868;
    public static final int gift_user_bar_avatar_circle=2131296869;
    public static final int gift_user_bar_avatar_layout=2131296870;
    public static final int gift_user_bar_gift=2131296871;
    public static final int gift_user_bar_gift_name=2131296872;
    public static final int gift_user_bar_info=2131296873;
    public static final int gift_user_bar_main=2131296874;
    public static final int gift_user_bar_name=2131296875;
    public static final int gift_user_bar_num_above=2131296876;
    public static final int gift_user_bar_num_layout=2131296877;
    public static final int gift_user_bar_plate=2131296878;
    public static final int gift_user_bar_x=2131296879;
    public static final int gift_yacht_light=2131296880;
    public static final int gift_yacht_single=2131296881;
    // gift end

    public static final int ktv_quick_gift_icon=2131297123;
    /**
     * The two low gift views form a pair at 2131297181 and 2131297182.
     */
    public static final int low_gift_light=2131297181;
    public static final int low_gift_shining=2131297182;

    /**
     * The name plate views are eleven consecutive values, 2131297306 to 2131297316, assigned in
     * alphabetical name order.
     */
    public static final int name_plate_action=2131297306;
    public static final int name_plate_action_prefix_tv=2131297307;
    public static final int name_plate_avatar=2131297308;
    public static final int name_plate_buy=2131297309;
    public static final int name_plate_car_small_icon=2131297310;
    public static final int name_plate_container_layout=2131297311;
    public static final int name_plate_figure=2131297312;
    public static final int name_plate_nick=2131297313;
    public static final int name_plate_nick_suffix=2131297314;
    public static final int name_plate_progressbar=2131297315;
    public static final int name_plate_tag_tv=2131297316;

    /**
     * The PK bubble pair, 2131297405 and 2131297406, is exceeded in value only by v_middle at
     * 2131297859.
     */
    public static final int pk_bubble_image=2131297405;
    public static final int pk_bubble_num=2131297406;
}
