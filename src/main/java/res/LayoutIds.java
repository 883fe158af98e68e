package res;

import com.tencent.tmetown.R;

/**
 * Layout ids of the kk widgets.
 */
public final class LayoutIds {
    public static final int kk_internal_cell_2_portrait = R.layout.kk_internal_cell_2_portrait;
}
