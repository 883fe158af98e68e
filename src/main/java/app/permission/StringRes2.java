/*
 * Holds string resource ids copied from R. Each field repeats the resource name exactly as it
 * stands, including spellings like desciption and settting, so a field name always matches its R
 * entry. PermissionUtil uses the setting-description fields as dialog hints chosen by request
 * code. It also uses permission_tip for the dialog title, permission_know and
 * permission_to_go_setting for the two buttons, and permission_setting_activity_not_found for the
 * toast. Renaming or removing one of those fields means changing the matching switch case or
 * dialog code in PermissionUtil.
 */
package app.permission;

/**
 * Each value is the id the build assigns in R, so it can change from build to build. Pass these
 * ids to getString at run time and never store them as lasting data.
 */
public final class StringRes2 {

    /**
     * {@see R.string#app_name}
     */
            public static final int app_name =
                    R.string.app_name;

    /**
     * {@see R.string#permission_activity_missing_note}
     */
            public static final int permission_activity_missing_note =
                    R.string.permission_activity_missing_note;

    /**
     * {@see R.string#permission_audio}
     */
            public static final int permission_audio =
                    R.string.permission_audio;

    /**
     * {@see R.string#permission_base_setting_desciption}
     */
            public static final int permission_base_setting_desciption =
                    R.string.permission_base_setting_desciption;

    /**
     * {@see R.string#permission_camear_setting_desciption}
     */
            public static final int permission_camear_setting_desciption =
                    R.string.permission_camear_setting_desciption;

    /**
     * {@see R.string#permission_camera}
     */
            public static final int permission_camera =
                    R.string.permission_camera;

    /**
     * {@see R.string#permission_camera_chat}
     */
            public static final int permission_camera_chat =
                    R.string.permission_camera_chat;

    /**
     * {@see R.string#permission_camera_chat_deny}
     */
            public static final int permission_camera_chat_deny =
                    R.string.permission_camera_chat_deny;

    /**
     * {@see R.string#permission_camera_record}
     */
            public static final int permission_camera_record =
                    R.string.permission_camera_record;

    /**
     * {@see R.string#permission_camera_record_gps}
     */
            public static final int permission_camera_record_gps =
                    R.string.permission_camera_record_gps;

    /**
     * {@see R.string#permission_contact}
     */
            public static final int permission_contact =
                    R.string.permission_contact;

    /**
     * {@see R.string#permission_dialog_cancel}
     */
            public static final int permission_dialog_cancel =
                    R.string.permission_dialog_cancel;

    /**
     * {@see R.string#permission_dialog_confirm}
     */
            public static final int permission_dialog_confirm =
                    R.string.permission_dialog_confirm;

    /**
     * {@see R.string#permission_free_flow_desc}
     */
            public static final int permission_free_flow_desc =
                    R.string.permission_free_flow_desc;

    /**
     * {@see R.string#permission_gps}
     */
            public static final int permission_gps =
                    R.string.permission_gps;

    /**
     * {@see R.string#permission_know}
     */
            public static final int permission_know =
                    R.string.permission_know;

    /**
     * {@see R.string#permission_ktv_setting_desciption}
     */
            public static final int permission_ktv_setting_desciption =
                    R.string.permission_ktv_setting_desciption;

    /**
     * {@see R.string#permission_live_setting_camera_reject_description}
     */
            public static final int permission_live_setting_camera_reject_description =
                    R.string.permission_live_setting_camera_reject_description;

    /**
     * {@see R.string#permission_live_setting_desciption}
     */
            public static final int permission_live_setting_desciption =
                    R.string.permission_live_setting_desciption;

    /**
     * {@see R.string#permission_live_setting_location_reject_description}
     */
            public static final int permission_live_setting_location_reject_description =
                    R.string.permission_live_setting_location_reject_description;

    /**
     * {@see R.string#permission_live_setting_media_reject_description}
     */
            public static final int permission_live_setting_media_reject_description =
                    R.string.permission_live_setting_media_reject_description;

    /**
     * {@see R.string#permission_location_storage}
     */
            public static final int permission_location_storage =
                    R.string.permission_location_storage;

    /**
     * {@see R.string#permission_micphone_setting_desciption}
     */
            public static final int permission_micphone_setting_desciption =
                    R.string.permission_micphone_setting_desciption;

    /**
     * {@see R.string#permission_minivideo_setting_desciption}
     */
            public static final int permission_minivideo_setting_desciption =
                    R.string.permission_minivideo_setting_desciption;

    /**
     * {@see R.string#permission_mv_setting_desciption}
     */
            public static final int permission_mv_setting_desciption =
                    R.string.permission_mv_setting_desciption;

    /**
     * {@see R.string#permission_ok}
     */
            public static final int permission_ok =
                    R.string.permission_ok;

    /**
     * {@see R.string#permission_other_settting_desciption}
     */
            public static final int permission_other_settting_desciption =
                    R.string.permission_other_settting_desciption;

    /**
     * {@see R.string#permission_phone_state}
     */
            public static final int permission_phone_state =
                    R.string.permission_phone_state;

    /**
     * {@see R.string#permission_read_system_photo}
     */
            public static final int permission_read_system_photo =
                    R.string.permission_read_system_photo;

    /**
     * {@see R.string#permission_record_camera_storage}
     */
            public static final int permission_record_camera_storage =
                    R.string.permission_record_camera_storage;

    /**
     * {@see R.string#permission_record_storage}
     */
            public static final int permission_record_storage =
                    R.string.permission_record_storage;

    /**
     * {@see R.string#permission_relay_game_setting_desciption}
     */
            public static final int permission_relay_game_setting_desciption =
                    R.string.permission_relay_game_setting_desciption;

    /**
     * {@see R.string#permission_save_photo}
     */
            public static final int permission_save_photo =
                    R.string.permission_save_photo;

    /**
     * {@see R.string#permission_setting_activity_not_found}
     */
            public static final int permission_setting_activity_not_found =
                    R.string.permission_setting_activity_not_found;

    /**
     * {@see R.string#permission_storage_phone_state}
     */
            public static final int permission_storage_phone_state =
                    R.string.permission_storage_phone_state;

    /**
     * {@see R.string#permission_storage_snapshot}
     */
            public static final int permission_storage_snapshot =
                    R.string.permission_storage_snapshot;

    /**
     * {@see R.string#permission_tip}
     */
            public static final int permission_tip =
                    R.string.permission_tip;

    /**
     * {@see R.string#permission_title}
     */
            public static final int permission_title =
                    R.string.permission_title;

    /**
     * {@see R.string#permission_to_go_setting}
     */
            public static final int permission_to_go_setting =
                    R.string.permission_to_go_setting;

    /**
     * {@see R.string#permission_write_external_storage}
     */
            public static final int permission_write_external_storage =
                    R.string.permission_write_external_storage;

    /**
     * {@see R.string#permission_write_external_storage_save_image}
     */
            public static final int permission_write_external_storage_save_image =
                    R.string.permission_write_external_storage_save_image;
}
