/*
 * Holds the id of the multi-line edit text layout as a single constant.
 */
package res;

import com.tencent.tmetown.R;

/**
 * Layout ids of the kk widgets.
 */
public final class LayoutRes {
    public static final int kk_multi_line_edittext = R.layout.kk_multi_line_edittext;
}
