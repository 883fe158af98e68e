/*
 * A single no-argument callback, so the implementer keeps track of which page comes next.
 */
package app.listener2;

/**
 * Told when a list is scrolled to its end and wants its next page.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
