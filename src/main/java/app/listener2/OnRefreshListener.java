/*
 * Callback contract with one no-argument method, onRefresh, for implementers to handle.
 */
package app.listener2;

public interface OnRefreshListener {
    void onRefresh();
}
