/*
 * Holds flags that are read from app preferences once, when the object is first used. On entering
 * the main page it asks GiftAnimationManager to run its release step.
 */
package app.gift

import preferences.AppPreferences
import com.tencent.component.utils.LogUtil

object PreloadResourceManager {
    private const val TAG = "PreloadResourceManager"

    @JvmField
    var firstTimePageHide = true

    @JvmField
    var resHasBeenDeleted = false

    /**
     * LinkedHashSet keeps the keys in insertion order.
     */
    @JvmField
    var preloadedKeys: MutableSet<String> = LinkedHashSet()

    /**
     * Stored values replace the field defaults. A missing key gives false for the deleted flag and
     * true for the first-page-hide flag.
     */
    init {
        resHasBeenDeleted =
            AppPreferences.getPreferences().getBoolean("tag_res_has_been_deleted", false)
        firstTimePageHide =
            AppPreferences.getPreferences().getBoolean("first_time_page_hide", true)
    }

    fun onEnterMainPage() {
        LogUtil.i(TAG, "onEnterMainPage")
        releaseResources()
    }

    fun releaseResources() {
        GiftAnimationManager.release()
    }
}
