/*
 * Copies the three layout resource ids of this package from R into public constants under
 * identical names.
 */
package app.certificate3;

public final class LayoutIds {

    public static final int layout_certificate_edit = R.layout.layout_certificate_edit;
    public static final int layout_certificate_main = R.layout.layout_certificate_main;
    public static final int layout_certificate_result = R.layout.layout_certificate_result;
}
