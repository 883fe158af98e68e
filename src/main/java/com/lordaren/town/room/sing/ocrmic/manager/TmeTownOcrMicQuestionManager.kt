/*
 * Decides when question data must be downloaded and tracks per-question status, keeping question
 * details in questionCache. fetchQuestionInfo posts each request onto one HandlerThread. There,
 * downloadQuestionOnThread reads downloadStatusMap and the result of checkQuestion, then either
 * launches an OcrMicQuestionDownLoadController on a fixed thread pool or reports onIgnore to the
 * callback. cancel shuts down the handler thread, the coroutine scope and the pool. After that the
 * instance cannot take new work.
 */
package com.lordaren.town.room.sing.ocrmic.manager

import android.os.Handler
import android.os.HandlerThread
import callback.QuestionCallback
import com.tencent.component.utils.LogUtil
import com.tencent.threadpool.ThreadPoolManager
import com.lordaren.modular.common.base.util.TextMeasureUtil
import com.lordaren.town.room.sing.ocrmic.controller.OcrMicQuestionDownLoadController
import ocr.detail.OcrQuestionDetail
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.LinkedBlockingDeque
import room.karaoke.KaraSongDownloader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import app.model3.ItemInfo
import question.QuestionManager
import sing.data.SimpleQuestionInfo
import app.tme.scoring.OcrMicScoreManager
import app.song.SongDownloadExtraInfo

class TmeTownOcrMicQuestionManager(
    mSongDownloadManager: KaraSongDownloader,
    mOcrMicScoreManager: OcrMicScoreManager
) : QuestionManager {

    companion object {
        /**
         * One more than the core count. For example, 8 cores give 9, and the pool below then gets
         * 9 / 2 + 1 = 5 threads.
         */
        private val threadCount = Runtime.getRuntime().availableProcessors() + 1
    }

    // cancel()后置为true，之后排队的下载任务直接返回
    @Volatile
    private var cancelled: Boolean = false

    private val songDownloadManager: KaraSongDownloader = mSongDownloadManager

    private val ocrMicScoreManager: OcrMicScoreManager =  mOcrMicScoreManager

    /**
     * Read by checkQuestion, getQuestionInfo and removeQuestion, and cleared by cancel. This class
     * never adds entries to it itself.
     */
    val questionCache = ConcurrentHashMap<String, OcrQuestionDetail>()

    /**
     * A status is set to NONE on first request and to DOWNLOADING when a download launches.
     * checkQuestion sets it to DOWNLOADED once the cached data is complete. Nothing here moves it
     * back from DOWNLOADING.
     */
    var downloadStatusMap = ConcurrentHashMap<String, DOWNLOADSTATUS>()

    private var downloadControllers = ConcurrentLinkedQueue<OcrMicQuestionDownLoadController>()

    /**
     * Core and max sizes are equal and the deque is unbounded, so launches beyond the pool size
     * wait in the queue instead of adding threads.
     */
    private var dispatcher = ThreadPoolManager.INSTANCE.forkExecutorService(
        "tmeTown-questionDownload-threadPool",
        (threadCount / 2) + 1,
        (threadCount / 2) + 1,
        LinkedBlockingDeque<Runnable>()
    ).asCoroutineDispatcher()

    private var scope = CoroutineScope(dispatcher)

    /**
     * The single looper runs queued requests one at a time in posting order. This keeps the status
     * check-then-set below from interleaving between two requests.
     */
    private val handlerThread = HandlerThread("TmeTownOcrMicQuestionManager").apply { start() }
    private val handler = Handler(handlerThread.looper)

    private fun downloadQuestionOnThread(questionId:String, callback: QuestionCallback?, questionInfo: SimpleQuestionInfo){
        // Requests posted before cancel() still run on the looper, and they stop here.
        if (cancelled) {
            LogUtil.i("TmeTownOcrMicQuestionManager", "cancel,return")
            return
        }

        // Seeding NONE ensures the read below finds a value for any id seen before.
        if (!downloadStatusMap.containsKey(questionId)) {
            downloadStatusMap[questionId] = DOWNLOADSTATUS.NONE
        }

        val downloadStatus = downloadStatusMap[questionId]
        // Besides returning a status, checkQuestion marks the id DOWNLOADED when the cached data
        // is complete.
        val checkStatus = checkQuestion(questionId)
        LogUtil.i("TmeTownOcrMicQuestionManager", "downloadQuestion, downloadStatus=$downloadStatus, checkStatus=$checkStatus")

        // A download launches for a new, incomplete question, or whenever the cache entry is
        // missing, whatever the status. For example, DOWNLOADING with NO_CACHE_ERROR launches a
        // second download. DOWNLOADED with QRC_ERROR is ignored with an empty message.
        if ( (downloadStatus == DOWNLOADSTATUS.NONE && checkStatus != ERROR_STATUS.SUCCESS )
            || checkStatus == ERROR_STATUS.OTHER_ERROR || checkStatus == ERROR_STATUS.NO_CACHE_ERROR ) {
            downloadStatusMap[questionId] = DOWNLOADSTATUS.DOWNLOADING

            val downloader = OcrMicQuestionDownLoadController(this)

            downloadControllers.add(downloader)

            scope.launch {
                // The controller receives checkStatus, so it learns which check failed.
                downloader.loadQuestion(questionInfo, checkStatus, callback)
            }
        } else {
            val message = when {
                downloadStatus == DOWNLOADSTATUS.DOWNLOADING -> {
                    "已经在下载"
                }
                downloadStatus == DOWNLOADSTATUS.DOWNLOADED && checkStatus == ERROR_STATUS.SUCCESS -> {
                    "已下载"
                }
                else -> ""
            }
            callback?.onIgnore(questionId, message)
        }
    }

    override fun fetchQuestionInfo(questionInfo: SimpleQuestionInfo, callback: QuestionCallback?) {
        // A null id becomes empty here only for the log. The empty check below then returns
        // without calling the callback.
        val questionId = questionInfo.questionId ?: ""
        LogUtil.i("TmeTownOcrMicQuestionManager", "downloadQuestion, questionId=$questionId")

        if (TextMeasureUtil.isEmpty(questionInfo.questionId)) {
            return
        }

        handler.post {
            downloadQuestionOnThread(questionId, callback, questionInfo)
        }
    }

    override fun cancel() {
        // The flag is set first so that handler tasks still queued return early.
        cancelled = true
        questionCache.clear()
        // quitSafely lets messages that are already due finish, and they see cancelled as true.
        // Later posts are not run.
        handlerThread.quitSafely()
        try {
            val cancelKey: CoroutineScope = scope
            val job = cancelKey.coroutineContext[Job]
                ?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $cancelKey")
            // Cancelling the scope's job stops running loadQuestion coroutines before the
            // dispatcher's executor is closed. Exceptions from this shutdown are swallowed.
            job.cancel()
            dispatcher.cancelChildren()
            dispatcher.cancel()
            dispatcher.close()
        } catch (e: Exception) {
        }
    }


    override fun removeQuestion(questionId: String) {
        // If the song downloader already holds this id, nothing is saved.
        val info = songDownloadManager.getSongInfo(questionId)
        if (info != null) {
            return
        }
        val cacheData = questionCache[questionId]
        cacheData?.let {
            val itemInfo = ItemInfo().apply {
                // Names hold the obb path first, then the ori path, copied from the cached detail.
                this.names = arrayOf<String?>(
                    it.obbFilePath,
                    it.oriFilePath
                )
                this.icon = it.oriLyric
                this.primary = SongDownloadExtraInfo()
                this.secondary = SongDownloadExtraInfo()
                this.title = ""
            }
            LogUtil.i("TmeTownOcrMicQuestionManager", "setQuestion2SongDownloadMgr, questionId=$questionId")
            songDownloadManager.saveSongData(questionId, itemInfo)
        }
    }

    enum class DOWNLOADSTATUS {
        NONE,
        DOWNLOADING,
        DOWNLOADED
    }

    enum class ERROR_STATUS {
        QuestionID_NULL,
        QuestionInfo_NULL,
        QRC_ERROR,
        NOTE_ERROR,
        OBB_FILE_ERROR,
        ORI_FILE_ERROR,
        NO_CACHE_ERROR,
        OTHER_ERROR,
        SUCCESS
    }

    /**
     * Checks run in a fixed order, and the first failure is returned. For example, a detail with
     * null obbContent yields QRC_ERROR even if both file paths are empty as well.
     */
    fun checkQuestion(questionId: String?): ERROR_STATUS {

        if (TextMeasureUtil.isEmpty(questionId)) {
            LogUtil.i("TmeTownOcrMicQuestionManager", "checkQuestion questionId is null, report other_error")
            return ERROR_STATUS.OTHER_ERROR
        }
        if (!questionCache.containsKey(questionId)) {
            LogUtil.i("TmeTownOcrMicQuestionManager", "checkQuestion cache map no contains question, report other_error")
            return ERROR_STATUS.NO_CACHE_ERROR
        }
        // The entry can disappear between containsKey and get, and that case falls to OTHER_ERROR.
        val detail = questionCache[questionId]
        if (detail == null) {
            LogUtil.i("TmeTownOcrMicQuestionManager", "checkQuestion get question info is null, report other_error")
            return ERROR_STATUS.OTHER_ERROR
        }
        if (detail.obbContent?.strContent == null) {
            return ERROR_STATUS.QRC_ERROR
        }
        if (detail.oriContent?.strContent == null) {
            return ERROR_STATUS.NOTE_ERROR
        }
        if (TextMeasureUtil.isEmpty(detail.obbFilePath)) {
            return ERROR_STATUS.OBB_FILE_ERROR
        }
        if (TextMeasureUtil.isEmpty(detail.oriFilePath)) {
            return ERROR_STATUS.ORI_FILE_ERROR
        }

        // Success is recorded as a side effect. questionId is known to be non-empty at this point.
        downloadStatusMap[questionId!!] = DOWNLOADSTATUS.DOWNLOADED
        return ERROR_STATUS.SUCCESS
    }

    override fun getQuestionInfo(questionId: String): OcrQuestionDetail? {
        // Returns the cached entry or null, without checking that it is complete.
        return questionCache[questionId]
    }

}
