/*
 * Holds a fixed table of named int constants, one public static final field per name, with no
 * instance state and no methods, so other code reads them as DimenIds.name. Most fields get their
 * value where they are declared and are compile-time constants. Ten are blank finals that get
 * their values only in the static initializer at the end of the class. The two kinds differ for
 * callers: the compiler copies constant values into any class that uses them, while the
 * static-block fields are read at run time once this class is initialized. Values rise in
 * declaration order but leave gaps between some neighbours.
 */
package app.chat3;

/**
 * Marked final so it cannot be subclassed, and every member is static, so no behaviour depends on
 * an instance.
 */
public final class DimenIds {
    /**
     * The nine btn_ fields take consecutive values from 2131165265 to 2131165273, and each is a
     * constant expression, so each can serve as a switch case label or an annotation value.
     */
    public static final int btn_height = 2131165265;
    public static final int btn_margin_bottom = 2131165266;
    public static final int btn_margin_left = 2131165267;
    public static final int btn_margin_middle = 2131165268;
    public static final int btn_margin_right = 2131165269;
    public static final int btn_margin_top = 2131165270;
    public static final int btn_padding_left = 2131165271;
    public static final int btn_padding_right = 2131165272;
    public static final int btn_text_size = 2131165273;
    /**
     * After btn_text_size at 2131165273 the next value is 2131165277, so numbering is not
     * contiguous across groups; look a value up by its field name instead of deriving it from a
     * neighbour by an offset.
     */
    public static final int chat_input_editor_height = 2131165277;
    /**
     * A blank final: the static block must assign it exactly once or the class does not compile.
     * Its value there, 2131165278, falls between chat_input_editor_height and
     * chat_input_text_size, but because it is not a constant expression it cannot be a switch case
     * label.
     */
    public static final int chat_input_icon_size;
    public static final int chat_input_text_size = 2131165279;
    public static final int chat_item_padding_bottom = 2131165280;
    /**
     * Both area padding fields are blank finals set to 2131165281 and 2131165282 in the static
     * block, between chat_item_padding_bottom at 2131165280 and chat_message_bg_stoke_width at
     * 2131165283.
     */
    public static final int chat_message_area_padding_left_right;
    public static final int chat_message_area_padding_top_bottom;
    public static final int chat_message_bg_stoke_width = 2131165283;
    public static final int chat_message_content_max_width = 2131165284;
    public static final int chat_message_text_size = 2131165285;
    public static final int chat_pop_menu_font_size = 2131165286;
    public static final int chat_pop_menu_icon_margin_top = 2131165287;
    public static final int chat_pop_menu_icon_size = 2131165288;
    /**
     * The twelve chat_pop_menu_ fields cover 2131165286 to 2131165297 without a gap; three of
     * them, the indicator height and the two item spaces, come from the static block and so cannot
     * be switch case labels.
     */
    public static final int chat_pop_menu_indicator_height;
    public static final int chat_pop_menu_item_height = 2131165290;
    public static final int chat_pop_menu_item_space_height;
    public static final int chat_pop_menu_item_space_width;
    public static final int chat_pop_menu_padding_bottom = 2131165293;
    public static final int chat_pop_menu_padding_left_right = 2131165294;
    public static final int chat_pop_menu_padding_top = 2131165295;
    public static final int chat_pop_menu_radius = 2131165296;
    public static final int chat_pop_menu_text_margin_top = 2131165297;
    /**
     * contact_ values begin ten above chat_pop_menu_text_margin_top and run without gaps to
     * 2131165322; contact_profile_face_radius at 2131165316 is the one set in the static block.
     */
    public static final int contact_add_item_height = 2131165307;
    public static final int contact_avatar_height = 2131165308;
    public static final int contact_avatar_width = 2131165309;
    public static final int contact_profile_account_text_size = 2131165310;
    public static final int contact_profile_btn_height = 2131165311;
    public static final int contact_profile_btn_text_size = 2131165312;
    public static final int contact_profile_face_margin_left = 2131165313;
    public static final int contact_profile_face_margin_right = 2131165314;
    public static final int contact_profile_face_margin_top = 2131165315;
    public static final int contact_profile_face_radius;
    public static final int contact_profile_face_size = 2131165317;
    public static final int contact_profile_item_height = 2131165318;
    public static final int contact_profile_nick_name_text_size = 2131165319;
    public static final int contact_profile_self_height = 2131165320;
    public static final int contact_profile_signature_text_size = 2131165321;
    public static final int contact_profile_text_margin = 2131165322;
    /**
     * conversation_list_ and core_ fields continue one sequence from 2131165323 to 2131165355,
     * each given its value where it is declared.
     */
    public static final int conversation_list_avatar_height = 2131165323;
    public static final int conversation_list_avatar_width = 2131165324;
    public static final int conversation_list_divide_line_height = 2131165325;
    public static final int conversation_list_item_height = 2131165326;
    public static final int conversation_list_text_margin_bottom = 2131165327;
    public static final int conversation_list_text_margin_top = 2131165328;
    public static final int conversation_list_time_margin_right = 2131165329;
    public static final int core_line_controller_margin_left = 2131165330;
    public static final int core_line_controller_text_size = 2131165331;
    public static final int core_page_title_height = 2131165332;
    public static final int core_pop_menu_icon_size = 2131165333;
    public static final int core_pop_menu_indicator_height = 2131165334;
    public static final int core_pop_menu_item_height = 2131165335;
    public static final int core_pop_menu_item_space_height = 2131165336;
    public static final int core_pop_menu_item_width = 2131165337;
    public static final int core_pop_menu_padding_bottom = 2131165338;
    public static final int core_pop_menu_padding_top = 2131165339;
    public static final int core_popup_card_btn_height = 2131165340;
    public static final int core_popup_card_btn_margin_bottom = 2131165341;
    public static final int core_popup_card_btn_margin_left_right = 2131165342;
    public static final int core_popup_card_btn_margin_top = 2131165343;
    public static final int core_popup_card_btn_text_size = 2131165344;
    public static final int core_popup_card_desc_margin_top = 2131165345;
    public static final int core_popup_card_desc_text_size = 2131165346;
    public static final int core_popup_card_edit_height = 2131165347;
    public static final int core_popup_card_edit_padding_left_right = 2131165348;
    public static final int core_popup_card_edit_text_size = 2131165349;
    public static final int core_popup_card_line_height = 2131165350;
    public static final int core_popup_card_line_margin = 2131165351;
    public static final int core_popup_card_line_margin_left_right = 2131165352;
    public static final int core_popup_card_padding = 2131165353;
    public static final int core_popup_card_title_size = 2131165354;
    public static final int core_title_text_size = 2131165355;
    /**
     * The sequence jumps by 76 here, from core_title_text_size at 2131165355 to 2131165431.
     */
    public static final int forward_margin = 2131165431;
    public static final int forward_text_max_length = 2131165432;
    public static final int group_profile_face_margin_left = 2131165437;
    public static final int group_profile_face_margin_right = 2131165438;
    public static final int group_profile_face_margin_top = 2131165439;
    /**
     * Within the group_profile_ run from 2131165437 to 2131165450, only this field (2131165440)
     * and group_profile_member_item_radius (2131165449) are blank finals, so only these two are
     * not inlined into calling classes.
     */
    public static final int group_profile_face_radius;
    public static final int group_profile_face_size = 2131165441;
    public static final int group_profile_group_id_size = 2131165442;
    public static final int group_profile_group_name_size = 2131165443;
    public static final int group_profile_height = 2131165444;
    public static final int group_profile_item_height = 2131165445;
    public static final int group_profile_member_grid_padding_left_right = 2131165446;
    public static final int group_profile_member_grid_padding_top = 2131165447;
    public static final int group_profile_member_item_name_size = 2131165448;
    public static final int group_profile_member_item_radius;
    public static final int group_profile_member_item_width = 2131165450;
    /**
     * item_height and item_width are four apart, 2131165461 and 2131165465, and page_margin then
     * jumps to 2131166064.
     */
    public static final int item_height = 2131165461;
    public static final int item_width = 2131165465;
    public static final int page_margin = 2131166064;
    public static final int page_title_height = 2131166065;
    public static final int reply_abstract_margin_bottom = 2131166069;
    public static final int reply_abstract_margin_left = 2131166070;
    public static final int reply_abstract_margin_right = 2131166071;
    public static final int reply_abstract_padding_bottom = 2131166072;
    public static final int reply_icon_size = 2131166073;
    public static final int reply_line_margin_right = 2131166074;
    public static final int reply_merge_text_size = 2131166075;
    public static final int reply_message_content_max_width = 2131166076;
    public static final int reply_message_content_min_width = 2131166077;
    /**
     * Assigned 2131166078 in the static block; since it is not a constant, the first read of it
     * from another class starts initialization of DimenIds if that has not yet happened.
     */
    public static final int reply_message_image_size;
    public static final int reply_msg_padding = 2131166079;
    public static final int reply_origin_text_size = 2131166080;
    public static final int reply_sender_margin_top = 2131166081;
    public static final int reply_text_size = 2131166082;
    public static final int search_bar_height = 2131166084;
    public static final int search_bar_margin = 2131166085;
    public static final int search_bar_width = 2131166086;
    public static final int switch_mini_width = 2131166088;
    public static final int switch_thumb_height = 2131166089;
    public static final int switch_thumb_padding = 2131166090;
    public static final int switch_thumb_radius = 2131166091;
    public static final int switch_thumb_width = 2131166092;

    static {
        // Runs once, when the class is initialized, and assigns each of the ten blank finals its
        // only value. Until the block finishes, those fields read as zero; only code that runs
        // during DimenIds initialization itself can observe that.
        chat_input_icon_size = 2131165278;
        chat_message_area_padding_left_right = 2131165281;
        chat_message_area_padding_top_bottom = 2131165282;
        chat_pop_menu_indicator_height = 2131165289;
        chat_pop_menu_item_space_height = 2131165291;
        chat_pop_menu_item_space_width = 2131165292;
        contact_profile_face_radius = 2131165316;
        group_profile_face_radius = 2131165440;
        group_profile_member_item_radius = 2131165449;
        reply_message_image_size = 2131166078;
    }
}
