/*
 * Three callbacks: a header refresh, a footer refresh, and the cancellation of a footer refresh.
 */
package refresh;

/**
 * Told by {@link kk.design.widget.RefreshLayout} when the user pulls a refresh or a load of more.
 */
public interface RefreshListener {

    void onHeaderRefresh();

    void onFooterRefresh();

    void onFooterRefreshCanceled();
}
