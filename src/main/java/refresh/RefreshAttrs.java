/*
 * Gives the RefreshLayout styleable array and its attribute indexes names in this package, each
 * copied from the resource class under the same name. The index fields only make sense with that
 * one array.
 */
package refresh;

import com.tencent.tmetown.R;

/**
 * Attribute arrays of the kk widgets and the index of each attribute in its array; aapt makes
 * the arrays from values/attrs_kk_widgets.xml (sorted by attribute id), so the indexes follow them.
 */
public final class RefreshAttrs {
    /**
     * Pass this array to obtainStyledAttributes. The fields below are positions in the TypedArray
     * that call returns.
     */
    public static final int[] RefreshLayout = R.styleable.RefreshLayout;
    /**
     * Each index is valid only for a TypedArray read with the RefreshLayout array above, used as
     * the index argument of its getters.
     */
    public static final int RefreshLayout_refreshAutoExposeIncrementalData = R.styleable.RefreshLayout_refreshAutoExposeIncrementalData;
    public static final int RefreshLayout_refreshFooterWidgetDisableVisible = R.styleable.RefreshLayout_refreshFooterWidgetDisableVisible;
    public static final int RefreshLayout_refreshFooterWidgetEnable = R.styleable.RefreshLayout_refreshFooterWidgetEnable;
    public static final int RefreshLayout_refreshFooterWidgetId = R.styleable.RefreshLayout_refreshFooterWidgetId;
    public static final int RefreshLayout_refreshHeaderWidgetDisableVisible = R.styleable.RefreshLayout_refreshHeaderWidgetDisableVisible;
    public static final int RefreshLayout_refreshHeaderWidgetEnable = R.styleable.RefreshLayout_refreshHeaderWidgetEnable;
    public static final int RefreshLayout_refreshHeaderWidgetId = R.styleable.RefreshLayout_refreshHeaderWidgetId;
}
