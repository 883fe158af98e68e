/*
 * Re-exports five view id constants from the generated R class, so code in this package can refer
 * to them without importing R.
 */
package resources;

import com.tencent.tmetown.R;

/**
 * View ids of the upgrade screens.
 */
public final class ViewIds {
    public static final int btn_positive = R.id.btn_positive;
    public static final int upgrade_content = R.id.upgrade_content;
    public static final int upgrade_dialog_close_btn = R.id.upgrade_dialog_close_btn;
    public static final int upgrade_title = R.id.upgrade_title;
    public static final int web_view = R.id.web_view;
}
