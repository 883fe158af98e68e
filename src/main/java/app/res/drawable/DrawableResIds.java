/*
 * Holds a final class of int constants, grouped by the section comments into icon, placeholder,
 * checkbox, level badge, treasure, VIP and play/pause sets; it has no methods, no mutable state
 * and no call order to follow. Each field is a static final int set from a literal, so the Java
 * compiler treats it as a constant and copies its value into every class that reads it; changing a
 * number here reaches callers only once they are recompiled. Across the class, numeric order
 * follows the alphabetical order of the names, not declaration order, and no two fields share a
 * value.
 */
package app.res.drawable;

/**
 * drawable资源ID常量
 *
 */
public final class DrawableResIds {

    // ic图标类
    public static final int kk_o_ic_add = 2131231605;

    /**
     * Values in this ic set rise by one from kk_o_ic_add (2131231605) to kk_o_ic_back
     * (2131231609), then jump to 2131231614 at kk_o_ic_close. An ID here therefore cannot be found
     * by adding a field's position in this list to the first value.
     */
    public static final int kk_o_ic_arrow_bottom = 2131231606;

    public static final int kk_o_ic_arrow_left = 2131231607;

    public static final int kk_o_ic_arrow_right = 2131231608;

    public static final int kk_o_ic_back = 2131231609;

    public static final int kk_o_ic_close = 2131231614;
    /**
     * In both sized pairs of this set the _36 variant is the base value plus one: close is
     * 2131231614 and close_36 is 2131231615, and search (2131231621) and search_36 (2131231622)
     * follow the same step.
     */
    public static final int kk_o_ic_close_36 = 2131231615;

    public static final int kk_o_ic_micro = 2131231616;

    public static final int kk_o_ic_more = 2131231617;

    public static final int kk_o_ic_photograph = 2131231618;

    /**
     * The two rb states sit on consecutive values, 2131231619 and 2131231620, in the same order as
     * their declarations.
     */
    public static final int kk_o_ic_rb_cheched = 2131231619;

    public static final int kk_o_ic_rb_uncheched = 2131231620;

    public static final int kk_o_ic_search = 2131231621;
    public static final int kk_o_ic_search_36 = 2131231622;

    /**
     * kk_o_ic_setting (2131231623) is one below the first im value, 2131231624, so the ic values
     * run straight into the im set with no gap.
     */
    public static final int kk_o_ic_setting = 2131231623;

    // im图标类
    public static final int kk_o_im_accompaniment_chose = 2131231624;

    /**
     * The im set takes every value from 2131231624 to 2131231673, fifty in all, with none skipped.
     * Its declarations are not in numeric order, so reading the values from top to bottom will not
     * give a sorted list.
     */
    public static final int kk_o_im_add_list = 2131231625;

    public static final int kk_o_im_authentication = 2131231626;

    public static final int kk_o_im_blacklist = 2131231627;

    public static final int kk_o_im_blacklist_on = 2131231628;

    public static final int kk_o_im_block = 2131231629;

    public static final int kk_o_im_card = 2131231630;

    public static final int kk_o_im_collection = 2131231631;

    public static final int kk_o_im_copy = 2131231632;

    public static final int kk_o_im_delete = 2131231633;

    public static final int kk_o_im_download = 2131231634;

    public static final int kk_o_im_download_done = 2131231635;

    public static final int kk_o_im_download_vip = 2131231636;

    public static final int kk_o_im_download_vip_done = 2131231637;

    public static final int kk_o_im_edit = 2131231638;

    /**
     * Declared before kk_o_im_friend, yet one higher. kk_o_im_friend is 2131231641, this field is
     * 2131231642 and kk_o_im_friendscircle is 2131231643, which matches the name order "friend" <
     * "friend_sing" < "friendscircle".
     */
    public static final int kk_o_im_friend_sing = 2131231642;

    public static final int kk_o_im_friend = 2131231641;

    public static final int kk_o_im_friendscircle = 2131231643;

    public static final int kk_o_im_incognito = 2131231644;

    public static final int kk_o_im_incognito_on = 2131231645;

    public static final int kk_o_im_invite = 2131231646;

    /**
     * Same reversal as the friend pair: kk_o_im_like_done (2131231648) is declared first but is
     * one above kk_o_im_like (2131231647).
     */
    public static final int kk_o_im_like_done = 2131231648;

    public static final int kk_o_im_like = 2131231647;

    public static final int kk_o_im_message = 2131231649;

    public static final int kk_o_im_more = 2131231650;

    public static final int kk_o_im_motion = 2131231651;

    /**
     * kk_o_im_family (2131231639) and kk_o_im_fans (2131231640) are declared after kk_o_im_motion
     * (2131231651). By value they fall between kk_o_im_edit (2131231638) and kk_o_im_friend
     * (2131231641).
     */
    public static final int kk_o_im_family = 2131231639;

    public static final int kk_o_im_fans = 2131231640;

    public static final int kk_o_im_original_singing = 2131231652;

    public static final int kk_o_im_private = 2131231653;

    public static final int kk_o_im_qq = 2131231654;

    public static final int kk_o_im_qzone = 2131231655;

    public static final int kk_o_im_report = 2131231656;

    public static final int kk_o_im_save_album = 2131231657;

    public static final int kk_o_im_scan = 2131231658;

    public static final int kk_o_im_share = 2131231659;

    public static final int kk_o_im_submit = 2131231660;

    public static final int kk_o_im_submit_vip = 2131231661;

    public static final int kk_o_im_sync_account = 2131231662;

    public static final int kk_o_im_thumbup = 2131231663;

    public static final int kk_o_im_top = 2131231664;

    public static final int kk_o_im_transpond = 2131231665;

    public static final int kk_o_im_tv = 2131231666;

    public static final int kk_o_im_video_short = 2131231667;

    public static final int kk_o_im_wechat = 2131231668;

    public static final int kk_o_im_weibo = 2131231669;

    public static final int kk_o_im_wish = 2131231670;

    public static final int kk_o_im_xiaochengxu = 2131231671;

    public static final int kk_o_im_yaochang = 2131231672;

    /**
     * kk_o_im_yintu (2131231673) is the highest im value. The next value in the class is
     * kk_o_placeholder_audio_dark at 2131231684, so no field here uses 2131231674 to 2131231683.
     */
    public static final int kk_o_im_yintu = 2131231673;


    // placeholder类
    public static final int kk_o_placeholder_general_dark = 2131231688;

    /**
     * In every placeholder pair the light value is the dark value plus one, e.g. general dark
     * 2131231688 and general light 2131231689. From general to room the dark values step by three
     * (2131231688, 2131231691, 2131231694, 2131231697, 2131231700, 2131231703), leaving one unused
     * value between neighbouring pairs, such as 2131231690.
     */
    public static final int kk_o_placeholder_general_light = 2131231689;

    public static final int kk_o_placeholder_list_dark = 2131231691;

    public static final int kk_o_placeholder_list_light = 2131231692;

    public static final int kk_o_placeholder_live_dark = 2131231694;

    public static final int kk_o_placeholder_live_light = 2131231695;

    public static final int kk_o_placeholder_pic_dark = 2131231697;

    public static final int kk_o_placeholder_pic_light = 2131231698;

    public static final int kk_o_placeholder_portrait_dark = 2131231700;

    public static final int kk_o_placeholder_portrait_light = 2131231701;

    public static final int kk_o_placeholder_room_dark = 2131231703;

    public static final int kk_o_placeholder_room_light = 2131231704;

    /**
     * The audio pair is declared last but holds the lowest placeholder values, 2131231684 and
     * 2131231685. No field here uses 2131231686 or 2131231687, so audio does not fit the step of
     * three that the other pairs keep.
     */
    public static final int kk_o_placeholder_audio_dark = 2131231684;

    public static final int kk_o_placeholder_audio_light = 2131231685;


    // ic图标类
    public static final int kk_ic_cb_unchecked_dark = 2131231335;

    /**
     * Each _28 checkbox variant is its base value plus one. unchecked_dark 2131231335 gives
     * 2131231336, unchecked_light 2131231337 gives 2131231338, and checked_normal 2131231333 gives
     * 2131231334.
     */
    public static final int kk_ic_cb_unchecked_dark_28 = 2131231336;

    public static final int kk_ic_cb_unchecked_light = 2131231337;

    public static final int kk_ic_cb_unchecked_light_28 = 2131231338;

    /**
     * kk_ic_cb_checked_normal (2131231333) is the lowest value in the class, even though it is
     * declared after the unchecked fields. The checkbox run 2131231333 to 2131231338 ends just
     * before kk_level_anchor_00 at 2131231339.
     */
    public static final int kk_ic_cb_checked_normal = 2131231333;

    public static final int kk_ic_cb_checked_normal_28 = 2131231334;


    // 级别标记相关
    public static final int kk_level_anchor_00 = 2131231339;

    /**
     * Anchor levels 00 to 20 are consecutive, so level N has the value 2131231339 + N; for N = 7
     * that is 2131231346, the value of kk_level_anchor_07. There is no anchor field outside 0 to
     * 20, and the same formula lands on other fields there: N = 21 gives 2131231360, which is
     * kk_level_auth_mark_blue_24.
     */
    public static final int kk_level_anchor_01 = 2131231340;

    public static final int kk_level_anchor_02 = 2131231341;

    public static final int kk_level_anchor_03 = 2131231342;

    public static final int kk_level_anchor_04 = 2131231343;

    public static final int kk_level_anchor_05 = 2131231344;

    public static final int kk_level_anchor_06 = 2131231345;

    public static final int kk_level_anchor_07 = 2131231346;

    public static final int kk_level_anchor_08 = 2131231347;

    public static final int kk_level_anchor_09 = 2131231348;

    public static final int kk_level_anchor_10 = 2131231349;

    public static final int kk_level_anchor_11 = 2131231350;

    public static final int kk_level_anchor_12 = 2131231351;

    public static final int kk_level_anchor_13 = 2131231352;

    public static final int kk_level_anchor_14 = 2131231353;

    public static final int kk_level_anchor_15 = 2131231354;

    public static final int kk_level_anchor_16 = 2131231355;

    public static final int kk_level_anchor_17 = 2131231356;

    public static final int kk_level_anchor_18 = 2131231357;

    public static final int kk_level_anchor_19 = 2131231358;

    public static final int kk_level_anchor_20 = 2131231359;

    /**
     * Singer short and long variants both run from 00 to 21 in steps of one. Short level N is
     * 2131231442 + N and long level N is 2131231420 + N, so for N = 10 the pair is 2131231452 and
     * 2131231430. Every long value is below every short one, and the short run starts right after
     * kk_level_singer_long_21 (2131231441).
     */
    public static final int kk_level_singer_short_00 = 2131231442;
    public static final int kk_level_singer_long_00 = 2131231420;

    public static final int kk_level_singer_short_01 = 2131231443;
    public static final int kk_level_singer_long_01 = 2131231421;

    public static final int kk_level_singer_short_02 = 2131231444;
    public static final int kk_level_singer_long_02 = 2131231422;

    public static final int kk_level_singer_short_03 = 2131231445;
    public static final int kk_level_singer_long_03 = 2131231423;

    public static final int kk_level_singer_short_04 = 2131231446;
    public static final int kk_level_singer_long_04 = 2131231424;

    public static final int kk_level_singer_short_05 = 2131231447;
    public static final int kk_level_singer_long_05 = 2131231425;

    public static final int kk_level_singer_short_06 = 2131231448;
    public static final int kk_level_singer_long_06 = 2131231426;

    public static final int kk_level_singer_short_07 = 2131231449;
    public static final int kk_level_singer_long_07 = 2131231427;

    public static final int kk_level_singer_short_08 = 2131231450;
    public static final int kk_level_singer_long_08 = 2131231428;

    public static final int kk_level_singer_short_09 = 2131231451;
    public static final int kk_level_singer_long_09 = 2131231429;

    public static final int kk_level_singer_short_10 = 2131231452;
    public static final int kk_level_singer_long_10 = 2131231430;

    public static final int kk_level_singer_short_11 = 2131231453;
    public static final int kk_level_singer_long_11 = 2131231431;

    public static final int kk_level_singer_short_12 = 2131231454;
    public static final int kk_level_singer_long_12 = 2131231432;

    public static final int kk_level_singer_short_13 = 2131231455;
    public static final int kk_level_singer_long_13 = 2131231433;

    public static final int kk_level_singer_short_14 = 2131231456;
    public static final int kk_level_singer_long_14 = 2131231434;

    public static final int kk_level_singer_short_15 = 2131231457;
    public static final int kk_level_singer_long_15 = 2131231435;

    public static final int kk_level_singer_short_16 = 2131231458;
    public static final int kk_level_singer_long_16 = 2131231436;

    public static final int kk_level_singer_short_17 = 2131231459;
    public static final int kk_level_singer_long_17 = 2131231437;

    public static final int kk_level_singer_short_18 = 2131231460;
    public static final int kk_level_singer_long_18 = 2131231438;

    public static final int kk_level_singer_short_19 = 2131231461;
    public static final int kk_level_singer_long_19 = 2131231439;

    public static final int kk_level_singer_short_20 = 2131231462;
    public static final int kk_level_singer_long_20 = 2131231440;

    public static final int kk_level_singer_short_21 = 2131231463;
    public static final int kk_level_singer_long_21 = 2131231441;

    /**
     * Family levels start at 01, not 00, and end at 18. Short level N is 2131231385 + N and long
     * level N is 2131231367 + N, so N = 1 gives 2131231386 and 2131231368. With N = 0 the formulas
     * hit other fields: 2131231385 is kk_level_family_long_18 and 2131231367 is
     * kk_level_auth_mark_yellow_36.
     */
    public static final int kk_level_family_short_01 = 2131231386;
    public static final int kk_level_family_long_01 = 2131231368;

    public static final int kk_level_family_short_02 = 2131231387;
    public static final int kk_level_family_long_02 = 2131231369;

    public static final int kk_level_family_short_03 = 2131231388;
    public static final int kk_level_family_long_03 = 2131231370;

    public static final int kk_level_family_short_04 = 2131231389;
    public static final int kk_level_family_long_04 = 2131231371;

    public static final int kk_level_family_short_05 = 2131231390;
    public static final int kk_level_family_long_05 = 2131231372;

    public static final int kk_level_family_short_06 = 2131231391;
    public static final int kk_level_family_long_06 = 2131231373;

    public static final int kk_level_family_short_07 = 2131231392;
    public static final int kk_level_family_long_07 = 2131231374;

    public static final int kk_level_family_short_08 = 2131231393;
    public static final int kk_level_family_long_08 = 2131231375;

    public static final int kk_level_family_short_09 = 2131231394;
    public static final int kk_level_family_long_09 = 2131231376;

    public static final int kk_level_family_short_10 = 2131231395;
    public static final int kk_level_family_long_10 = 2131231377;

    public static final int kk_level_family_short_11 = 2131231396;
    public static final int kk_level_family_long_11 = 2131231378;

    public static final int kk_level_family_short_12 = 2131231397;
    public static final int kk_level_family_long_12 = 2131231379;

    public static final int kk_level_family_short_13 = 2131231398;
    public static final int kk_level_family_long_13 = 2131231380;

    public static final int kk_level_family_short_14 = 2131231399;
    public static final int kk_level_family_long_14 = 2131231381;

    public static final int kk_level_family_short_15 = 2131231400;
    public static final int kk_level_family_long_15 = 2131231382;

    public static final int kk_level_family_short_16 = 2131231401;
    public static final int kk_level_family_long_16 = 2131231383;

    public static final int kk_level_family_short_17 = 2131231402;
    public static final int kk_level_family_long_17 = 2131231384;

    public static final int kk_level_family_short_18 = 2131231403;
    public static final int kk_level_family_long_18 = 2131231385;

    /**
     * Group has only long variants, 00 to 15, with values 2131231404 + N. Level 15 gives
     * 2131231419, and the next value, 2131231420, already belongs to kk_level_singer_long_00.
     */
    public static final int kk_level_group_long_00 = 2131231404;

    public static final int kk_level_group_long_01 = 2131231405;

    public static final int kk_level_group_long_02 = 2131231406;

    public static final int kk_level_group_long_03 = 2131231407;

    public static final int kk_level_group_long_04 = 2131231408;

    public static final int kk_level_group_long_05 = 2131231409;

    public static final int kk_level_group_long_06 = 2131231410;

    public static final int kk_level_group_long_07 = 2131231411;

    public static final int kk_level_group_long_08 = 2131231412;

    public static final int kk_level_group_long_09 = 2131231413;

    public static final int kk_level_group_long_10 = 2131231414;

    public static final int kk_level_group_long_11 = 2131231415;

    public static final int kk_level_group_long_12 = 2131231416;

    public static final int kk_level_group_long_13 = 2131231417;

    public static final int kk_level_group_long_14 = 2131231418;

    public static final int kk_level_group_long_15 = 2131231419;

    /**
     * Auth mark values follow the alphabetical order of the colour names, not declaration order:
     * blue 2131231360/2131231361, purple 2131231362/2131231363, red 2131231364/2131231365, yellow
     * 2131231366/2131231367. In each colour the _36 size is the _24 value plus one.
     */
    public static final int kk_level_auth_mark_blue_24 = 2131231360;

    public static final int kk_level_auth_mark_blue_36 = 2131231361;

    public static final int kk_level_auth_mark_red_24 = 2131231364;

    public static final int kk_level_auth_mark_red_36 = 2131231365;

    public static final int kk_level_auth_mark_yellow_24 = 2131231366;

    public static final int kk_level_auth_mark_yellow_36 = 2131231367;

    /**
     * Although declared last, the purple pair takes the second slot, 2131231362 and 2131231363,
     * between blue and red.
     */
    public static final int kk_level_auth_mark_purple_24 = 2131231362;

    public static final int kk_level_auth_mark_purple_36 = 2131231363;

    // 宝箱S
    public static final int kk_level_treasure_short_00 = 2131231485;

    /**
     * Treasure short levels 00 to 20 have values 2131231485 + N. Level 0 gives the first of them
     * and level 20 gives 2131231505, the last treasure value.
     */
    public static final int kk_level_treasure_short_01 = 2131231486;

    public static final int kk_level_treasure_short_02 = 2131231487;

    public static final int kk_level_treasure_short_03 = 2131231488;

    public static final int kk_level_treasure_short_04 = 2131231489;

    public static final int kk_level_treasure_short_05 = 2131231490;

    public static final int kk_level_treasure_short_06 = 2131231491;

    public static final int kk_level_treasure_short_07 = 2131231492;

    public static final int kk_level_treasure_short_08 = 2131231493;

    public static final int kk_level_treasure_short_09 = 2131231494;

    public static final int kk_level_treasure_short_10 = 2131231495;

    public static final int kk_level_treasure_short_11 = 2131231496;

    public static final int kk_level_treasure_short_12 = 2131231497;

    public static final int kk_level_treasure_short_13 = 2131231498;

    public static final int kk_level_treasure_short_14 = 2131231499;

    public static final int kk_level_treasure_short_15 = 2131231500;

    public static final int kk_level_treasure_short_16 = 2131231501;

    public static final int kk_level_treasure_short_17 = 2131231502;

    public static final int kk_level_treasure_short_18 = 2131231503;

    public static final int kk_level_treasure_short_19 = 2131231504;

    public static final int kk_level_treasure_short_20 = 2131231505;

    // 宝箱L
    public static final int kk_level_treasure_long_00 = 2131231464;

    /**
     * Treasure long levels 00 to 20 have values 2131231464 + N, so level 10 is 2131231474. This
     * run ends at 2131231484, one below kk_level_treasure_short_00, so every long treasure value
     * is below every short one.
     */
    public static final int kk_level_treasure_long_01 = 2131231465;

    public static final int kk_level_treasure_long_02 = 2131231466;

    public static final int kk_level_treasure_long_03 = 2131231467;

    public static final int kk_level_treasure_long_04 = 2131231468;

    public static final int kk_level_treasure_long_05 = 2131231469;

    public static final int kk_level_treasure_long_06 = 2131231470;

    public static final int kk_level_treasure_long_07 = 2131231471;

    public static final int kk_level_treasure_long_08 = 2131231472;

    public static final int kk_level_treasure_long_09 = 2131231473;

    public static final int kk_level_treasure_long_10 = 2131231474;

    public static final int kk_level_treasure_long_11 = 2131231475;

    public static final int kk_level_treasure_long_12 = 2131231476;

    public static final int kk_level_treasure_long_13 = 2131231477;

    public static final int kk_level_treasure_long_14 = 2131231478;

    public static final int kk_level_treasure_long_15 = 2131231479;

    public static final int kk_level_treasure_long_16 = 2131231480;

    public static final int kk_level_treasure_long_17 = 2131231481;

    public static final int kk_level_treasure_long_18 = 2131231482;

    public static final int kk_level_treasure_long_19 = 2131231483;

    public static final int kk_level_treasure_long_20 = 2131231484;

    /**
     * VIP levels run from 01 to 10 with no 00. In each VIP run, level N is the run's 01 value
     * minus one, plus N. For o short that means 2131231545 + N, so level 3 is 2131231548.
     */
    public static final int kk_level_vip_o_short_01 = 2131231546;

    public static final int kk_level_vip_o_short_02 = 2131231547;

    public static final int kk_level_vip_o_short_03 = 2131231548;

    public static final int kk_level_vip_o_short_04 = 2131231549;

    public static final int kk_level_vip_o_short_05 = 2131231550;

    public static final int kk_level_vip_o_short_06 = 2131231551;

    public static final int kk_level_vip_o_short_07 = 2131231552;

    public static final int kk_level_vip_o_short_08 = 2131231553;

    public static final int kk_level_vip_o_short_09 = 2131231554;

    public static final int kk_level_vip_o_short_10 = 2131231555;

    /**
     * o long level N is 2131231525 + N. This run is declared after o short but lies below it:
     * 2131231526 to 2131231535 is followed first by o long expired (2131231536 to 2131231545), and
     * only then by o short.
     */
    public static final int kk_level_vip_o_long_01 = 2131231526;

    public static final int kk_level_vip_o_long_02 = 2131231527;

    public static final int kk_level_vip_o_long_03 = 2131231528;

    public static final int kk_level_vip_o_long_04 = 2131231529;

    public static final int kk_level_vip_o_long_05 = 2131231530;

    public static final int kk_level_vip_o_long_06 = 2131231531;

    public static final int kk_level_vip_o_long_07 = 2131231532;

    public static final int kk_level_vip_o_long_08 = 2131231533;

    public static final int kk_level_vip_o_long_09 = 2131231534;

    public static final int kk_level_vip_o_long_10 = 2131231535;

    /**
     * o short expired level N is 2131231555 + N. The run carries on directly from
     * kk_level_vip_o_short_10 at 2131231555, and level 10 gives 2131231565.
     */
    public static final int kk_level_vip_o_short_expired_01 = 2131231556;

    public static final int kk_level_vip_o_short_expired_02 = 2131231557;

    public static final int kk_level_vip_o_short_expired_03 = 2131231558;

    public static final int kk_level_vip_o_short_expired_04 = 2131231559;

    public static final int kk_level_vip_o_short_expired_05 = 2131231560;

    public static final int kk_level_vip_o_short_expired_06 = 2131231561;

    public static final int kk_level_vip_o_short_expired_07 = 2131231562;

    public static final int kk_level_vip_o_short_expired_08 = 2131231563;

    public static final int kk_level_vip_o_short_expired_09 = 2131231564;

    public static final int kk_level_vip_o_short_expired_10 = 2131231565;

    /**
     * o long expired level N is 2131231535 + N, so level 1 is 2131231536, right after
     * kk_level_vip_o_long_10.
     */
    public static final int kk_level_vip_o_long_expired_01 = 2131231536;

    public static final int kk_level_vip_o_long_expired_02 = 2131231537;

    public static final int kk_level_vip_o_long_expired_03 = 2131231538;

    public static final int kk_level_vip_o_long_expired_04 = 2131231539;

    public static final int kk_level_vip_o_long_expired_05 = 2131231540;

    public static final int kk_level_vip_o_long_expired_06 = 2131231541;

    public static final int kk_level_vip_o_long_expired_07 = 2131231542;

    public static final int kk_level_vip_o_long_expired_08 = 2131231543;

    public static final int kk_level_vip_o_long_expired_09 = 2131231544;

    public static final int kk_level_vip_o_long_expired_10 = 2131231545;

    /**
     * n short level N is 2131231515 + N, which places it above n long. The whole n set, 2131231506
     * to 2131231525, lies below every o value.
     */
    public static final int kk_level_vip_n_short_01 = 2131231516;

    public static final int kk_level_vip_n_short_02 = 2131231517;

    public static final int kk_level_vip_n_short_03 = 2131231518;

    public static final int kk_level_vip_n_short_04 = 2131231519;

    public static final int kk_level_vip_n_short_05 = 2131231520;

    public static final int kk_level_vip_n_short_06 = 2131231521;

    public static final int kk_level_vip_n_short_07 = 2131231522;

    public static final int kk_level_vip_n_short_08 = 2131231523;

    public static final int kk_level_vip_n_short_09 = 2131231524;

    public static final int kk_level_vip_n_short_10 = 2131231525;

    /**
     * n long level N is 2131231505 + N, so level 1 is 2131231506, one above
     * kk_level_treasure_short_20.
     */
    public static final int kk_level_vip_n_long_01 = 2131231506;

    public static final int kk_level_vip_n_long_02 = 2131231507;

    public static final int kk_level_vip_n_long_03 = 2131231508;

    public static final int kk_level_vip_n_long_04 = 2131231509;

    public static final int kk_level_vip_n_long_05 = 2131231510;

    public static final int kk_level_vip_n_long_06 = 2131231511;

    public static final int kk_level_vip_n_long_07 = 2131231512;

    public static final int kk_level_vip_n_long_08 = 2131231513;

    public static final int kk_level_vip_n_long_09 = 2131231514;

    public static final int kk_level_vip_n_long_10 = 2131231515;

    /**
     * In each of the three other-state pairs, long is one below short: experience
     * 2131231566/2131231567, give 2131231568/2131231569, notopened 2131231570/2131231571. This run
     * follows o short expired (2131231565) and closes the unbroken block from 2131231333 to
     * 2131231571.
     */
    public static final int kk_level_vip_other_give_short = 2131231569;

    public static final int kk_level_vip_other_give_long = 2131231568;

    public static final int kk_level_vip_other_notopened_short = 2131231571;

    public static final int kk_level_vip_other_notopened_long = 2131231570;

    public static final int kk_level_vip_other_experience_short = 2131231567;

    public static final int kk_level_vip_other_experience_long = 2131231566;

    /**
     * Play/pause values sort by name, with pause before play: pause_dark 2131231705, pause_light
     * 2131231706, play_dark 2131231707, play_light 2131231708. For each icon light is dark plus
     * one, while the declarations here interleave the two icons.
     */
    public static final int kk_pic_play_dark = 2131231707;

    public static final int kk_pic_pause_dark = 2131231705;

    public static final int kk_pic_pause_light = 2131231706;

    /**
     * kk_pic_play_light (2131231708) is the highest value in the class.
     */
    public static final int kk_pic_play_light = 2131231708;
}
