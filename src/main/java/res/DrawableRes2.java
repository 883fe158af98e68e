/*
 * Maps each drawable name to a fixed int. Names appear in alphabetical order, and values strictly
 * ascend with them, so no two fields share a value. Every field is a static final int set from a
 * literal, which makes it a compile-time constant. Callers therefore get the number inlined and
 * must be recompiled if a value changes, and any of these fields can serve as a switch case label.
 */
package res;

/**
 * The class is final, so it cannot be subclassed, and every member is static, so none needs an
 * instance.
 */
public final class DrawableRes2 {

  /**
   * back_icon and back_normal are adjacent, 2131230887 and 2131230888. Elsewhere the values jump,
   * for example to 2131230915 next, so no constant can be computed from another by a fixed offset.
   */
  public static final int back_icon = 2131230887;

  public static final int back_normal = 2131230888;

  public static final int bg_reverb_item_vip_level = 2131230915;

  public static final int bg_tme_town_big_screen_bottom = 2131230916;

  public static final int bg_tme_town_lyric_container = 2131230917;

  public static final int black_50_percent_background = 2131230928;

  public static final int black_70_percent_background = 2131230929;

  public static final int bluepointer_new = 2131230932;

  public static final int btn_smallloading_normal = 2131230949;

  public static final int default_award_anko_flower = 2131231032;

  /**
   * default_header_boge and default_header_new are adjacent, 2131231035 and 2131231036.
   */
  public static final int default_header_boge = 2131231035;

  public static final int default_header_new = 2131231036;

  public static final int gift_flower = 2131231188;

  public static final int greenpointer_new = 2131231191;

  /**
   * hunxiang_3d through hunxiang_yyt form an unbroken run of 30 consecutive values, 2131231199 to
   * 2131231228, in alphabetical name order. A new field given a value inside that range would
   * duplicate an existing one.
   */
  public static final int hunxiang_3d = 2131231199;

  public static final int hunxiang_ai_red = 2131231200;

  public static final int hunxiang_ai_wai_new = 2131231201;

  public static final int hunxiang_cd = 2131231202;

  public static final int hunxiang_cix = 2131231203;

  public static final int hunxiang_cj = 2131231204;

  public static final int hunxiang_dt = 2131231205;

  public static final int hunxiang_geshen = 2131231206;

  public static final int hunxiang_jc = 2131231207;

  public static final int hunxiang_jt = 2131231208;

  public static final int hunxiang_kongl = 2131231209;

  public static final int hunxiang_ktv = 2131231210;

  public static final int hunxiang_laocp = 2131231211;

  public static final int hunxiang_livehouse = 2131231212;

  public static final int hunxiang_lvyp = 2131231213;

  public static final int hunxiang_onemix = 2131231214;

  public static final int hunxiang_onemix2 = 2131231215;

  public static final int hunxiang_onemix2_choose = 2131231216;

  public static final int hunxiang_onemix_choose = 2131231217;

  public static final int hunxiang_qf = 2131231218;

  public static final int hunxiang_tcc = 2131231219;

  public static final int hunxiang_tiaojie = 2131231220;

  public static final int hunxiang_wennuan = 2131231221;

  public static final int hunxiang_xuanzhong = 2131231222;

  public static final int hunxiang_xuanzhong_rect = 2131231223;

  public static final int hunxiang_xuanzhong_rect_v8 = 2131231224;

  public static final int hunxiang_ych = 2131231225;

  public static final int hunxiang_youyuan = 2131231226;

  public static final int hunxiang_ys = 2131231227;

  public static final int hunxiang_yyt = 2131231228;

  /**
   * hx_ktv lies outside the hunxiang_ run at 2131231251, which is 23 past hunxiang_yyt.
   */
  public static final int hx_ktv = 2131231251;

  public static final int ic_social_room_order_sing_order_song = 2131231291;

  public static final int ic_social_room_order_sing_play_bar_order_rule = 2131231292;

  public static final int purple_corner_12_background = 2131231964;

  public static final int record_vip_tag = 2131231976;

  /**
   * The five recording_reciprocal_ circles run consecutively from 2131231981 to 2131231985.
   */
  public static final int recording_reciprocal_blue_circle = 2131231981;

  public static final int recording_reciprocal_circle = 2131231982;

  public static final int recording_reciprocal_green_circle = 2131231983;

  public static final int recording_reciprocal_red_circle = 2131231984;

  public static final int recording_reciprocal_white_circle = 2131231985;

  public static final int redpointer_new = 2131231991;

  public static final int reverb_default = 2131231995;

  public static final int reverb_selected_rect_purple = 2131231996;

  public static final int rts_btn_songpreview_new_tag = 2131232009;

  /**
   * The seven social_ktv_ fields run consecutively from 2131232030 to 2131232036.
   */
  public static final int social_ktv_default_header = 2131232030;

  public static final int social_ktv_tone_close = 2131232031;

  public static final int social_ktv_tone_open = 2131232032;

  public static final int social_ktv_tone_radio_bg = 2131232033;

  public static final int social_ktv_tone_seek_bar_bg = 2131232034;

  public static final int social_ktv_tone_toggle_switch_bg = 2131232035;

  public static final int social_ktv_tone_toggle_switch_text_bg = 2131232036;

  /**
   * The ten tme_town_ fields run consecutively from 2131232070 to 2131232079. Each _reverse value
   * directly follows its base, for example 2131232071 then 2131232072.
   */
  public static final int tme_town_big_screen_bg = 2131232070;

  public static final int tme_town_sing_blue_effect = 2131232071;

  public static final int tme_town_sing_blue_effect_reverse = 2131232072;

  public static final int tme_town_sing_red_effect = 2131232073;

  public static final int tme_town_sing_red_effect_reverse = 2131232074;

  public static final int tme_town_tone_background = 2131232075;

  public static final int tme_town_tone_bg = 2131232076;

  public static final int tme_town_tone_down_icon = 2131232077;

  public static final int tme_town_tone_seek_bar_bg = 2131232078;

  public static final int tme_town_tone_up_icon = 2131232079;

  public static final int treasure_icon_view_egg = 2131232092;

  /**
   * The five white_ backgrounds run consecutively from 2131232114 to 2131232118, ending the file's
   * highest range.
   */
  public static final int white_20_percent_background = 2131232114;

  public static final int white_20_percent_corner_12_background = 2131232115;

  public static final int white_20_percent_corner_18_background = 2131232116;

  public static final int white_corner_background = 2131232117;

  public static final int white_corner_background_11dp = 2131232118;
}
