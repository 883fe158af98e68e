/*
 * Defines named int constants, one per field, named after strings. ImagePickHelper passes two of
 * them to ToastUtils.showResId when the system album or camera cannot be started. Being
 * compile-time constants, their values are copied into the classes that reference them.
 */
package upload;

/**
 * Fields follow name order with values ascending; K_photo comes first because uppercase letters
 * sort before lowercase ones.
 */
public final class StringResources {
    public static final int K_photo = 2131820545;

    public static final int all_photo = 2131820893;

    public static final int avatar_photo_size = 2131820915;

    public static final int cancel = 2131820955;

    /**
     * Shown by ImagePickHelper.startCamera when no activity handles the capture intent.
     */
    public static final int cannot_open_system_camera = 2131820963;

    public static final int choose_album = 2131821025;

    public static final int choose_from_kgallery = 2131821026;

    public static final int choose_from_photo = 2131821027;

    public static final int choose_system_photo = 2131821028;

    public static final int complete = 2131821037;

    public static final int confirm = 2131821039;

    public static final int detail_edit_photo_title = 2131821103;

    public static final int gallery_btn_cancel = 2131821146;

    public static final int gallery_btn_submit = 2131821147;

    public static final int gallery_tips_empty = 2131821148;

    public static final int gallery_tips_selected_none = 2131821149;

    public static final int gallery_title_album = 2131821150;

    public static final int gallery_title_all = 2131821151;

    public static final int get_picture_fail = 2131821152;

    public static final int image_selector_max_select_photo_count = 2131821268;

    public static final int image_selector_navigate_name = 2131821269;

    public static final int image_selector_selected_photo = 2131821270;

    public static final int imagecrop_msg_unqualified_min = 2131821271;

    public static final int imagecrop_title_unqualified = 2131821272;

    public static final int load_photo_fail = 2131821360;

    public static final int local_photo = 2131821362;

    /**
     * Shown by ImagePickHelper.startSystemAlbum when launching the content picker throws.
     */
    public static final int no_available_album = 2131821477;

    public static final int no_photo = 2131821481;

    public static final int photo_picker_tip = 2131821540;

    public static final int photo_picker_title = 2131821541;

    public static final int preview_choose_photo_recommend_tip = 2131821546;

    /**
     * record_preview_choose_photo_recommend_tip is distinct from
     * preview_choose_photo_recommend_tip above, and each has its own value.
     */
    public static final int record_preview_choose_photo_recommend_tip = 2131821578;

    public static final int record_preview_choose_photo_recommend_tip_des = 2131821579;

    public static final int record_preview_choose_photo_taba = 2131821580;

    public static final int record_preview_choose_photo_tabb = 2131821581;

    public static final int template_download_error_toast = 2131821721;

    public static final int tmeland_photo_size = 2131821735;
}
