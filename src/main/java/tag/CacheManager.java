/*
 * TagBar and TagListener are marker types with no calls. Listener's onChanged receives the tag
 * that changed.
 */
package tag;

/**
 * A tag put on a text view's plugin icon; it tells its listener when it changes.
 */
public interface CacheManager {

    /**
     * The tags a text view holds.
     */
    interface TagBar {
    }

    interface Listener {
        void onChanged(CacheManager tag);
    }

    /**
     * Told when a tag of a tag bar is clicked.
     */
    interface TagListener {
    }
}
