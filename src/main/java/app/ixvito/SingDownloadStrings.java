package app.ixvito;

/**
 * Android string resource ids, passed to Context.getString(), as IxviToManager does. Fields
 * assigned in the static block are not compile-time constants, so callers read them at run time.
 * The inline ones are copied into callers when they compile. Every value must match the app's
 * generated resource ids.
 */
public final class SingDownloadStrings {
    /**
     * A blank final assigned in the static block, like every field here that has no initializer.
     */
    public static final int app_no_network;
    /**
     * Inline constant: a class that reads it keeps its own copy, so a new value reaches that class
     * only when it is compiled again.
     */
    public static final int copyright_from_internet = 2131821076;
    public static final int copyright_sing_forbid = 2131821077;
    public static final int copyright_unsupport_oringinal = 2131821078;
    public static final int copyright_unsupport_sing = 2131821079;
    public static final int error_xiajia = 2131821116;
    public static final int karaoke_chorus_param_error = 2131821291;
    public static final int karaoke_chorus_recording_participate_tip = 2131821292;
    public static final int karaoke_down_jce_fail = 2131821293;
    public static final int lyric_local_load_fail;
    public static final int playback = 2131821545;
    public static final int recording_download_chorus_deleted = 2131821583;
    public static final int recording_download_failed;
    public static final int recording_download_single_deleted = 2131821585;
    public static final int sing_download_fail_database_error_tip;
    public static final int sing_download_fail_default_tip;
    public static final int sing_download_fail_file_error_tip = 2131821686;
    public static final int sing_download_fail_lyric_error_tip = 2131821687;
    public static final int sing_download_fail_no_hq_local_data_tip;
    public static final int sing_download_fail_no_local_data_tip = 2131821689;
    public static final int sing_download_fail_nonetwork_tip = 2131821690;
    public static final int sing_download_fail_param_error_tip;
    public static final int sing_download_fail_weak_network;
    public static final int sing_download_hq_file_id_missing_tip = 2131821693;
    public static final int sing_download_response_abnormal;
    public static final int sing_download_response_error;
    public static final int sing_download_response_failed;
    /**
     * IxviToManager shows this text when a high-quality download is refused because its mid is
     * still pending in the cache.
     */
    public static final int sing_download_warn_no_hq_tip;
    public static final int sing_download_warn_user_cancel_tip = 2131821698;

    static {
        // Each blank final must be assigned exactly once in this block; leaving one out or
        // assigning it twice fails to compile.
        app_no_network = 2131820906;
        lyric_local_load_fail = 2131821368;
        recording_download_failed = 2131821584;
        sing_download_fail_database_error_tip = 2131821684;
        sing_download_fail_default_tip = 2131821685;
        sing_download_fail_no_hq_local_data_tip = 2131821688;
        sing_download_fail_param_error_tip = 2131821691;
        sing_download_fail_weak_network = 2131821692;
        sing_download_response_abnormal = 2131821694;
        sing_download_response_error = 2131821695;
        sing_download_response_failed = 2131821696;
        sing_download_warn_no_hq_tip = 2131821697;
    }
}
