/*
 * Defines named int constants, one per field, named after layouts. Each is a compile-time constant
 * copied into the classes that use it, so those classes need rebuilding after a change.
 */
package upload;

/**
 * Fields are sorted by name, and their values ascend in the same order.
 */
public final class LayoutResources {
    public static final int activity_photo_upload_debug = 2131492905;

    public static final int adjust_bg_local_kpic_fragment = 2131492911;

    /**
     * The horizon variant is its own constant, holding the value right after
     * adjust_bg_local_kpic_fragment.
     */
    public static final int adjust_bg_local_kpic_horizon_fragment = 2131492912;

    public static final int choose_album_fragment = 2131492943;

    public static final int choose_photo_fragment = 2131492944;

    public static final int imagecrop_main = 2131493052;

    public static final int include_common_state_black = 2131493055;

    public static final int preview_tme_land_choose_album_item = 2131493245;

    /**
     * record_photo_preview_continer is spelled as it stands and must be referenced that way.
     */
    public static final int record_photo_preview_continer = 2131493253;

    public static final int record_preview_choose_album_item = 2131493254;

    public static final int record_preview_choose_photo_empty = 2131493255;

    public static final int record_preview_choose_photo_selected_item = 2131493256;

    public static final int record_preview_choose_picture_common_page = 2131493257;

    public static final int record_preview_choose_picture_item = 2131493258;

    public static final int record_preview_choose_picture_layout = 2131493259;

    public static final int record_preview_choose_picture_pageview = 2131493260;

    public static final int record_preview_dynamic_preview_layout = 2131493261;

    public static final int user_photo_floder_item = 2131493297;
}
