/*
 * Declares the song URL key lookup, file download and request submission operations that the host
 * implements. Every parameter is nullable, so each implementation has to cope with null paths,
 * URLs, listeners and requests.
 */
package app.proxy

import app.song.DownloadListener
import request.Request2
import request.ResponseListener
import java.lang.ref.WeakReference

/**
 * Download operations supplied by the host app and reached through ProxyRegistry.downloadProxy.
 */
interface DownloadProxy {

    /**
     * 请求相关的下载来歌的文件
     */
    fun fetchSongUrlKey(wrlistenter: WeakReference<Any>?,
                        vid: String?,
                        songMid: String?,
                        urlKey: ByteArray?)

    /**
     * Takes the same inputs as downloadFile, plus a priority flag whose effect is left to the
     * implementation.
     */
    fun downloadWithPriority(destFilePath: String?, srcUrl: String?, priority: Boolean, listener: DownloadListener?)

    /**
     * The meaning of the returned Boolean is defined by the implementation.
     */
    fun submitRequest(request: Request2?, listener: ResponseListener?):Boolean

    fun downloadFile(destFilePath: String?, srcUrl: String?, listener: DownloadListener?)
}
