/*
 * Declares one int constant per layout name, so other code can refer to a layout by name instead
 * of by its raw number; the class has no methods, no changing state and no required call order.
 * Each field is a static final int set from a literal, which makes it a compile-time constant. The
 * compiler therefore copies the value into every class that reads it, so a changed value here
 * reaches those callers only after they are recompiled too.
 */
package app.chat3;

/**
 * Marked final so it cannot be subclassed; every member is static and is read through the class
 * name.
 */
public final class LayoutRes2 {

    /**
     * The values rise strictly in declaration order and no two are equal, so code that compares a
     * stored ID against these constants can tell each layout apart.
     */
    public static final int activity_camera = 2131492892;
    /**
     * The numbers are not contiguous: activity_camera is 2131492892 and this one is 2131492897, a
     * step of 5. Code must not compute one layout's ID from another by adding an offset.
     */
    public static final int activity_floating_conversation = 2131492897;
    public static final int activity_group_manager = 2131492898;
    public static final int activity_group_notice = 2131492899;
    public static final int activity_message_reply_detail = 2131492904;
    public static final int activity_set_group_manager = 2131492908;
    public static final int bottom_select_sheet = 2131492915;
    public static final int bottom_sheet_item = 2131492916;
    /**
     * The chat_* constants from here to chat_reply_quote_text_layout all lie between 2131492918
     * and 2131492942, still in ascending order.
     */
    public static final int chat_activity = 2131492918;
    public static final int chat_custom_dialog = 2131492919;
    public static final int chat_debug_dialog = 2131492920;
    public static final int chat_float_layout = 2131492921;
    public static final int chat_flow_react_item_layout = 2131492922;
    public static final int chat_fragment = 2131492923;
    public static final int chat_input_camera_view = 2131492924;
    public static final int chat_input_float_layout = 2131492925;
    public static final int chat_input_layout = 2131492926;
    /**
     * References must use this identifier exactly as it is spelled here, because Java resolves the
     * field by its literal name.
     */
    public static final int chat_input_layout_actoin = 2131492927;
    public static final int chat_inputmore_float_fragment = 2131492928;
    public static final int chat_inputmore_fragment = 2131492929;
    public static final int chat_inputmore_layout = 2131492930;
    public static final int chat_layout = 2131492931;
    public static final int chat_menu_face_item_layout = 2131492932;
    public static final int chat_menu_recent_face_item_layout = 2131492933;
    public static final int chat_pop_menu_item_layout = 2131492934;
    public static final int chat_pop_menu_layout = 2131492935;
    public static final int chat_reply_details_item_layout = 2131492936;
    /**
     * Six layouts follow, one for each quoted content kind: face, file, image, merge, sound and
     * text. Their values run consecutively from 2131492937 to 2131492942.
     */
    public static final int chat_reply_quote_face_layout = 2131492937;
    public static final int chat_reply_quote_file_layout = 2131492938;
    public static final int chat_reply_quote_image_layout = 2131492939;
    public static final int chat_reply_quote_merge_layout = 2131492940;
    public static final int chat_reply_quote_sound_layout = 2131492941;
    public static final int chat_reply_quote_text_layout = 2131492942;
    /**
     * There is a gap before this value: chat_reply_quote_text_layout ends at 2131492942 and this
     * one starts at 2131492945.
     */
    public static final int contact_add_activity = 2131492945;
    public static final int contact_blacklist_activity = 2131492946;
    public static final int contact_fragment = 2131492947;
    public static final int contact_friend_profile_activity = 2131492948;
    public static final int contact_friend_profile_layout = 2131492949;
    public static final int contact_layout = 2131492950;
    public static final int contact_list = 2131492951;
    public static final int contact_new_friend_activity = 2131492952;
    public static final int contact_new_friend_item = 2131492953;
    public static final int contact_selecable_adapter_item = 2131492954;
    /**
     * The conversation_* entries take the consecutive values 2131492955 through 2131492963. That
     * run is a property of the current numbers only, and nothing in the class enforces it.
     */
    public static final int conversation_custom_adapter = 2131492955;
    public static final int conversation_forward_label_adapter = 2131492956;
    public static final int conversation_forward_select_adapter = 2131492957;
    public static final int conversation_fragment = 2131492958;
    public static final int conversation_fragment_float = 2131492959;
    public static final int conversation_layout = 2131492960;
    public static final int conversation_list_item_layout = 2131492961;
    public static final int conversation_list_item_layout_float = 2131492962;
    public static final int conversation_pop_menu_layout = 2131492963;
    public static final int core_activity_image_select_layout = 2131492964;
    public static final int core_pop_menu = 2131492965;
    public static final int core_select_image_item_layout = 2131492966;
    public static final int core_select_item_layout = 2131492967;
    /**
     * After custom_order_message_layout (2131492970), the next value, face_group_icon, jumps by 23
     * to 2131492993.
     */
    public static final int custom_evaluation_message_layout = 2131492969;
    public static final int custom_order_message_layout = 2131492970;
    public static final int face_group_icon = 2131492993;
    public static final int forward_activity = 2131492996;
    public static final int forward_chat_layout = 2131492997;
    public static final int forward_contact_selector_item = 2131492998;
    public static final int forward_conversation_selector_item = 2131492999;
    public static final int forward_fragment = 2131493000;
    public static final int forward_layout = 2131493001;
    public static final int forward_msg_holder = 2131493002;
    public static final int forward_select_group_contact = 2131493003;
    public static final int fragment_chat_home = 2131493005;
    public static final int fragment_face = 2131493007;
    public static final int fragment_face_float = 2131493008;
    /**
     * The group_* block starts at 2131493029, which is 24 above fragment_face_float (2131493008).
     */
    public static final int group_apply_manager_activity = 2131493029;
    public static final int group_apply_manager_layout = 2131493030;
    public static final int group_info_activity = 2131493031;
    public static final int group_info_fragment = 2131493032;
    public static final int group_info_layout = 2131493033;
    public static final int group_list_activity = 2131493034;
    public static final int group_manager_item = 2131493035;
    public static final int group_manager_pop_menu = 2131493036;
    public static final int group_member_apply_adpater = 2131493037;
    public static final int group_member_item_layout = 2131493038;
    public static final int group_member_layout = 2131493039;
    public static final int group_member_list_header_item = 2131493040;
    public static final int group_member_list_item = 2131493041;
    public static final int group_members_list = 2131493042;

    /**
     * The blank line above only separates the source visually; ordering by value continues, since
     * group_members_list is 2131493042 and this is 2131493043.
     */
    public static final int group_profile_icon_view = 2131493043;
    public static final int group_receipt_member_item = 2131493044;

    public static final int image_video_scan_item = 2131493050;
    public static final int image_video_scan_layout = 2131493051;
    public static final int item_face = 2131493056;

    /**
     * This is the widest gap in the class: item_face is 2131493056 and this value is 2131493132, a
     * difference of 76.
     */
    public static final int layout_beginner_guide = 2131493132;
    public static final int layout_beginner_guide_item = 2131493133;
    public static final int layout_dialog = 2131493138;
    public static final int layout_ensure_dialog = 2131493140;
    public static final int layout_face_grid = 2131493141;
    public static final int layout_popup_card = 2131493143;
    public static final int line_controller_view = 2131493146;
    public static final int loading_progress_bar = 2131493147;
    /**
     * The nine message_adapter_* constants are consecutive, from 2131493165 to 2131493173. Even
     * so, any single one should be referenced by its own name.
     */
    public static final int message_adapter_content_audio = 2131493165;
    public static final int message_adapter_content_calling = 2131493166;
    public static final int message_adapter_content_file = 2131493167;
    public static final int message_adapter_content_image = 2131493168;
    public static final int message_adapter_content_reply = 2131493169;
    public static final int message_adapter_content_text = 2131493170;
    public static final int message_adapter_content_tips = 2131493171;
    /**
     * Its neighbours message_adapter_item_content and message_adapter_item_empty differ only in
     * their suffix, so each must be referenced by its exact name.
     */
    public static final int message_adapter_item_content = 2131493172;
    public static final int message_adapter_item_empty = 2131493173;
    public static final int msg_receipt_detail_layout = 2131493187;
    public static final int notice_layout = 2131493218;
    public static final int permission_activity_layout = 2131493235;
    public static final int permission_tip_layout = 2131493236;
    public static final int pop_dialog_adapter = 2131493238;
    public static final int pop_menu_adapter = 2131493239;
    /**
     * The three popup_start_* layouts take the consecutive values 2131493242, 2131493243 and
     * 2131493244.
     */
    public static final int popup_start_c2c_chat_activity = 2131493242;
    public static final int popup_start_group_chat_activity = 2131493243;
    public static final int popup_start_group_select_activity = 2131493244;
    public static final int profile_icon_view = 2131493246;
    public static final int quote_message_content_layout = 2131493251;
    public static final int reply_preview_layout = 2131493262;
    public static final int test_custom_message_layout1 = 2131493272;
    public static final int title_bar_layout = 2131493287;
    public static final int tuicore_selection_activity = 2131493294;
    public static final int view_dialog = 2131493298;
    /**
     * This is the largest value in the class, 2131493299. A new entry placed after it would keep
     * the ascending order only if its value is larger.
     */
    public static final int weband_invite_message_layout = 2131493299;
}
