/*
 * Exposes view ids from the generated R class as public int constants whose names match the view
 * ids exactly. Fields are alphabetical, which clusters prefixes: error, input, the ids ending in
 * root, and result. Changing an id in a layout requires the matching line here to change, since a
 * missing R.id entry stops compilation.
 */
package app.certificate3;

public final class ViewIds {

    public static final int assistant = R.id.assistant;
    public static final int back = R.id.back;
    public static final int code_root = R.id.code_root;
    /**
     * The error ids are adjacent only through sorting; nothing here links them to the input views
     * of the same suffix.
     */
    public static final int error_code = R.id.error_code;
    public static final int error_id_card = R.id.error_id_card;
    public static final int error_name = R.id.error_name;
    public static final int error_phone = R.id.error_phone;
    public static final int get_code = R.id.get_code;
    public static final int id_card_root = R.id.id_card_root;
    public static final int img_certificate_status = R.id.img_certificate_status;
    public static final int info_container = R.id.info_container;
    /**
     * Input ids keep the exact spelling of the layout ids, including input_phone_numbder.
     */
    public static final int input_code = R.id.input_code;
    public static final int input_id_card = R.id.input_id_card;
    public static final int input_name = R.id.input_name;
    public static final int input_phone_numbder = R.id.input_phone_numbder;
    public static final int input_root = R.id.input_root;
    public static final int name_root = R.id.name_root;
    public static final int phone_number_root = R.id.phone_number_root;
    /**
     * Result ids follow; result_phone_numbder copies its resource name as written.
     */
    public static final int result_change_phone = R.id.result_change_phone;
    public static final int result_change_phone_root = R.id.result_change_phone_root;
    public static final int result_id_card = R.id.result_id_card;
    public static final int result_id_card_root = R.id.result_id_card_root;
    public static final int result_name = R.id.result_name;
    public static final int result_phone_numbder = R.id.result_phone_numbder;
    public static final int result_root = R.id.result_root;
    public static final int submit = R.id.submit;
    public static final int tv_certificate_result = R.id.tv_certificate_result;
    public static final int tv_result_desc = R.id.tv_result_desc;
}
