/*
 * Works out how long to wait for a gift animation resource from its size, a remotely configured
 * download rate and a min and max bound; it also installs the animation resource provider.
 */
package gift

import animres.AnimResProvider
import app.animation.AnimationManager
import app.effect.EffectConfig
import app.gift.GiftAnimationManager
import app.wns.WnsConfigManager
import com.tencent.component.utils.LogUtil

object GiftResHelper {
    // 礼物资源最长等待时长
    private val maxDownloadTimeout = WnsConfigManager.getLong(
        "SwitchConfig",
        "MaxAnimDownloadTimeout",
        10L
    )

    private val fileSizePerSecond = WnsConfigManager.getLong(
        "SwitchConfig",
        "FileSizeDownloadPerSecond",
        500L
    )

    private val minDownloadTimeout = WnsConfigManager.getLong(
        "SwitchConfig",
        "MinAnimDownloadTimeout",
        3L
    )

    val animCache = HashMap<Int, EffectConfig?>()

    fun register() {
        AnimationManager.setDelegate(AnimResProvider())
    }

    fun getResWaitTime(animType: String, resID: String): Long {
        // 计算礼物下载等待时间
        var waitTime = minDownloadTimeout
        val resSize = GiftAnimationManager.getResSize(animType, resID)
        // The size in bytes becomes KB, then seconds at fileSizePerSecond KB/s: 2,048,000 bytes at
        // 500 gives 2000 / 500 = 4 s; an unknown size or a zero rate falls back to the minimum.
        var dlTime = if (fileSizePerSecond > 0 && resSize > 0) {
            resSize / 1024L / fileSizePerSecond
        } else {
            waitTime
        }
        if (dlTime > maxDownloadTimeout) {
            dlTime = maxDownloadTimeout
        }
        // The result is clamped to [min, max]: with the defaults a 10 MB file gives 20 s, capped
        // at 10, and 1 s is raised to 3.
        if (dlTime >= waitTime) {
            waitTime = dlTime
        }

        LogUtil.i("GiftResHelper", "getResWaitTime $waitTime - $resSize")
        return waitTime * 1000
    }
}
