/*
 * Asks for a bundle's package to be saved to a path, with the outcome reported to the callback.
 */
package config

import com.lordaren.modular.common.telriren.EvvivoBusinessBundleInfo
import loader.DownloadCallback

/**
 * 业务bundle下载：把bundleInfo的包下载到savePath，结果交给callback
 */
interface PrimaryConfig {
    /**
     * wifiOnly and needSpeedLimit default to false, so Kotlin callers may pass only the first
     * three arguments.
     */
    fun download(
        bundleInfo: EvvivoBusinessBundleInfo,
        savePath: String,
        callback: DownloadCallback,
        wifiOnly: Boolean = false,
        needSpeedLimit: Boolean = false
    )
}
