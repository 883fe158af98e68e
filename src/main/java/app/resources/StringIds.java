/*
 * Holds int identifiers for text entries as public static final fields, some set where they are
 * declared and the rest assigned in the static block. The first group are compile-time constants
 * that are inlined into readers at compile time. The second group are read from this class at run
 * time, after its static initializer has run once.
 */
package app.resources;

public final class StringIds {
    /**
     * Compile-time constant: it can be used as a switch case label and is copied into referencing
     * classes, so a changed value only reaches them after they are recompiled.
     */
    public static final int filter_dialog_filter_banned = 2131821125;
    /**
     * Blank final set in the static block below. There cancel gets 2131820955, a different value
     * from app_cancel's 2131820896, so the two names are not interchangeable.
     */
    public static final int cancel;
    public static final int app_list_header_refreshing = 2131820904;
    public static final int app_list_header_refresh_pull_up;
    public static final int memory_less_no_photo;
    public static final int disconnect_title = 2131821105;
    public static final int app_list_header_refresh_pull_down;
    public static final int voice_dialog_pitch_max_lv = 2131821787;
    public static final int app_list_header_refresh_lock;
    public static final int app_list_footer_load_pull_up;
    public static final int downloading = 2131821113;
    public static final int app_cancel;
    public static final int more = 2131821434;
    public static final int people_sound_move_right = 2131821496;
    public static final int app_list_header_refresh_loading = 2131820900;
    public static final int app_ok;
    public static final int karaoke_songedit_volume_total = 2131821299;
    public static final int kg_tag_live;
    public static final int kg_tag_hit;
    public static final int kg_tag_hq;
    public static final int confirm_access;
    public static final int karaoke_songedit_volume_voice = 2131821300;
    public static final int memory_less_take_small_photo;
    public static final int app_list_footer_load_let_go;
    public static final int default_user_name = 2131821098;
    public static final int app_list_header_refresh_let_go;
    public static final int start_ktv_announceAccessibility = 2131821710;
    public static final int now_loading = 2131821484;
    public static final int kg_tag_mini_video;
    public static final int the_progress_down = 2131821726;
    public static final int kg_tag_acca;
    public static final int karaoke_songedit_volume_accompaniment = 2131821298;
    public static final int voice_dialog_pitch_min_lv = 2131821788;
    public static final int load_more_no_data;
    public static final int I_want_to_sing = 2131820544;
    public static final int back = 2131820916;
    public static final int kg_tag_activity;
    public static final int voice_dialog_pitch_set_fail = 2131821789;
    public static final int kg_tag_mv;
    public static final int upload_tip = 2131821754;
    public static final int at_reply_num_tip = 2131820911;
    public static final int kg_tag_rap;
    /**
     * Unlike the other kg_tag_ strings, this one is a constant on its declaration. Its value
     * 2131821317 falls between kg_tag_segment (2131821316) and kg_tag_submit (2131821318), which
     * are set in the static block.
     */
    public static final int kg_tag_short_audio = 2131821317;
    public static final int living = 2131821356;
    public static final int chaos = 2131820992;
    public static final int kg_tag_submit;
    public static final int kg_tag_payment;
    public static final int kg_tag_youtu;
    public static final int close = 2131821034;
    public static final int kg_tag_forward;
    public static final int voice_dialog_pitch = 2131821786;
    public static final int open_free_flow_service_hint = 2131821486;
    public static final int kg_tag_notice;
    public static final int kg_tag_score;
    public static final int kg_tag_chrous;
    public static final int kg_tag_original;
    public static final int kg_tag_voice_remove;
    public static final int data_usage_tip = 2131821090;
    public static final int kg_tag_custom;
    public static final int delete = 2131821099;
    public static final int people_sound_move_left = 2131821495;
    public static final int kg_tag_segment;
    public static final int kg_tag_upload;

    /**
     * There is no state to build; all members are static, so callers use the class name and do not
     * need an instance.
     */
    public StringIds() {
    }

    static {
        // Assigns the blank finals once when the class initializes. A name declared without an
        // initializer must be assigned here exactly once, and a name that already has one must not
        // appear here.
        app_list_header_refresh_lock = 2131820901;
        app_list_header_refresh_pull_down = 2131820902;
        app_list_header_refresh_pull_up = 2131820903;
        app_list_header_refresh_let_go = 2131820899;
        app_list_footer_load_let_go = 2131820897;
        app_list_footer_load_pull_up = 2131820898;
        app_cancel = 2131820896;
        app_ok = 2131820907;
        cancel = 2131820955;
        memory_less_take_small_photo = 2131821394;
        memory_less_no_photo = 2131821393;
        confirm_access = 2131821040;
        load_more_no_data = 2131821359;
        // The kg_tag_ values run from 2131821301 up to 2131821321, with kg_tag_live placed ahead
        // of kg_tag_custom in statement order. The order has no effect, because each line sets a
        // separate field and none reads another.
        kg_tag_acca = 2131821301;
        kg_tag_activity = 2131821302;
        kg_tag_chrous = 2131821303;
        kg_tag_live = 2131821308;
        kg_tag_custom = 2131821304;
        kg_tag_forward = 2131821305;
        kg_tag_hit = 2131821306;
        kg_tag_hq = 2131821307;
        kg_tag_mini_video = 2131821309;
        kg_tag_mv = 2131821310;
        kg_tag_notice = 2131821311;
        kg_tag_original = 2131821312;
        kg_tag_payment = 2131821313;
        kg_tag_rap = 2131821314;
        kg_tag_score = 2131821315;
        kg_tag_segment = 2131821316;
        kg_tag_submit = 2131821318;
        kg_tag_upload = 2131821319;
        kg_tag_voice_remove = 2131821320;
        kg_tag_youtu = 2131821321;
    }
}
