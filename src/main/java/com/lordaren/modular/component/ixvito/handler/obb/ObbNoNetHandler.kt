/*
 * Decides, without downloading, whether the accompaniment for obbData.label is already on disk and
 * valid, and writes the outcome into the shared IxviToState. process picks the lyric and checksum
 * paths, then loadFromLocal runs checkLocal inside a suspended coroutine. When the files pass, a
 * QrcLoadCommand parses the lyrics, and its callback runs onProcedureFinish before the coroutine
 * resumes. onProcedureFinish copies the paths, the lyric pack and the flags into obbData. When the
 * files fail, a negative retryCount and a localized error message are stored instead, and the
 * coroutine resumes with false.
 */
package com.lordaren.modular.component.ixvito.handler.obb

import android.text.TextUtils
import qrc.load.QrcLoadListener
import com.tencent.component.utils.LogUtil
import kotlinx.coroutines.suspendCancellableCoroutine
import app.lyric.QrcLoadCommand
import musicflag.CacheFlagChecker
import app.proxy.ProxyRegistry
import app.ixvito.SingDownloadStrings
import ixvito.IxviToHandler
import app.songdata.LyricPack
import app.pelrorix.IxviToState
import app.lyric2.AppContextHolder
import app.lyric2.LyricPaths
import app.lyric2.IxviToHelper
import java.io.File
import kotlin.coroutines.resume

/**
 * 伴奏处理：检查本地是否有伴奏
 * 输出：IxviToState
 */
class ObbNoNetHandler(mObbData: IxviToState) :
    IxviToHandler<Any>(mObbData.listener) {

    /**
     * Shared state object. Its label, offset and isAutoPlay are read, and both the results and the
     * error codes are written back into it.
     */
    var obbData: IxviToState
        private set
    @Volatile
    private var procedureOk: Boolean = false
    @Volatile
    private var useLocalFile: Boolean = false
    @Volatile
    private var parseSucceeded: Boolean = false
    /**
     * Candidate accompaniment file paths from IxviToHelper. The list is trimmed to one entry when
     * not auto-play, and later copied into obbData.lines.
     */
    private var obligatoPaths: Array<String>? = null
    /**
     * Checksum path, using the HQ variant when offset is 1. It is deleted together with the
     * accompaniment files when validation fails.
     */
    private var secondaryPath: String? = null
    /**
     * Lyric file path. It is handed over as sessionId, or cleared in onProcedureFinish when no
     * local lyric file was found.
     */
    private var primaryPath: String? = null
    private var pack: LyricPack? = null

    /**
     * 标记本地是否存在伴奏
     */
    @Volatile
    private var lastCheckFailed: Boolean = false

    /**
     * 标记本地是否存在qrc文件
     */
    @Volatile
    private var qrcFileExists: Boolean = false

    /**
     * 是否可以加载高品质
     */
    private var hqAllowed: Boolean = true

    private val logTag = "IxviToNoNetTask"

    init {
        this.obbData = mObbData
    }

    /**
     * Returns false at once for an empty label, with retryCount -20. Otherwise it returns the
     * result of loadFromLocal, and markStart and markEnd bracket both paths.
     */
    override suspend fun process(param: Any?): Boolean {
        markStart()
        if (TextUtils.isEmpty(obbData.label)) {
            LogUtil.e(logTag, "execute -> obbligato id is empty")
            obbData.retryCount = -20
            obbData.errorMessage = (
                AppContextHolder.context.getString(
                    SingDownloadStrings.sing_download_fail_param_error_tip
                )
            )
            markEnd()
            return false
        }
        primaryPath = LyricPaths.getQrcPath(obbData.label)
        // These paths are set before loadFromLocal runs, because the failure branch of checkLocal
        // deletes the file at secondaryPath.
        secondaryPath = if (obbData.offset == 1) {
            LyricPaths.getHqMd5Path(obbData.label)
        } else {
            LyricPaths.getMd5Path(obbData.label)
        }
        return loadFromLocal().also {
            markEnd()
        }
    }

    /**
     * 检查本地是否存在伴奏
     * @param mid 伴奏 id
     * @return boolean
     */
    fun checkLocal(mid: String): Boolean {
        LogUtil.i(
            logTag,
            "checkLocal -> obbligato:${mid}, download type:${obbData.offset}"
        )
        // databaseProxy is force-unwrapped, so it has to be registered before this runs. A missing
        // record means there is nothing local to use.
        val record = ProxyRegistry.databaseProxy!!.getLocalMusicInfo(mid)
        if (record == null) {
            LogUtil.i(logTag, "checkLocal -> no record in database")
            return false
        }
        // With offset 1, the record needs bit 0x800 of songMask set. Otherwise hqAllowed is
        // cleared, so loadFromLocal reports -100 rather than -106.
        if (obbData.offset == 1 && (record.songMask and 0x800L) <= 0L) {
            LogUtil.i(logTag, "checkLocal -> try to load hq, but has no hq in service")
            hqAllowed = false
            return false
        }
        obligatoPaths = IxviToHelper.getPossibleObbligatoAddress(obbData.label, obbData.offset)
        // For example, paths [left, right] become [left]. An empty array is left as it is.
        if (!obbData.isAutoPlay) {
            // 不是自动加载上麦的音乐，只需要考虑左右声道其中一个，这里不做左右声道比较，只需要考虑左声道
            if (obligatoPaths != null && obligatoPaths!!.isNotEmpty()) {
                obligatoPaths = arrayOf(obligatoPaths!![0])
            }
            LogUtil.i(
                logTag,
                "checkLocal: don't need check 2 file,mObbfile size=${obligatoPaths?.size ?: 0}"
            )
        }

        if (obligatoPaths != null) {
            LogUtil.i(logTag, "checkLocal: mObbligatoPath.length=${obligatoPaths!!.size}")
            // 检查路径是否有空对象，没有后面才能创建File对象
            for (i in obligatoPaths!!.indices) {
                if (TextUtils.isEmpty(obligatoPaths!![i])) {
                    // 第二个路径为空，且记录中不含该声道时，不再检查后面的路径
                    if (i == 1 && (record.songMask and 0x20L) == 0L && !CacheFlagChecker(record.songMask).check()) {
                        break
                    }
                    lastCheckFailed = false
                    return false
                }
            }
            // 检查伴奏文件是否都存在
            var hasObbligato = true
            // The same second-path rule applies here, so such a record needs only its first file
            // to exist. Every checked file must exist.
            for (i in obligatoPaths!!.indices) {
                // 记录中不含第二个声道时，不检查后面的文件
                if (i == 1 && (record.songMask and 0x20L) == 0L && !CacheFlagChecker(record.songMask).check()) {
                    break
                }
                hasObbligato = hasObbligato && File(obligatoPaths!![i]).exists()
            }
            if (!hasObbligato) {
                LogUtil.i(logTag, "checkLocal -> obbligato file not exist")
                lastCheckFailed = false
                return false
            }

            // Files that exist but fail checkObbligatoFiles are deleted along with the checksum
            // file, so they are not offered again.
            if (!IxviToHelper.checkObbligatoFiles(
                    mid,
                    obbData.offset == 1,
                    obligatoPaths
                )
            ) {
                lastCheckFailed = false
                for (obbligatoPath in obligatoPaths!!) {
                    val file = File(obbligatoPath)
                    if (file.exists()) {
                        file.delete()
                    }
                }
                val file = File(secondaryPath)
                if (file.exists()) {
                    file.delete()
                }
                LogUtil.i(logTag, "checkLocal -> obbligato files exist but invalid")
                return false
            }

            LogUtil.i(logTag, "checkLocal -> obbligato files exist and valid")
            // This flag is set to true only here, after both the existence check and the
            // validation pass.
            lastCheckFailed = true

            // The lyric file is checked separately, and a missing lyric file does not fail the
            // check.
            val qrcPath = LyricPaths.getQrcPath(mid)
            qrcFileExists = File(qrcPath).exists()
            return true
        }
        LogUtil.i(logTag, "checkLocal -> obbligato file path is empty")
        lastCheckFailed = false
        return false
    }

    /**
     * Turns the callback-based lyric load into a suspend call. It resumes with true whenever the
     * local files pass, even if lyric parsing fails later, and with false otherwise.
     */
    private suspend fun loadFromLocal(): Boolean {
        LogUtil.v(logTag, "loadFromLocal begin")
        return suspendCancellableCoroutine {
            if (checkLocal(obbData.label)) {
                LogUtil.i(
                    logTag,
                    "vip_ticket: loadFromLocal,may be should consume vip ticket,consumeId =  ${obbData.extra}，mDownloadType = ${obbData.offset}"
                )
                procedureOk = true
                // Decides whether primaryPath survives onProcedureFinish.
                useLocalFile = qrcFileExists
                QrcLoadCommand(obbData.label, object : QrcLoadListener {
                    override fun onSuccess(lyricPack: LyricPack) {
                        LogUtil.i("IQrcLoadListener", "loadFromLocal -> onParseSuccess")
                        parseSucceeded = true
                        pack = lyricPack
                        onProcedureFinish()
                        // onProcedureFinish runs before resume, so obbData is complete by the time
                        // process returns.
                        it.resume(true)
                    }

                    override fun onError(errorCode: Int, errorString: String) {
                        LogUtil.i(logTag, "loadFromLocal -> onError -> qrc parse error")
                        parseSucceeded = false
                        onProcedureFinish()
                        // A parse error still resumes with true: the accompaniment is kept, and
                        // only the lyric pack is dropped.
                        it.resume(true)
                    }
                }).execute()
            } else {
                // Error codes are chosen as follows. Offset 1 with no HQ bit in the record gives
                // -100, offset 1 without valid local files gives -106, and any other offset gives
                // -40.
                if (obbData.offset == 1) {
                    if (!hqAllowed) {
                        obbData.retryCount = -100
                        obbData.errorMessage = (
                            AppContextHolder.context.getString(
                                SingDownloadStrings.sing_download_warn_no_hq_tip
                            )
                        )
                    } else {
                        obbData.retryCount = -106
                        obbData.errorMessage = (
                            AppContextHolder.context.getString(
                                SingDownloadStrings.sing_download_fail_no_hq_local_data_tip
                            )
                        )
                    }
                } else {
                    obbData.retryCount = -40
                    obbData.errorMessage = (
                        AppContextHolder.context.getString(
                            SingDownloadStrings.sing_download_fail_weak_network
                        )
                    )
                }
                procedureOk = false
                it.resume(false)
            }
        }
    }

    /**
     * Clears pack when parsing failed and primaryPath when no lyric file exists, so stale values
     * are never copied into obbData.
     */
    private fun onProcedureFinish() {
        LogUtil.i(logTag, "onProcedureFinish")
        if (!parseSucceeded) {
            pack = null
        }
        if (!useLocalFile) {
            primaryPath = null
        }
        // When procedureOk is false, only the generic code -1 and its message are recorded, and no
        // results are copied.
        if (!procedureOk) {
            obbData.retryCount = -1
            obbData.errorMessage = (
                AppContextHolder.context.getString(SingDownloadStrings.sing_download_fail_default_tip)
            )
            return
        }
        obbData.apply {
            paused = parseSucceeded
            config = this@ObbNoNetHandler.pack
            downloading = useLocalFile
            sessionId = primaryPath
            // Sets the two lowest bits and keeps the other bits; for example, status 4 becomes 7.
            status = status or 1 or 2
            // lines keeps its earlier value when obligatoPaths is null.
            obligatoPaths?.let {
                lines = it
            }
        }
    }

    override val tag: String
        get() = logTag

    companion object
}
