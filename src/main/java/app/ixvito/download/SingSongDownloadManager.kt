/*
 * Queues song downloads and runs one at a time through IxviToManager. downloadSong puts normal
 * requests at the front of a deque and preload requests at the back. It starts the next task only
 * when no song is current. Each started task gets a SongDownloadCallback; on load or error the
 * callback clears currentSongMid and starts the next queued task. It then reports to the task's
 * own listener and to every registered listener. stopDownloadAll empties the queue, stops the
 * current song's tasks and marks the manager idle.
 */
package app.ixvito.download

import app.model3.ItemInfo
import app.ixvito.IxviToManager
import app.pelrorix.QrcSource
import app.pelrorix.IxviToParam
import app.song.SongDownloadExtraInfo
import app.songdata.LyricPack
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.TextMeasureUtil
import com.lordaren.modular.component.ixvito.data.IxviToType
import qrc.load.IxviToListener
import repository.SongRepository
import app.lyric2.ChorusPathUtils
import download.DownloadListener
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.CopyOnWriteArrayList

open class SingSongDownloadManager {

    companion object {
        private const val TAG = "SingSongDownloadManager"
    }

    /**
     * Tasks are polled from the front, so user requests added with addFirst run before queued
     * preloads added with addLast.
     */
    private val pendingTasks = ConcurrentLinkedDeque<DownloadTask>()

    /**
     * An empty string means idle. Only downloadNextSong sets a mid here; the callbacks and
     * stopDownloadAll reset it.
     */
    @Volatile
    private var currentSongMid: String = ""

    private val listeners = CopyOnWriteArrayList<DownloadListener>()



    /**
     * Registered listeners hear every song's progress, failure and success, in addition to the
     * listener passed with each request.
     */
    fun addListener(listener: DownloadListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun downloadSong(songMid: String, selfVod: Boolean, listener: DownloadListener, needGetMvUrl: Boolean, isPreLoad: Boolean) {
           
               LogUtil.i(TAG, "downloadSong -> songMid = $songMid, selfVod = $selfVod, needGetMvUrl = $needGetMvUrl, isPreload = $isPreLoad")
               // An empty mid fails at once with code -100, reported only to the passed listener
               // and never queued.
               if (TextMeasureUtil.isEmpty(songMid)) {
                   listener.onFail(songMid, -100, "songMid error")
                   return
               }

        //当前正在下载
        if (songMid == currentSongMid) {
            LogUtil.i(TAG, "downloadSong -> now mid(${songMid}) is downloading")
            return
        }

        if (isPreLoad) {
            // Preloading "A" twice queues it once. A later non-preload request for "A" is still
            // added at the front regardless.
            val task = pendingTasks.find { it.songMid == songMid }
            if (null == task) {
                pendingTasks.addLast(DownloadTask(songMid, selfVod, needGetMvUrl, listener))
            }
        } else {
            pendingTasks.addFirst(DownloadTask(songMid, selfVod, needGetMvUrl, listener))
        }

        // While a song is running, the running song's callback starts the next task, so nothing
        // more is done here.
        if (currentSongMid != "") {
            return
        }

        downloadNextSong()
    }

    /**
     * Synchronized so that two callers cannot poll and claim tasks at the same time.
     */
    @Synchronized
    @Suppress("DEPRECATION")
    private fun downloadNextSong() {
        val downloadTask = pendingTasks.poll()
        if (null == downloadTask) {
            LogUtil.i(TAG, "downloadNextSong -> no next")
            return
        }
        currentSongMid = downloadTask.songMid
        LogUtil.i(TAG, "downloadNextSong -> songMid = ${downloadTask.songMid}")
        val param = IxviToParam()
        param.mid = downloadTask.songMid
        param.ixviToType = IxviToType.SocialKtv
        // hitSong is 1 for a self-ordered song and 0 otherwise.
        param.hitSong = if (downloadTask.selfVod) 1 else 0
        IxviToManager.startIxviTo(param, SongDownloadCallback(downloadTask.songMid, downloadTask.listener))
    }

    /**
     * The task's own listener is called first, then each registered listener.
     */
    fun notifyProgress(songMid: String, percent: Float, listener: DownloadListener) {
        listener.onProgress(songMid, percent)
        listeners.forEach {
            it.onProgress(songMid, percent)
        }
    }

    fun notifyError(songMid: String, errorCode: Int, errorStr: String?, listener: DownloadListener) {
        listener.onFail(songMid, errorCode, errorStr)
        listeners.forEach {
            it.onFail(songMid, errorCode, errorStr)
        }
    }

    fun notifyComplete(songMid: String, listener: DownloadListener) {
        listener.onSuccess(songMid)
        listeners.forEach {
            it.onSuccess(songMid)
        }
    }

    /**
     * The queue is cleared before stopping, and the mid is reset afterwards, so the next
     * downloadSong starts immediately.
     */
    fun stopDownloadAll() {
        LogUtil.i(TAG, "stopDownloadAllSong")

        pendingTasks.clear()

        IxviToManager.stopTasks(currentSongMid, IxviToType.SocialKtv)

        currentSongMid = ""
    }

    /**
     * Equality and hashCode cover all four fields, so two tasks for the same mid with different
     * listeners are not equal.
     */
    private class DownloadTask(
        val songMid: String,
        val selfVod: Boolean,
        val needGetMvUrl: Boolean,
        val listener: DownloadListener
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DownloadTask) return false

            if (songMid != other.songMid) return false
            if (selfVod != other.selfVod) return false
            if (needGetMvUrl != other.needGetMvUrl) return false
            if (listener != other.listener) return false
            return true
        }

        override fun hashCode(): Int {
            var result = songMid.hashCode()
            result = 31 * result + (if (selfVod) 1 else 0)
            result = 31 * result + (if (needGetMvUrl) 1 else 0)
            result = 31 * result + listener.hashCode()
            return result
        }

        override fun toString(): String {
            return "SingSongDownloadTask(songMid=$songMid, selfVod=$selfVod, needGetMvUrl=$needGetMvUrl, listener=$listener)"
        }


    }

    /**
     * Inner, so that it can reset the manager's currentSongMid and call downloadNextSong when its
     * song ends.
     */
    private inner class SongDownloadCallback(
        private val songMid: String,
        private val listener: DownloadListener
    ) : IxviToListener {

        /**
         * Progress is logged at most once per second, but every update is still forwarded to the
         * listeners.
         */
        private var lastProgressTime = 0L

        override fun accept(info: QrcSource?): Boolean {
            return false
        }


        override fun onProgress(progress: Float) {
            if (System.currentTimeMillis() - lastProgressTime > 1000) {
                lastProgressTime = System.currentTimeMillis()
                LogUtil.i(TAG, "onLoadProgress -> percent = $progress")
            }
            notifyProgress(songMid, progress, listener)
        }

        override fun onError(errorCode: Int, errorMsg: String?) {
            LogUtil.i(TAG, "onError ->")
            // The next task starts before the listeners are notified, so a listener that requests
            // this mid again will queue it rather than be ignored.
            currentSongMid = ""
            downloadNextSong()

            //通知进度错误
            notifyError(songMid, errorCode, errorMsg, listener)
            // Stops this song's load-manager tasks after the callback finishes, unless the same mid
            // has just been started again.
            if (currentSongMid != songMid) {
                IxviToManager.stopTasks(songMid, IxviToType.SocialKtv)
            }
        }

        override fun onLoad(
            obbligatoPath: Array<String>?,
            notePath: String?,
            lp: LyricPack?,
            extra: SongDownloadExtraInfo?
        ) {
            LogUtil.i(TAG, "onAllLoad mid=${songMid}->")
            // The song is cleared and the next one started before the result is saved, so the
            // queue keeps moving during the repository write.
            currentSongMid = ""
            downloadNextSong()

            // The paths, lyric pack and extra info are stored in SongRepository under this mid
            // with a flag of 0.
            val itemInfo = ItemInfo()
            itemInfo.names = obbligatoPath
            itemInfo.title = notePath
            itemInfo.icon = lp
            itemInfo.primary = extra
            SongRepository.save(songMid, itemInfo, 0)

            val singerConfigPath = extra?.lyricsUrl ?: ""

            // The extra's lyricsUrl is used when it is non-empty; otherwise the path comes from
            // ChorusPathUtils. The value is only logged here.
            val mSingerConfigPath = if (TextMeasureUtil.isEmpty(singerConfigPath)) {
                ChorusPathUtils.getSocialKtvPath(songMid)
            } else {
                singerConfigPath
            }

            LogUtil.i(
                TAG,
                "obbligatoPath:$obbligatoPath,notePath:$notePath,mSingerConfigPath:$mSingerConfigPath"
            )

            notifyComplete(songMid, listener)

            // Same rule as on error: the tasks are not stopped when this mid has already been
            // started again.
            if (currentSongMid != songMid) {
                IxviToManager.stopTasks(songMid, IxviToType.SocialKtv)
            }

        }
    }
}
