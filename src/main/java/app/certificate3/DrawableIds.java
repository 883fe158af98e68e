/*
 * Copies drawable resource ids from the generated R class into public constants. Each field name
 * repeats its resource name exactly, so renaming or removing a drawable breaks the matching line
 * at compile time.
 */
package app.certificate3;

public final class DrawableIds {

    /**
     * Fields follow alphabetical order by resource name.
     */
    public static final int bg_certificate_indicator = R.drawable.bg_certificate_indicator;
    public static final int bg_get_code = R.drawable.bg_get_code;
    public static final int bg_info_container = R.drawable.bg_info_container;
    public static final int bg_operate_btn = R.drawable.bg_operate_btn;
    public static final int bg_operate_btn_text_color = R.drawable.bg_operate_btn_text_color;
    public static final int certificate_safety_ic = R.drawable.certificate_safety_ic;
    public static final int ic_certificate_fail = R.drawable.ic_certificate_fail;
    public static final int ic_certificate_success = R.drawable.ic_certificate_success;
    public static final int ic_certificate_tishi = R.drawable.ic_certificate_tishi;
}
