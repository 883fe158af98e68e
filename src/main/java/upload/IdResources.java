/*
 * Defines named int constants, one per field, named after view elements. Each is a compile-time
 * constant, so javac copies its value into every class that references it. Changing a value or a
 * name therefore requires rebuilding those classes.
 */
package upload;

/**
 * Fields are sorted by name, and their values rise in the same order: arrow_icon holds the
 * smallest value and user_photo_number the largest. Keep that order when editing so the list stays
 * easy to scan.
 */
public final class IdResources {
    public static final int arrow_icon = 2131296418;

    public static final int avatar_upload = 2131296442;

    public static final int back_icon = 2131296444;

    public static final int capture_upload = 2131296519;

    public static final int choose_album_listview = 2131296560;

    public static final int choose_btn = 2131296561;

    public static final int choose_photo_listview = 2131296562;

    public static final int cover_bg = 2131296639;

    /**
     * crop_cancel and crop_confirm hold adjacent values. As constant expressions they, like every
     * field here, can serve as switch case labels.
     */
    public static final int crop_cancel = 2131296640;

    public static final int crop_confirm = 2131296641;

    public static final int debug_title_bar = 2131296661;

    public static final int des_area = 2131296671;

    /**
     * The three empty_view_ fields form one run of consecutive values, as do the four state_view_
     * fields further down. Pick each by its full name.
     */
    public static final int empty_view_image = 2131296743;

    public static final int empty_view_layout = 2131296744;

    public static final int empty_view_text = 2131296745;

    public static final int gallery_content_recycler_item_image = 2131296831;

    /**
     * grag_continer is referenced by this exact spelling, so renaming the field means updating
     * every reference in source.
     */
    public static final int grag_continer = 2131296885;

    public static final int image_crop_mask_view = 2131296988;

    public static final int image_crop_view = 2131296989;

    public static final int item_number = 2131297025;

    public static final int item_txt = 2131297028;

    public static final int item_txt_area = 2131297029;

    public static final int local_album_arrow = 2131297170;

    public static final int local_album_directory_area = 2131297171;

    public static final int local_album_directory_list = 2131297172;

    public static final int local_album_tab = 2131297173;

    public static final int mojitoView = 2131297245;

    /**
     * more_upload and more_upload_horizontal are distinct constants with adjacent values.
     */
    public static final int more_upload = 2131297254;

    public static final int more_upload_horizontal = 2131297255;

    public static final int my_list = 2131297299;

    public static final int my_loading_view = 2131297300;

    public static final int my_selected_state = 2131297302;

    public static final int my_show_area = 2131297303;

    public static final int only_bg_view = 2131297355;

    public static final int photo_item_delete = 2131297392;

    public static final int photo_item_delete_area = 2131297393;

    public static final int photo_item_layout = 2131297394;

    public static final int photo_item_photo = 2131297395;

    public static final int photo_list_area = 2131297396;

    public static final int pic_image = 2131297400;

    public static final int pic_list_view = 2131297401;

    public static final int picture_show_view_pager = 2131297402;

    public static final int recycler_item_image = 2131297471;

    public static final int recycler_item_name = 2131297472;

    public static final int recycler_item_size = 2131297473;

    public static final int select_photo_complete_btn = 2131297567;

    public static final int select_photo_select_list = 2131297568;

    public static final int state_view_img = 2131297646;

    public static final int state_view_layout = 2131297647;

    public static final int state_view_text = 2131297648;

    /**
     * state_view_text_really is a separate field from state_view_text and holds the next value.
     */
    public static final int state_view_text_really = 2131297649;

    public static final int tip_show = 2131297717;

    public static final int tip_show_des = 2131297718;

    public static final int top_bar = 2131297790;

    public static final int top_selected_area = 2131297792;

    public static final int top_tab = 2131297793;

    public static final int upload_path = 2131297842;

    public static final int upload_tips = 2131297843;

    public static final int user_photo_folder_arrow = 2131297850;

    public static final int user_photo_folder_cover_view = 2131297851;

    public static final int user_photo_folder_name = 2131297852;

    public static final int user_photo_number = 2131297853;
}
