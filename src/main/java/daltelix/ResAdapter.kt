/*
 * Describes how one resource type is located, versioned and cached, with the default download and
 * local-path behaviour delegated to ResAdapterHelper.
 */
package daltelix

import env.AppEnvironment
import java.io.File

interface ResAdapter {
    fun download(request: ResRequest) = ResAdapterHelper.validateRequest(this, request)
    /**
     * The default local path is a temp file named by the remote url's hash, so ids that share a
     * url also share a path.
     */
    fun getLocalPath(resID: String): String = ResAdapterHelper.buildTempPath(this, resID)
    fun getRemoteUrl(resID: String): String?
    fun getResVersion(resID: String): String?

    fun isCached(resID: String): Boolean
    fun isResReady(resID: String): Boolean
    fun needsDownload(resID: String): Boolean

    companion object Paths2 {
        /**
         * Resolved once, when the companion initializes, from the app base dir plus a resources
         * folder and a trailing separator.
         */
        val rootDir: String = (AppEnvironment.getInstance().getBaseDir() +
                File.separator + "resources" + File.separator)
    }

    object ResAdapterHelper {
        // Temp path is the resources root plus "temp" and the hash of the remote url
        fun buildTempPath(adapter: ResAdapter, resID: String): String {
            val sb = StringBuilder()
            val rootDir: String = Paths2.rootDir
            val sb2 = sb.append(rootDir).append("temp").append(File.separator)
            val remoteUrl: String? = adapter.getRemoteUrl(resID)
            // With no remote url the hash falls back to 0, giving rootDir + "temp" + separator +
            // "0".
            val hashCode: Int = remoteUrl?.hashCode() ?: 0
            return sb2.append(hashCode).toString()
        }

        fun validateRequest(adapter: ResAdapter, request: ResRequest) {}
    }
}
