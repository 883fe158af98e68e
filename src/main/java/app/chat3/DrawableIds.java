/*
 * Holds a second table of named int constants, shaped like DimenIds: a final class of public
 * static final int fields with no methods and no instance state. Fields given a value where they
 * are declared are compile-time constants that the compiler copies into each class that uses them.
 * The other 43 are blank finals that receive their values only in the static initializer at the
 * end, so callers read them at run time and cannot use them as switch case labels. Values climb
 * with declaration order, and the static-block values slot into the gaps between neighbouring
 * inline ones.
 */
package app.chat3;

/**
 * Final and holding only static fields, so callers use it purely as DrawableIds.name.
 */
public final class DrawableIds {

    /**
     * The three action_ selectors are blank finals set later to 2131230865, 2131230868 and
     * 2131230869, while the two after them are inline constants at 2131230870 and 2131230871; the
     * kind of declaration, not the number, decides whether a field can be a case label.
     */
    public static final int action_audio_selector;
    public static final int action_face_float_selector;
    public static final int action_face_selector;

    public static final int action_more_float_selector = 2131230870;
    public static final int action_more_selector = 2131230871;

    /**
     * add_group_member is one past action_more_selector, but alert_bg at 2131230875 follows
     * agree_btn_bg at 2131230873, so ids in this class cannot be walked by adding one.
     */
    public static final int add_group_member = 2131230872;
    public static final int agree_btn_bg = 2131230873;
    public static final int alert_bg = 2131230875;
    public static final int arrow_right = 2131230880;

    public static final int bottom_action_border = 2131230934;
    public static final int bottom_sheet_border = 2131230935;
    public static final int btn_bg_color = 2131230939;

    /**
     * chat_ fields through checkbox_selector run from 2131230955 to 2131230988 without a gap;
     * eight of them (the two cavity bubbles, the keyboard icon, the two face more-menus and the
     * three permission icons) take their values in the static block.
     */
    public static final int chat_bubble_bg_for_weband_invite = 2131230955;
    public static final int chat_bubble_other_bg_light = 2131230956;
    public static final int chat_bubble_other_cavity_bg;
    public static final int chat_bubble_self_bg_light = 2131230958;
    public static final int chat_bubble_self_cavity_bg;
    public static final int chat_checkbox_selector = 2131230960;
    public static final int chat_custom_bg = 2131230961;
    public static final int chat_custom_cancel_bg = 2131230962;
    public static final int chat_custom_confirm_bg = 2131230963;
    public static final int chat_divide_line = 2131230964;
    public static final int chat_ic_arrow_down_light = 2131230965;
    public static final int chat_ic_arrow_up_light = 2131230966;
    public static final int chat_input_face = 2131230967;
    /**
     * Set to 2131230968 in the static block, between the inline constants chat_input_face and
     * chat_input_more; a switch over the input icons could use those two as case labels but not
     * this one.
     */
    public static final int chat_input_keyboard;
    public static final int chat_input_more = 2131230969;
    public static final int chat_input_send = 2131230970;
    public static final int chat_input_voice = 2131230971;
    public static final int chat_menu_face_hide_more;
    public static final int chat_menu_face_show_more;
    public static final int chat_notice_bg = 2131230974;
    public static final int chat_notice_close = 2131230975;
    /**
     * The three permission icons take 2131230976 to 2131230978 in the static block, directly after
     * chat_notice_close at 2131230975.
     */
    public static final int chat_permission_icon_camera;
    public static final int chat_permission_icon_file;
    public static final int chat_permission_icon_mic;
    public static final int chat_pop_item_bg = 2131230979;
    public static final int chat_react_bg = 2131230980;
    public static final int chat_reply_icon_light = 2131230981;
    public static final int chat_title = 2131230982;
    public static final int chat_title_bar_more_menu_light = 2131230983;
    public static final int chat_title_cabin = 2131230984;
    public static final int chat_unselected_icon = 2131230985;
    public static final int check_box_selected = 2131230986;
    public static final int check_box_unselected = 2131230987;
    public static final int checkbox_selector = 2131230988;

    /**
     * contact_, conversation_more, core_ and create_c2c continue without gaps from 2131231001 to
     * 2131231023; core_default_group_icon_light, core_default_group_icon_serious and
     * core_list_divider are the static-block entries among them.
     */
    public static final int contact_black_list_icon_light = 2131231001;
    public static final int contact_group_list_icon_light = 2131231002;
    public static final int contact_new_friend_icon_light = 2131231003;
    public static final int contact_shape_search = 2131231004;
    public static final int conversation_more = 2131231005;
    public static final int core_default_group_icon_light;
    public static final int core_default_group_icon_serious;
    public static final int core_default_user_icon_light = 2131231008;
    public static final int core_delete_icon = 2131231009;
    public static final int core_edit_cursor = 2131231010;
    public static final int core_edit_text_bg = 2131231011;
    public static final int core_icon_offline_status = 2131231012;
    public static final int core_list_divider;
    public static final int core_online_status_light = 2131231014;
    public static final int core_permission_dialog_bg = 2131231015;
    public static final int core_positive_btn_bg = 2131231016;
    public static final int core_positive_btn_normal_bg = 2131231017;
    public static final int core_positive_btn_pressed_bg = 2131231018;
    public static final int core_search_icon = 2131231019;
    public static final int core_selected_icon_light = 2131231020;
    public static final int core_title_bar_back_light = 2131231021;
    public static final int core_title_bar_bg_light = 2131231022;
    public static final int create_c2c = 2131231023;
    /**
     * custom gets 2131231025 in the static block, two above create_c2c; del_group_member follows
     * at 2131231038.
     */
    public static final int custom;

    public static final int del_group_member = 2131231038;

    public static final int editor_border_gray = 2131231044;
    public static final int emoji_default = 2131231045;
    public static final int exit_conversation;

    /**
     * face_delete is 2131231172 from the static block, one below file_icon at 2131231173, so the
     * inline and blank-final forms interleave even within a single numeric step.
     */
    public static final int face_delete;
    public static final int file_icon = 2131231173;
    public static final int float_chat_input_emoji = 2131231174;

    public static final int float_chat_input_more = 2131231175;
    public static final int floating_activity_bg;

    public static final int gray_btn_bg;
    public static final int group_add_icon_light = 2131231192;
    public static final int group_exit_btn_bg = 2131231193;
    public static final int group_icon = 2131231194;
    public static final int group_list_divider = 2131231195;
    public static final int group_msg_receipt_line_bg = 2131231196;

    /**
     * Among the ic_ fields from 2131231252 to 2131231304, eleven are blank finals, interleaved
     * with inline constants such as ic_back at 2131231253 and ic_cabin_empty at 2131231255.
     */
    public static final int ic_audio_call;
    public static final int ic_back = 2131231253;
    public static final int ic_cabin;
    public static final int ic_cabin_empty = 2131231255;
    public static final int ic_camera;
    public static final int ic_chat_play_icon = 2131231260;
    public static final int ic_close_button = 2131231264;
    public static final int ic_contact_join_group = 2131231267;
    public static final int ic_disturb = 2131231268;
    public static final int ic_download_button = 2131231269;
    public static final int ic_more_camera;
    public static final int ic_more_file = 2131231275;
    public static final int ic_more_picture;
    public static final int ic_more_video = 2131231277;
    public static final int ic_other_video_call;
    public static final int ic_pause_center = 2131231283;
    public static final int ic_pause_icon;
    public static final int ic_personal_member = 2131231285;
    public static final int ic_photo = 2131231286;
    public static final int ic_play_icon;
    public static final int ic_self_video_call;
    public static final int ic_send_failed = 2131231289;
    public static final int ic_sending_status = 2131231290;
    /**
     * ic_volume_1 to ic_volume_8 hold consecutive values 2131231294 to 2131231301, so step k
     * equals ic_volume_1 + (k - 1); step 5, for example, is 2131231294 + 4 = 2131231298, matching
     * ic_volume_5.
     */
    public static final int ic_volume_1 = 2131231294;
    public static final int ic_volume_2 = 2131231295;
    public static final int ic_volume_3 = 2131231296;
    public static final int ic_volume_4 = 2131231297;
    public static final int ic_volume_5 = 2131231298;
    public static final int ic_volume_6 = 2131231299;
    public static final int ic_volume_7 = 2131231300;
    public static final int ic_volume_8 = 2131231301;
    public static final int ic_volume_dialog_bg = 2131231302;
    public static final int ic_volume_dialog_cancel;
    public static final int ic_volume_dialog_length_short;
    public static final int icon_contact = 2131231306;
    public static final int img_chat_empty = 2131231308;
    /**
     * indicator_point_nomal and indicator_point_select get the adjacent values 2131231310 and
     * 2131231311 in the static block.
     */
    public static final int indicator_point_nomal;
    public static final int indicator_point_select;

    /**
     * layer_live_rating_bar jumps to 2131231851, well above indicator_point_select at 2131231311.
     */
    public static final int layer_live_rating_bar = 2131231851;
    public static final int layer_progress = 2131231852;

    public static final int message_send_border = 2131231907;
    public static final int message_send_fail = 2131231908;
    public static final int more_operate = 2131231909;

    public static final int msg_editor_border = 2131231910;
    public static final int msg_editor_border_float = 2131231911;

    public static final int multi_select_delete = 2131231922;
    public static final int multi_select_forward_merge = 2131231923;
    public static final int multi_select_forward_one = 2131231924;
    public static final int my_cursor = 2131231925;

    /**
     * play_voice_message and all seven pop_menu_ icons (2131231953 to 2131231959) are blank
     * finals, so code branching on them needs comparisons at run time rather than switch case
     * labels.
     */
    public static final int play_voice_message;
    public static final int pop_menu_copy;
    public static final int pop_menu_delete;
    public static final int pop_menu_forward;
    public static final int pop_menu_multi_select;
    public static final int pop_menu_quote;
    public static final int pop_menu_reply;
    public static final int pop_menu_revoke;
    public static final int popu_dialog_bg = 2131231960;
    public static final int popup_card_bg = 2131231961;

    public static final int quote_message_area_bg = 2131231965;

    public static final int ratingbar_opreview = 2131231966;
    public static final int ratingbar_opreview_grey = 2131231967;
    /**
     * recording_volume is 2131231986 from the static block, between ratingbar_opreview_grey at
     * 2131231967 and reject_btn_bg at 2131231992.
     */
    public static final int recording_volume;
    public static final int reject_btn_bg = 2131231992;
    public static final int reply_close_btn = 2131231993;
    public static final int selected_border = 2131232013;
    public static final int selector_face_text = 2131232016;
    public static final int shape_circle = 2131232019;
    public static final int shape_search = 2131232021;
    public static final int shape_side_bar_bg = 2131232022;
    public static final int switch_thumb = 2131232040;
    public static final int switch_thumb_blue = 2131232041;
    public static final int switch_thumb_gray = 2131232042;
    public static final int switch_track = 2131232043;
    public static final int switch_track_blue = 2131232044;
    public static final int switch_track_gray = 2131232045;
    public static final int text_border = 2131232068;
    public static final int town_chat_load_anim;
    public static final int trans_bg = 2131232090;
    public static final int view_original_image_border = 2131232105;
    public static final int voice_btn_selector = 2131232106;
    /**
     * voice_msg_playing_1 to _3 are consecutive, 2131232107 to 2131232109, but only the third is a
     * blank final, so the first two are inlined into callers and the third is read at run time.
     */
    public static final int voice_msg_playing_1 = 2131232107;
    public static final int voice_msg_playing_2 = 2131232108;
    public static final int voice_msg_playing_3;
    public static final int weband_invite_message_bg = 2131232111;
    public static final int weband_invite_msg_btn_bg = 2131232112;

    static {
        // Runs once during class initialization and assigns each of the 43 blank finals exactly
        // once; the class does not compile if one is left out or assigned twice. Before it
        // finishes these fields hold zero, which only code running during DrawableIds
        // initialization itself can see.
        action_audio_selector = 2131230865;
        action_face_float_selector = 2131230868;
        action_face_selector = 2131230869;
        chat_bubble_other_cavity_bg = 2131230957;
        chat_bubble_self_cavity_bg = 2131230959;
        chat_input_keyboard = 2131230968;
        chat_menu_face_hide_more = 2131230972;
        chat_menu_face_show_more = 2131230973;
        chat_permission_icon_camera = 2131230976;
        chat_permission_icon_file = 2131230977;
        chat_permission_icon_mic = 2131230978;
        core_default_group_icon_light = 2131231006;
        core_default_group_icon_serious = 2131231007;
        core_list_divider = 2131231013;
        custom = 2131231025;
        exit_conversation = 2131231047;
        face_delete = 2131231172;
        floating_activity_bg = 2131231176;
        gray_btn_bg = 2131231190;
        ic_audio_call = 2131231252;
        ic_cabin = 2131231254;
        ic_camera = 2131231256;
        ic_more_camera = 2131231274;
        ic_more_picture = 2131231276;
        ic_other_video_call = 2131231282;
        ic_pause_icon = 2131231284;
        ic_play_icon = 2131231287;
        ic_self_video_call = 2131231288;
        ic_volume_dialog_cancel = 2131231303;
        ic_volume_dialog_length_short = 2131231304;
        indicator_point_nomal = 2131231310;
        indicator_point_select = 2131231311;
        play_voice_message = 2131231950;
        pop_menu_copy = 2131231953;
        pop_menu_delete = 2131231954;
        pop_menu_forward = 2131231955;
        pop_menu_multi_select = 2131231956;
        pop_menu_quote = 2131231957;
        pop_menu_reply = 2131231958;
        pop_menu_revoke = 2131231959;
        recording_volume = 2131231986;
        town_chat_load_anim = 2131232086;
        // Last assignment: 2131232109 lies between voice_msg_playing_2 at 2131232108 and
        // weband_invite_message_bg at 2131232111, matching the ascending order the declarations
        // keep.
        voice_msg_playing_3 = 2131232109;
    }

}
