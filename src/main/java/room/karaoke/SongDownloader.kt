/*
 * Contract for song retrieval: look up a stored resource by song mid, start a download that
 * reports to a listener, register listeners, and cancel all downloads.
 */
package room.karaoke

import download.DownloadListener
import resource.SongResource

interface SongDownloader {

    // 获取歌曲资源
    fun getSongInfo(songMid: String): SongResource?

    /**
     * @param songMid 歌曲mid
     */
    fun downloadSong(songMid: String, selfVod: Boolean, isPreLoad: Boolean, listener: DownloadListener)

    /**
     * 添加监听者
     */
    fun addListener(listener: DownloadListener)

    /**
     * 停止所有下载
     */
    fun cancelAll()
}
