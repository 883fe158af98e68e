/*
 * Mirrors string resource ids from the generated R class as public int constants. Each field is
 * named exactly like its resource, and the value is read from R.string, so callers use these ids
 * wherever a string resource id is expected. Any rename or removal in the string resources must be
 * matched here, because the R reference would otherwise no longer compile.
 */
package app.certificate3;

public final class StringIds {

    /**
     * Fields are kept in alphabetical order of resource name, which groups related prefixes such
     * as certificate_btn and certificate_error.
     */
    public static final int certificate_btn_call_service = R.string.certificate_btn_call_service;
    public static final int certificate_btn_re_submit = R.string.certificate_btn_re_submit;
    public static final int certificate_btn_submit = R.string.certificate_btn_submit;
    public static final int certificate_certificate_fail = R.string.certificate_certificate_fail;
    public static final int certificate_certificate_fail_result_default = R.string.certificate_certificate_fail_result_default;
    public static final int certificate_certificate_success = R.string.certificate_certificate_success;
    public static final int certificate_change_phone_number = R.string.certificate_change_phone_number;
    public static final int certificate_click_too_quickly = R.string.certificate_click_too_quickly;
    /**
     * The plain certificate_error entry sorts ahead of its suffixed variants, which follow it in
     * the same order as in the resource names.
     */
    public static final int certificate_error = R.string.certificate_error;
    public static final int certificate_error_code = R.string.certificate_error_code;
    public static final int certificate_error_id_card = R.string.certificate_error_id_card;
    public static final int certificate_error_name = R.string.certificate_error_name;
    public static final int certificate_error_phone = R.string.certificate_error_phone;
    /**
     * The certificate_input entries sit together here because of the alphabetical order, not
     * because of any order the code depends on.
     */
    public static final int certificate_get_verify_code = R.string.certificate_get_verify_code;
    public static final int certificate_id_card = R.string.certificate_id_card;
    public static final int certificate_input_desc = R.string.certificate_input_desc;
    public static final int certificate_input_id_card = R.string.certificate_input_id_card;
    public static final int certificate_input_name = R.string.certificate_input_name;
    public static final int certificate_input_phone_number = R.string.certificate_input_phone_number;
    public static final int certificate_input_title = R.string.certificate_input_title;
    public static final int certificate_input_verify_code = R.string.certificate_input_verify_code;
    public static final int certificate_name = R.string.certificate_name;
    public static final int certificate_phone_number = R.string.certificate_phone_number;
    public static final int certificate_privacy_title = R.string.certificate_privacy_title;
    public static final int certificate_send_msg_error = R.string.certificate_send_msg_error;
    public static final int certificate_title = R.string.certificate_title;
    /**
     * Names are copied character for character from the resources, including their spelling, so
     * keep them unchanged unless the resource changes too.
     */
    public static final int certificate_verfiy_code_error = R.string.certificate_verfiy_code_error;
    public static final int certificate_verify_code = R.string.certificate_verify_code;
}
