/*
 * Fetches a question's segment data and its accompaniment (obb) and original (ori) audio files,
 * builds an OcrQuestionDetail with lyrics, and reports the outcome to a QuestionCallback.
 * loadQuestion either sends a segment request or, when a cached detail's files failed a check,
 * goes straight to a URL request. onData handles both replies through this ResponseListener,
 * caches the built detail in the manager's questionCache, and starts both downloads. On each
 * failure, a download's listener retries it through the next alternate host from a queue.
 * pendingCount ties these paths together, so notifyDownloadResult lets the manager's checkQuestion
 * judge the result once every outstanding path has reported.
 */
package com.lordaren.town.room.sing.ocrmic.controller

import account.AccountManager
import com.tencent.component.utils.LogUtil
import com.tencent.libunifydownload.IDownloadEvent
import com.tencent.libunifydownload.TaskIdObj
import com.tencent.libunifydownload.TaskInfo
import com.tencent.libunifydownload.TaskParam
import com.tencent.qqmusic.business.lyricnew.QRCDesDecrypt
import com.lordaren.modular.common.base.util.FileUtils2
import com.lordaren.modular.common.base.util.TextMeasureUtil
import com.lordaren.rif.proto_privinix_info.Content
import com.lordaren.rif.proto_privinix_info.GetRelayGameSegmentRsp
import com.lordaren.rif.proto_sing_song.PriviNixGetUrlReq
import com.lordaren.rif.proto_sing_song.PriviNixGetUrlRsp
import com.lordaren.town.room.sing.ocrmic.manager.TmeTownOcrMicQuestionManager
import com.lordaren.town.room.sing.ocrmic.manager.TmeTownOcrMicQuestionManager.ERROR_STATUS
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import listener.QuestionCallback
import ocr.detail.OcrQuestionDetail
import parser.LyricParser
import request.Request2
import request.Response2
import request.ResponseListener
import sing.data.SimpleQuestionInfo
import privinix.request.RelayGameSegmentRequest as GetRelayGameSegmentRequest
import privinix.request.SongMediaUrlRequest as KSongGetUrlRequest
import download.TownDownloadTask
import app.lyric2.IxviToHelper
import app.proxy.ProxyRegistry
import app.songdata.LyricPack
import app.songdata.NoteData
import app.wns.WnsManager
import kotlin.text.Charsets

/**
 * Holds the state of one load at a time: each loadQuestion overwrites questionId, questionInfo and
 * callback, and the download fields are replaced by each URL reply.
 */
class OcrMicQuestionDownLoadController(private val mQuestionManager: TmeTownOcrMicQuestionManager) :
    ResponseListener {
    /**
     * Receives exactly one onSuccess or onFail per completed load, either from
     * notifyDownloadResult or directly when both files already exist on disk.
     */
    private var callback: QuestionCallback? = null
    /**
     * Read by buildQuestionInfo for its qrcMask, which decides how many sentences are copied into
     * lyricLines.
     */
    private var questionInfo: SimpleQuestionInfo? = null
    /**
     * Key for questionCache and for downloadStatusMap, and the id passed to the callback, whatever
     * id the request itself carried.
     */
    private var questionId = ""
    private var obbTask: TownDownloadTask? = null
    private var oriTask: TownDownloadTask? = null
    /**
     * Comes from the URL reply and is passed to convertPlaybackUrls, so it has to be assigned
     * before setObbHosts and setOriHosts run.
     */
    private var downloadPolicy = 0  // 下载策略
    /**
     * Counts the outstanding results: one for the requests until the downloads start, then one for
     * the obb download and one for the ori download. notifyDownloadResult decrements it and reports
     * to the callback only when it reaches zero, so each path must decrement exactly once.
     */
    private val pendingCount  = AtomicInteger(1)
    /**
     * Only used in log lines; each beginDownloadOri call raises it by one.
     */
    private var oriRetryCount = 0        // 原唱下载重试次数
    private var obbRetryCount = 0        // 伴奏下载重试次数
    /**
     * Becomes true when an obb attempt finds the host queue empty; ObbDownloadListener then stops
     * retrying after that attempt fails.
     */
    var obbHostsExhausted = false
        private set
    var oriHostsExhausted = false
        private set
    private var canceled = false

    private var accompanyUrl = ""
    private var songUrl = ""
    /**
     * Alternate download hosts, consumed from the front, one per attempt.
     */
    private val mDownloadObbHost = ArrayList<String>()
    private val mDownloadOriHost = ArrayList<String>()

    fun loadQuestion(
        questionInfo: SimpleQuestionInfo,
        checkStatus: ERROR_STATUS,
        callback: QuestionCallback?
    ) {
        this.callback = callback
        // An empty id returns before any request; the callback is stored but is never called for
        // this load.
        if (TextMeasureUtil.isEmpty(questionInfo.questionId)) {
            LogUtil.e(TAG, "questionId is null")
            return
        }
        if (canceled) {
            LogUtil.e(TAG, "has cancel")
        }
        // Reset before any request goes out, so a controller reused for a new question starts
        // again with one outstanding result.
        pendingCount.set(1)
        questionId = questionInfo.questionId ?: ""
        this.questionInfo = questionInfo
        // A file error means the detail is already cached, so only fresh file URLs are requested
        // by reusing its segment and file ids. If nothing is cached, no request is sent.
        if (checkStatus == ERROR_STATUS.OBB_FILE_ERROR || checkStatus == ERROR_STATUS.ORI_FILE_ERROR) {
            val cacheQuestionDetail: OcrQuestionDetail? =
                mQuestionManager.questionCache.get(questionId)
            if (null != cacheQuestionDetail) {
                // 重新获取文件地址
                requestSongUrl(
                    questionInfo.questionId,
                    cacheQuestionDetail.segmentId!!,
                    cacheQuestionDetail.obbFileId!!,
                    cacheQuestionDetail.oriFileId!!
                )
            }
        } else {
            // Keys 1 and 4 ask for the two content entries that buildQuestionInfo reads back as
            // obb and ori content.
            val content = HashMap<Int, Content>()
            content[1] = Content()
            content[4] = Content()
            WnsManager.getSenderManager().send(
                GetRelayGameSegmentRequest(questionId, content, AccountManager.getInstance().uid.toString()), this
            )
        }
    }

    /**
     * The songMid argument is filled with the detail's segmentId by both callers.
     */
    private fun requestSongUrl(questionId: String, songMid: String, obbFileid: String, oriFileid: String) {
        if (canceled) {
            LogUtil.i(TAG, "has cancel,cancel requestSongUrl,withSongMid=$songMid")
            return
        }
        LogUtil.i(
            TAG,
            "requestSongUrl songMid=$songMid,obbFileId=$obbFileid,oriFileID=$oriFileid"
        )
        WnsManager.getSenderManager().send(
            KSongGetUrlRequest(
                questionId,
                "" + AccountManager.getInstance().uid,
                songMid,
                obbFileid,
                oriFileid
            ), this
        )
    }

    /**
     * A failure of either known request decrements pendingCount once, so the load still ends with
     * a callback. Any other request type is only logged.
     */
    override fun onError2(req: Request2?, errCode: Int, errMsg: String?): Boolean {
        if ((req is GetRelayGameSegmentRequest)) {
            notifyDownloadResult(req.mQuestionId)
            LogUtil.e(
                TAG,
                "GetRelayGameSegmentRequest onError:$errCode,ErrMsg:$errMsg"
            )
        } else if ((req is KSongGetUrlRequest)) {
            notifyDownloadResult(req.questionId)
            LogUtil.e(
                TAG,
                "KSongGetUrlRequest onError:$errCode,ErrMsg:$errMsg"
            )
        } else {
            LogUtil.e(
                TAG,
                "unknown onError:$errCode,ErrMsg:$errMsg"
            )
        }
        return true
    }

    /**
     * Returns true on every path. The segment reply leads to either a URL request or a direct
     * success, and the URL reply starts the two downloads.
     */
    override fun onData(req: Request2?, rsp: Response2?): Boolean {
        if (null == req) {
            LogUtil.i(TAG, "error request null")
            return true
        }
        if ((req is GetRelayGameSegmentRequest)) {
            // The safe cast yields null for a missing response or a payload of another type, and
            // both cases end the load.
            val ackRsp: GetRelayGameSegmentRsp? = rsp?.getPayload() as? GetRelayGameSegmentRsp
            if (ackRsp == null) {
                LogUtil.e(TAG, "mQuestionCallback error")
                notifyDownloadResult(req.mQuestionId)
                return true
            }
            LogUtil.i(TAG, "mQuestionCallback onSuccess")
            // Each missing id ends the load here: pendingCount drops from 1 to 0, so checkQuestion
            // runs at once.
            if (TextMeasureUtil.isEmpty(ackRsp.strSegmentMid)) {
                LogUtil.e(TAG, "get question segmentMid is null")
                notifyDownloadResult(req.mQuestionId)
                return true
            }
            if (TextMeasureUtil.isEmpty(ackRsp.strAccFileMid)) {
                LogUtil.e(TAG, "get euestion accfileid is null")
                notifyDownloadResult(req.mQuestionId)
                return true
            }
            if (TextMeasureUtil.isEmpty(ackRsp.strOriFileMid)) {
                LogUtil.i(TAG, "get question orifile mid is null")
                notifyDownloadResult(req.mQuestionId)
                return true
            }
            val ocrQuestionDetail: OcrQuestionDetail = buildQuestionInfo(ackRsp)
            LogUtil.i(TAG, "questionDetailInfo=$ocrQuestionDetail")
            val obbFilePath = FileUtils2.getFaceWallObbFilePath(ocrQuestionDetail.segmentId)
            val oriFilePath = FileUtils2.getFaceWallOriFilePath(ocrQuestionDetail.segmentId)
            val obbFile = File(obbFilePath)
            val oriFile = File(oriFilePath)
            // If either file is missing, both are requested again. Otherwise the known paths are
            // recorded and success is reported directly.
            if (!obbFile.exists() || !oriFile.exists()) {
                LogUtil.i(
                    TAG,
                    "mQuestionCallback onSuccess : start request Song url $questionId"
                )
                mQuestionManager.questionCache.put(questionId, ocrQuestionDetail)
                requestSongUrl(
                    req.mQuestionId,
                    ocrQuestionDetail.segmentId!!, ocrQuestionDetail.obbFileId!!, ocrQuestionDetail.oriFileId!!
                )
            } else {
                ocrQuestionDetail.obbFilePath = obbFilePath
                ocrQuestionDetail.oriFilePath = oriFilePath
                mQuestionManager.questionCache.put(questionId, ocrQuestionDetail)
                LogUtil.i(TAG, "obb and ori file already exist, no need to download")
                // This direct success leaves pendingCount at 1, and notifyDownloadResult is not
                // involved.
                if (null != callback) {
                    callback!!.onSuccess(questionId)
                }
            }

        } else if ((req is KSongGetUrlRequest)) {
            // Checked before canceled so that a null payload still decrements pendingCount once.
            val getUrlRsp: PriviNixGetUrlRsp? = rsp?.getPayload() as? PriviNixGetUrlRsp?
            if (getUrlRsp == null) {
                notifyDownloadResult(req.questionId)
                return true
            }
            val getUrlReq: PriviNixGetUrlReq = req.payload as PriviNixGetUrlReq
            LogUtil.i(
                TAG,
                "getUrl callback,with songMid=" + getUrlReq.privinix_mid
            )
            // Stored before the canceled and empty checks, so a later reply still updates the
            // policy even when it stops here.
            downloadPolicy = getUrlRsp.iDownloadPolicy
            if (canceled) {
                LogUtil.i(TAG, "getUrl back, but has been canceled.")
                notifyDownloadResult(req.questionId)
                return true
            }
            if (TextMeasureUtil.isEmpty(getUrlReq.privinix_mid)) {
                LogUtil.i(TAG, "getUrl back,but privinixMid is null ")
                notifyDownloadResult(req.questionId)
                return true
            }
            if (TextMeasureUtil.isEmpty(getUrlRsp.accompany_url)) {
                LogUtil.i(TAG, "accompany_url is null")
                notifyDownloadResult(req.questionId)
                return true
            }
            accompanyUrl = getUrlRsp.accompany_url!!
            if (TextMeasureUtil.isEmpty(getUrlRsp.song_url)) {
                LogUtil.i(TAG, "song_url is null")
                notifyDownloadResult(req.questionId)
                return true
            }
            songUrl = getUrlRsp.song_url!!

            // Paths are built from the request's privinix_mid, the same value the success
            // callbacks log.
            val obbPath = FileUtils2.getFaceWallObbFilePath(getUrlReq.privinix_mid)
            val oriPath = FileUtils2.getFaceWallOriFilePath(getUrlReq.privinix_mid)

            // The host queues are rebuilt here from the new URLs, using the policy stored above.
            setObbHosts(accompanyUrl)
            setOriHosts(songUrl)
            // Set to 2 before either download starts, because a start failure can call the
            // listener, and even notifyDownloadResult, synchronously inside beginDownloadObb.
            pendingCount.set(2)

            // Runs only after a successful obb download. A final failure reports through
            // ObbDownloadListener instead, so each download decrements exactly once.
            beginDownloadObb(
                req.questionId,
                FileUtils2.getFaceWallObbFilePath(getUrlReq.privinix_mid),
                getUrlRsp.accompany_url!!
            ) {
                // 伴奏文件下载完成，更新缓存
                LogUtil.i(
                    TAG,
                    "the questionMid=" + getUrlReq.privinix_mid + " obb file download success"
                )
                // The cache is keyed by questionId, so this lookup uses the request's questionId. When the
                // lookup finds nothing, the path is not recorded.
                val cache: OcrQuestionDetail? =
                    mQuestionManager.questionCache.get(req.questionId)
                cache?.obbFilePath = obbPath
                notifyDownloadResult(req.questionId)
            }
            beginDownloadOri(
                req.questionId,
                FileUtils2.getFaceWallOriFilePath(getUrlReq.privinix_mid),
                getUrlRsp.song_url!!
            ) {
                // 原唱文件下载完成，更新缓存
                LogUtil.i(TAG, "the questionMid=" + getUrlReq.privinix_mid + " ori file download success")
                val cache: OcrQuestionDetail? =
                    mQuestionManager.questionCache.get(req.questionId)
                cache?.oriFilePath = oriPath
                notifyDownloadResult(req.questionId)
            }
        }
        return true
    }

    /**
     * For example, after the URL reply pendingCount is 2: obb succeeds and leaves 1, then ori
     * exhausts its hosts and leaves 0, so checkQuestion decides. checkQuestion gets the request's
     * id, and the callback gets the questionId field.
     */
    fun notifyDownloadResult(questionId: String) {
        if (pendingCount.decrementAndGet() <= 0) {
            val status: ERROR_STATUS = mQuestionManager.checkQuestion(questionId)
            LogUtil.i(TAG, "end download,status=${status.name}")
            if (status == ERROR_STATUS.SUCCESS) {
                callback?.onSuccess(this.questionId)
            } else {
                callback?.onFail(this.questionId, -1, "下载失败")
            }
        }
    }

    /**
     * Copies the segment reply into a new detail, decodes lyrics from content 1 and note data from
     * content 4, then builds lyricLines and uploadLyricStr for the question's row range.
     */
    fun buildQuestionInfo(rsp: GetRelayGameSegmentRsp): OcrQuestionDetail{
        val questionDetail = OcrQuestionDetail()
        questionDetail.segmentId = rsp.strSegmentMid
        questionDetail.priviNixMid = rsp.strPriviNixMid
        questionDetail.songName = rsp.strPriviNixName
        questionDetail.singerName = rsp.strSingerName

        val mapContent: MutableMap<Int, Content>? = rsp.mapContent
        // With a null or empty map no lyric packs are created, so the qrcMask and uploadLyricStr
        // steps below find nothing and leave the defaults.
        if (mapContent != null && !mapContent.isEmpty()) {
            questionDetail.obbContent = mapContent[1]
            questionDetail.obbLyric = LyricPack(questionDetail.segmentId)
            questionDetail.oriLyric = LyricPack(questionDetail.segmentId)
            val content = questionDetail.obbContent
            // Content is used only when iCode is 0 and strContent is non-empty.
            if (content != null && content.iCode == 0) {
                content.strContent?.let{
                    if (it.isNotEmpty()) {
                        // Pipeline: unzip, decode as UTF-8, decrypt, then parse. Any null result
                        // leaves lyricText and both transLyric values unset.
                        IxviToHelper.unzipContent2(content)?.let {bytes ->
                            val lyricString = String(bytes, Charsets.UTF_8)
                            QRCDesDecrypt.getInstance().decryptString(lyricString)?.let{ str ->
                                questionDetail.lyricText = str
                                // Both packs parse the same decrypted text separately, and the
                                // qrcMask step below edits only oriLyric's sentences.
                                questionDetail.obbLyric!!.transLyric = LyricParser.parse(str, true)
                                questionDetail.oriLyric!!.transLyric = LyricParser.parse(str, true)
                            }
                        }
                    }
                }
            }
            questionDetail.oriContent = mapContent[4]


            val contentOri: Content? = questionDetail.oriContent
            if (contentOri != null && contentOri.iCode == 0) {
                // lyricInfo is created whenever iCode is 0, even if the later steps produce no
                // data.
                questionDetail.lyricInfo = NoteData()
                contentOri.strContent?.let{
                    if (it.isNotEmpty()) {
                        IxviToHelper.unzipContent2(contentOri)?.let {bytes ->
                            val lyricString = String(bytes, Charsets.UTF_8)
                            QRCDesDecrypt.getInstance().decryptString(lyricString)?.let{
                                // Holds the decrypted text as bytes in the platform default
                                // charset.
                                questionDetail.lyricInfo!!.data = it.toByteArray()
                            }
                        }
                    }
                }
            }
        }
        questionDetail.obbFileId = rsp.strAccFileMid
        questionDetail.oriFileId = rsp.strOriFileMid
        questionDetail.beginRow = rsp.iBeginRow
        questionDetail.endRow = rsp.iEndRow
        questionDetail.accSeekTs = rsp.iAccSeekTs
        LogUtil.i(
            TAG,
            "question  name : " + questionDetail.songName + " id : " + questionId
        )
        // Each qrcMask entry maps to one sentence from beginRow on, and only the count of entries
        // is used. For example, beginRow = 3 with three entries visits sentence indices 2, 3 and
        // 4.
        if (questionInfo != null) {
            questionInfo?.qrcMask?.let {
                for ((index, lineQrcMask) in it.withIndex()) {
                    val lineIndex = questionDetail.beginRow - 1 + index
                    questionDetail.oriLyric?.transLyric?.mSentences?.let { mSentences ->
                        if (lineIndex < mSentences.size && lineIndex >= 0) {
                            // 先将整行字加进去
                            val actual = StringBuilder(mSentences[lineIndex].mText)
                            LogUtil.i(
                                TAG,
                                "qrc line $lineIndex  actual : $actual"
                            )
                            // Out-of-range indices and empty lines add nothing to lyricLines, so
                            // it can hold fewer lines than qrcMask has entries.
                            if (actual.isNotEmpty()) {
                                mSentences[lineIndex].mText = actual.toString()
                                questionDetail.lyricLines.add(actual.toString())
                            }
                        }
                    }
                }
            }

        }

        // Built from obbLyric. Each row becomes "[start,duration]" plus "text(start,duration)" for
        // each character span, then a newline. For example, "ab" at 1000 for 2000 with spans 0..1
        // at 1000 for 500 and 1..2 at 1500 for 500 gives "[1000,2000]a(1000,500)b(1500,500)".
        questionDetail.obbLyric?.transLyric?.mSentences?.let {mSentences ->
            val numSentences = mSentences.size
            // Both rows are 1-based and may equal the sentence count. A beginRow outside
            // 1..numSentences or an endRow outside 0..numSentences leaves uploadLyricStr untouched.
            if (questionDetail.beginRow < 1 || questionDetail.beginRow > numSentences || questionDetail.endRow < 0 || questionDetail.endRow > numSentences) {
                return@let
            }
            questionDetail.uploadLyricStr = ""
            // Covers rows beginRow through endRow inclusive. For example, beginRow = 2 and endRow
            // = 3 read sentences 1 and 2. Since beginRow is at least 1, i starts at 0 or above.
            for (i in questionDetail.beginRow - 1 until questionDetail.endRow) {
                val sentences = mSentences[i]

                // 加句头[startoffset,duration]
                questionDetail.uploadLyricStr = questionDetail.uploadLyricStr + "[" + sentences.mStartTime.toLong() + "," + sentences.mDuration + "]"
                sentences.mCharacters?.let {
                    it.forEach { char ->
                        val mTextLen = sentences.mText.length
                        // A span starting outside the sentence text, or ending past it, is skipped
                        // and adds nothing to the string.
                        if (char.mStart < 0 || char.mStart > mTextLen - 1) {
                            return@forEach
                        }
                        if (char.mEnd < 0 || char.mEnd > mTextLen) {
                            return@forEach
                        }
                        questionDetail.uploadLyricStr = questionDetail.uploadLyricStr + sentences.mText.subSequence(char.mStart, char.mEnd) + "(" + char.mStartTime.toLong() + "," + char.mDuration + ")"
                    }
                }
                questionDetail.uploadLyricStr += "\n"
            }
        }

        return questionDetail
    }

    /**
     * Makes one obb attempt: it takes the next host, or falls back to the original URL and marks
     * the hosts exhausted, then starts a high-priority task that writes to filePath.
     */
    private fun beginDownloadObb(
        questionId: String,
        filePath: String,
        obbUrl: String,
        callback: () -> Unit
    ) {
        if (canceled) {
            LogUtil.i(TAG, "beginDownloadObb, but has been canceled.")
            return
        }
        var realUrl = obbUrl
        obbRetryCount++
        if (mDownloadObbHost.size > 0) {
            // With hosts [h1, h2] the attempts use h1, h2, then the original URL, so a failing
            // download tries three times before giving up.
            val host = mDownloadObbHost.removeAt(0)
            LogUtil.i(
                TAG,
                "beginDownloadObb,try count=$obbRetryCount,host=$host"
            )
            val ignorePathIndex = obbUrl.indexOf("/", 8)
            if (ignorePathIndex >= 0) {
                val path = obbUrl.substring(ignorePathIndex)
                realUrl = host + path
            }
        } else {
            obbHostsExhausted = true
        }

        LogUtil.i(
            TAG,
            "beginDownloadObb,questionId=$questionId, realUrl=$realUrl"
        )
        val param = TaskParam.Builder()
            .url(realUrl)
            .taskTag("TownDownloadProxy")
            .filePath(filePath)
            .priority(TaskParam.TaskPriority.TASK_PRIOTITY_HIGH)
            .build()
        val obj = TaskIdObj()
        // The listener keeps the base obbUrl rather than realUrl, so each retry swaps the host on
        // the original path.
        val event: IDownloadEvent = ObbDownloadListener(questionId, callback, this, filePath, obbUrl)
        obbTask = TownDownloadTask()
        val result = obbTask!!.start(param, event, obj)
        LogUtil.i(TAG, "result $result")
        // any result other than 1000 is treated as a failed start
        if (result != 1000) {
            // A synchronous failure goes through the same listener path and can start the next
            // host attempt before this call returns.
            event.onDownloadFail(-1, null, -1)
        }
    }

    /**
     * Mirrors beginDownloadObb for the original track, using mDownloadOriHost and
     * oriHostsExhausted.
     */
    private fun beginDownloadOri(
        questionId: String,
        filePath: String,
        oriUrl: String,
        callback: () -> Unit
    ) {
        if (canceled) {
            LogUtil.i(TAG, "beginDownloadOri, but has been canceled.")
            return
        }
        var realUrl = oriUrl
        oriRetryCount++
        if (mDownloadOriHost.size > 0) {
            val host = mDownloadOriHost.removeAt(0)
            LogUtil.i(
                TAG,
                "beginDownloadOri,try count=$oriRetryCount,host=$host"
            )
            val ignorePathIndex = oriUrl.indexOf("/", 8)
            if (ignorePathIndex >= 0) {
                val path = oriUrl.substring(ignorePathIndex)
                realUrl = host + path
            }
        } else {
            oriHostsExhausted = true
        }

        LogUtil.i(
            TAG,
            "beginDownloadOri, questionId=$questionId, realUrl=$realUrl"
        )
        val param = TaskParam.Builder()
            .url(realUrl)
            .taskTag("TownDownloadProxy")
            .filePath(filePath)
            .priority(TaskParam.TaskPriority.TASK_PRIOTITY_HIGH)
            .build()
        val obj = TaskIdObj()
        val event = OriDownloadListener(questionId, callback, this, filePath, oriUrl)
        oriTask = TownDownloadTask()
        val result = oriTask!!.start(param, event, obj)
        LogUtil.i(TAG, "result $result")
        // any result other than 1000 is treated as a failed start
        if (result != 1000) {
            event.onDownloadFail(-1, null, -1)
        }
    }

    /**
     * Replaces the obb host queue with the proxy's conversion of the single URL. A null result
     * leaves the queue empty, so the first attempt uses the original URL and ends all retries.
     */
    fun setObbHosts(obbUrl: String) {
        val list = ArrayList<String>()
        list.add(obbUrl)
        val selectedList = ProxyRegistry.ivKeyProxy.convertPlaybackUrls(
            list,
            1, downloadPolicy
        )
        mDownloadObbHost.clear()
        selectedList?.let { mDownloadObbHost.addAll(it) }
    }

    fun setOriHosts(oriUrl: String) {
        val list = ArrayList<String>()
        list.add(oriUrl)
        val selectedList = ProxyRegistry.ivKeyProxy.convertPlaybackUrls(
            list,
            1, downloadPolicy
        )
        mDownloadOriHost.clear()
        selectedList?.let { mDownloadOriHost.addAll(it) }
    }


    /**
     * Routes obb task events back into the controller: a failure retries on the next host until
     * the hosts are exhausted, and a success runs the completion lambda given by onData.
     */
    class ObbDownloadListener(
        private val questionId: String,
        private val callback: () -> Unit,
        private val controller: OcrMicQuestionDownLoadController,
        private val filePath: String,
        private val url: String
    ) : IDownloadEvent {
        override fun onDownloadFail(delege: Long, task: TaskInfo?, error: Int) {
            if (!controller.obbHostsExhausted) {
                LogUtil.i(
                    TAG,
                    "download obb file failed,questionId=$questionId,with url=" + task?.url + ",so retry"
                )
                // download failed, so use another host
                controller.beginDownloadObb(questionId, filePath, url, callback)
            } else {
                LogUtil.i(
                    TAG,
                    "obb download end,don't need to retry again,questionId=$questionId,url=" + task?.url
                )
                // The status is stored under the controller's current questionId before the final
                // decrement.
                controller.mQuestionManager.downloadStatusMap.put(controller.questionId,
                    TmeTownOcrMicQuestionManager.DOWNLOADSTATUS.NONE
                )
                controller.notifyDownloadResult(questionId)
            }
        }

        override fun onDownloadSuccess(delegeId: Long, task: TaskInfo?) {
            LogUtil.i(TAG, "obb has download succeed,questionId=$questionId")
            // The lambda records the path in the cache and decrements pendingCount.
            callback()
        }

        override fun onDownloadProgress(taskID: Long, taskInfo: TaskInfo?, percent: Double) {}
    }

    /**
     * Same retry and completion flow as ObbDownloadListener, driven by beginDownloadOri and
     * oriHostsExhausted.
     */
    class OriDownloadListener(
        private val questionId: String,
        private val callback: () -> Unit,
        private val controller: OcrMicQuestionDownLoadController,
        private val filePath: String,
        private val url: String
    ) : IDownloadEvent {
        override fun onDownloadFail(delege: Long, task: TaskInfo?, error: Int) {
            if (!controller.oriHostsExhausted) {
                LogUtil.i(
                    TAG,
                    "download ori file failed,questionId=$questionId,with url=" + task?.url + ",so retry"
                )
                // download failed, so use another host
                controller.beginDownloadOri(questionId, filePath, url, callback)
            } else {
                LogUtil.i(
                    TAG,
                    "ori file download end,don't need to retry again,questionId=$questionId,url=" + task?.url
                )
                // A final ori failure marks the download status NONE, then gives up its share of
                // pendingCount.
                controller.mQuestionManager.downloadStatusMap.put(controller.questionId, TmeTownOcrMicQuestionManager.DOWNLOADSTATUS.NONE)
                controller.notifyDownloadResult(questionId)
            }
        }

        override fun onDownloadSuccess(delegeId: Long, task: TaskInfo?) {
            LogUtil.i(TAG, "ori has download succeed,questionId=$questionId")
            callback()
        }

        override fun onDownloadProgress(taskID: Long, taskInfo: TaskInfo?, percent: Double) {}
    }

    companion object {
        private const val TAG = "OcrMicQuestionDownLoadController"
    }

}
