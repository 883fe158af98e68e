/*
 * Registers a ConfigGiftAnimationManager with DalteLixManager under the CONFIG_GIFT_ANIMATION type
 * key. getResSize and release later look it up by that key, to read a resource's size or to call
 * ensureLoadedNow on it. register must run first; until then the other two find no adapter and
 * return 0 or do nothing.
 */
package app.gift

import com.lordaren.modular.common.animation.adapter.AnimationType
import com.lordaren.modular.common.daltelix.DalteLixManager
import gift.animation.ConfigGiftAnimationManager

object GiftAnimationManager {

    /**
     * Only the config gift animation type is handled. Any other type, or a missing adapter, leaves
     * the result at 0.
     */
    fun getResSize(animType: String, resID: String): Long {
        var resSize = 0L
        when {
            animType == AnimationType.CONFIG_GIFT_ANIMATION.toString() -> {
                val adapter =
                    DalteLixManager.getAdapter(animType) as ConfigGiftAnimationManager?
                if (adapter != null) {
                    resSize = adapter.getResourceSize(resID)
                }
            }
        }
        return resSize
    }

    fun register() {
        DalteLixManager.registerAdapter(
            AnimationType.CONFIG_GIFT_ANIMATION.toString(),
            ConfigGiftAnimationManager()
        )
    }

    /**
     * Calls ensureLoadedNow on the registered adapter, or does nothing if none is registered.
     */
    fun release() {
        val configGiftAnimationAdapter =
            DalteLixManager.getAdapter(AnimationType.CONFIG_GIFT_ANIMATION.toString()) as ConfigGiftAnimationManager?
        configGiftAnimationAdapter?.ensureLoadedNow()
    }
}
