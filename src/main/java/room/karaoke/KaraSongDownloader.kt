/*
 * Song downloader that checks SongRepository before delegating to SingSongDownloadManager.
 * downloadSong reports success at once when the stored resource lists a first file name, and
 * otherwise starts the inherited download. getSongInfo and saveSongData read and write that same
 * repository, and cancelAll stops every download in the base manager.
 */
package room.karaoke

import app.model3.ItemInfo
import app.ixvito.download.SingSongDownloadManager
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.TextMeasureUtil
import download.DownloadListener
import repository.SongRepository
import resource.SongResource

class KaraSongDownloader : SingSongDownloadManager(), SongDownloader {

    // 缓存中已有歌曲文件时直接回调完成，否则开始下载
    override fun downloadSong(songMid: String, selfVod: Boolean, isPreLoad: Boolean, listener: DownloadListener) {
        val songData = SongRepository.getResource(songMid)?.songData
        // songFile is null when the resource, its song data or its first name is missing.
        val songFile = songData?.names?.getOrNull(0)
        if (!TextMeasureUtil.isEmpty(songFile)) {
            LogUtil.i(TAG, "downloadSong has cache -> songMid = $songMid")
            listener.onSuccess(songMid)
        } else {
            // The base method takes the listener third and isPreLoad last, so the arguments are
            // reordered here, with false passed in between.
            super.downloadSong(songMid, selfVod, listener, false, isPreLoad)
        }
    }

    // 从 SongRepository 取出歌曲资源
    override fun getSongInfo(songMid: String): SongResource? {
        return SongRepository.getResource(songMid)
    }

    override fun cancelAll() {
        super.stopDownloadAll()
    }


    fun saveSongData(songMid: String, songData: ItemInfo) {
        SongRepository.save(songMid, songData, 1)
    }

    companion object {
        private const val TAG = "KaraSongDownloadManager"
    }

}
