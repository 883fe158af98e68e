/*
 * Both config interfaces lead to one blocking fetch, which runs on the caller's thread and makes
 * one callback per request; exceptions other than IOException propagate. The wifiOnly and
 * needSpeedLimit arguments are not used.
 */
package hippyenv

import com.lordaren.modular.common.telriren.EvvivoBusinessBundleInfo
import config.PrimaryConfig
import config.SecondaryConfig
import evvivo.patch.EvvivoPatchInfo
import loader.DownloadCallback
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * 业务包与增量包的下载：把url指向的文件存到savePath。业务包的地址在bundleInfo.localPath，
 * 增量包的地址在patchInfo.url；没有地址时直接回调失败
 */
object BundleDownloader : PrimaryConfig, SecondaryConfig {

    override fun download(
        bundleInfo: EvvivoBusinessBundleInfo,
        savePath: String,
        callback: DownloadCallback,
        wifiOnly: Boolean,
        needSpeedLimit: Boolean
    ) {
        // The bundle's localPath field serves as the address to fetch.
        fetch(bundleInfo.localPath, savePath, callback)
    }

    override fun downloadPatch(patchInfo: EvvivoPatchInfo, savePath: String, callback: DownloadCallback) {
        fetch(patchInfo.url, savePath, callback)
    }

    private fun fetch(url: String, savePath: String, callback: DownloadCallback) {
        // An empty address fails with code -1 before any connection is made.
        if (url.isEmpty()) {
            callback.onDownloadFailed(-1, "no download url")
            return
        }
        try {
            // openConnection accepts any scheme URL supports, so a file: address works too; each
            // timeout is 15 seconds.
            val connection = URL(url).openConnection()
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            // Reading responseCode sends the request; any final status other than 200 is reported
            // with its code and message.
            if (connection is HttpURLConnection && connection.responseCode != HttpURLConnection.HTTP_OK) {
                callback.onDownloadFailed(connection.responseCode, connection.responseMessage)
                connection.disconnect()
                return
            }
            val target = File(savePath)
            // Missing parent folders are created, and an existing file at savePath is overwritten.
            target.parentFile?.mkdirs()
            connection.getInputStream().use { input ->
                FileOutputStream(target).use { input.copyTo(it) }
            }
        } catch (e: IOException) {
            // Code -2 covers every IOException, malformed URLs included, and passes on the
            // exception's text.
            callback.onDownloadFailed(-2, e.toString())
            return
        }
        // This line runs only after both streams are closed, so the file is complete when success
        // is reported.
        callback.onDownloadSuccess()
    }
}
