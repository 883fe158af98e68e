/*
 * Defines named int constants, one per field, named after drawables. Because they are compile-time
 * constants, their values are copied into the classes that reference them, and those classes must
 * be rebuilt when a value changes.
 */
package upload;

/**
 * Fields are sorted by name, and their values rise in the same order.
 */
public final class DrawableResources {
    public static final int album_default_cover = 2131230874;

    public static final int arrow_right_dark = 2131230881;

    public static final int close_icon = 2131230989;

    public static final int default_cover = 2131231033;

    public static final int gallery_icon_selected = 2131231178;

    public static final int gallery_icon_unselect = 2131231179;

    public static final int gallery_img_default = 2131231180;

    public static final int gallery_selected_bg = 2131231181;

    public static final int ic_choose = 2131231261;

    /**
     * ic_chose differs from ic_choose by one letter but holds a different value, so check the
     * exact name when referencing either.
     */
    public static final int ic_chose = 2131231262;

    public static final int ic_unchoose = 2131231293;

    public static final int list_item_selector_new = 2131231857;

    public static final int record_album_bottom_bg = 2131231968;

    public static final int record_choose_photo_arrow_light_down = 2131231969;

    /**
     * The light_down and light_up arrows hold consecutive values.
     */
    public static final int record_choose_photo_arrow_light_up = 2131231970;

    public static final int record_photo_selected_bg = 2131231971;

    public static final int record_preview_choose_photo_bottombg = 2131231972;

    public static final int record_preview_local_photo_selected = 2131231973;

    public static final int record_preview_photo_default = 2131231974;

    public static final int record_preview_photo_empty = 2131231975;

    public static final int song_publish_preview_close = 2131232037;

    public static final int songedit_finish_icon_black = 2131232038;

    public static final int system_photo = 2131232046;

    public static final int upload_confirm_bg = 2131232098;
}
