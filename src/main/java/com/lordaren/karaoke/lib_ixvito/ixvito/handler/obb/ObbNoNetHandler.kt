/*
 * Loads a cached obbligato without network access by checking the local cache record and files,
 * then publishing the results or an error code into the shared ObbData. execute checks the id and
 * computes the pack and main paths, then suspends in loadFromLocal. loadFromLocal runs checkLocal
 * and, if the files are usable, starts a QrcParser. The parser callback calls onProcedureFinish,
 * which copies the pack, paths and flags into mObbData, and then resumes the coroutine so that
 * execute can call finish. The private fields carry state between checkLocal, the parser callbacks
 * and onProcedureFinish.
 */
package com.lordaren.karaoke.lib_ixvito.ixvito.handler.obb

import android.text.TextUtils
import com.tencent.component.utils.LogUtil
import com.lordaren.karaoke.lib_ixvito.R
import com.lordaren.karaoke.lib_ixvito.core.data.ObbligatoPack
import com.lordaren.karaoke.lib_ixvito.core.data.obb.ObbData
import com.lordaren.karaoke.lib_ixvito.core.task.IxviToTask
import com.lordaren.karaoke.lib_ixvito.core.listener.ParseListener
import com.lordaren.karaoke.lib_ixvito.core.cache.IxviToManager
import com.lordaren.karaoke.lib_ixvito.core.parser.QrcParser
import com.lordaren.karaoke.lib_ixvito.core.flag.BitFlagChecker
import com.lordaren.karaoke.lib_ixvito.core.util.ObbligatoUrlUtil
import com.lordaren.karaoke.lib_ixvito.core.util.ObbligatoUtil
import com.lordaren.karaoke.lib_ixvito.core.util.IxviToContextHolder
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class ObbNoNetHandler(val mObbData: ObbData)  : IxviToTask<Any>(mObbData.ixviToKey()) {
    companion object

    private val tag = "IxviToNoNetTask"

    override fun taskName(): String {
        return tag
    }

    @Volatile
    private var loadSucceeded = false

    @Volatile
    private var keepPackPath = false

    @Volatile
    private var keepPack = false

    private var obbPaths: Array<String>? = null

    private var mainPath: String? = null
    private var packPath: String? = null
    private var pack: ObbligatoPack? = null

    @Volatile
    private var localValid = false

    @Volatile
    private var packFileFound = false

    /**
     * Starts true and is cleared only by checkLocal, so loadFromLocal can tell error -100 apart
     * from -106.
     */
    private var hqAvailable = true

    override suspend fun execute(param: Any?): Boolean {
        prepare()
        // An empty id fails with -20 before any path is computed, and finish still runs so the
        // task ends on both paths.
        if (TextUtils.isEmpty(mObbData.obbligatoId)) {
            LogUtil.e(tag, "execute -> obbligato id is empty")
            mObbData.errorCode = -20
            mObbData.errorMessage =
                IxviToContextHolder.instance.context.getString(R.string.sing_download_fail_param_error_tip)
            finish()
            return false
        }
        packPath = ObbligatoUtil.packPath(mObbData.obbligatoId)

        // download type 1 requests the high-quality track
        mainPath = if (mObbData.downloadType == 1) {
            ObbligatoUtil.hqPath(mObbData.obbligatoId)
        } else {
            ObbligatoUtil.normalPath(mObbData.obbligatoId)
        }
        var flag = loadFromLocal()
        // finish runs only after the continuation resumes, which happens after onProcedureFinish
        // has already written its results into mObbData.
        finish()

        return flag
    }

    private fun checkLocal(obbligatoId: String): Boolean {
        LogUtil.i(tag, "checkLocal -> obbligato:$obbligatoId, download type:${mObbData.downloadType}")
        val manager = IxviToManager.instance
        val infoManager = manager.localMusicCache!!
        val infoCacheData = infoManager.findByObbId(obbligatoId)

        if (infoCacheData == null) {
            LogUtil.i(tag, "checkLocal -> no record in database")
            return false
        }

        if (mObbData.downloadType == 1) {
            // The AND gives either 0 or 0x800. A zero result sets hqAvailable to false and stops
            // the check without touching any file.
            val isHq = infoCacheData.flags and 0x800L

            if (isHq <= 0L) {
                LogUtil.i(tag, "checkLocal -> try to load hq, but has no hq in service")
                hqAvailable = false
                return false
            }
        }

        obbPaths = ObbligatoUrlUtil.getObbPaths(mObbData.obbligatoId, mObbData.downloadType)

        if (mObbData.isNeedCheckTwoFiles.not()) {
            // When only one file must be checked, the array is cut down to its first entry, so
            // ["a","b"] becomes ["a"].
            if (obbPaths != null && obbPaths!!.isNotEmpty()) obbPaths = arrayOf(obbPaths!![0])
            LogUtil.i(tag, "checkLocal: don't need check 2 file,mObbfile size=${obbPaths?.size ?: 0}")
        }

        val paths = obbPaths
        if (paths == null) {
            LogUtil.i(tag, "checkLocal -> obbligato file path is empty")
            localValid = false
            return false
        }

        LogUtil.i(tag, "checkLocal: mObbligatoPath.length=${paths.size}")
        // An empty path at index 0 always fails. At index 1 it is allowed, and ends the scan, only
        // when flag 0x20 is clear and the multiple-channel check is off. An empty path at index 2
        // or later fails.
        for (i in paths.indices) {
            val path = paths[i]
            if (TextUtils.isEmpty(path)) {
                // the second path may be missing unless flag 0x20 or the channel check requires it
                if (i == 1 && (infoCacheData.flags and 0x20L) == 0L && !BitFlagChecker(infoCacheData.flags).checkMultipleChannelOn()) {
                    break
                }
                localValid = false
                return false
            }
        }

        var existFile = true
        for (i in paths.indices) {
            // Under the same condition the existence scan stops before index 1, so only the first
            // file is required. Once existFile is false it stays false.
            if (i == 1 && (infoCacheData.flags and 0x20L) == 0L && !BitFlagChecker(infoCacheData.flags).checkMultipleChannelOn()) {
                break
            }

            if (existFile) existFile = File(paths[i]).exists()
        }

        if (!existFile) {
            localValid = false
            LogUtil.i(tag, "checkLocal -> obbligato file not exist")
            return false
        }

        if (!ObbligatoUrlUtil.isValid(
                obbligatoId,
                mObbData.downloadType == 1,
                paths
            )
        ) {
            // Files that fail validation are deleted along with the main file, so a later load
            // cannot reuse them.
            localValid = false

            for (obbPath in paths) {
                val file = File(obbPath)
                if (file.exists()) {
                    file.delete()
                }
            }

            var mainFile = File(mainPath)
            if (mainFile.exists()) {
                mainFile.delete()
            }

            LogUtil.i(tag, "checkLocal -> obbligato files exist but invalid")
            return false
        }

        LogUtil.i(tag, "checkLocal -> obbligato files exist and valid")
        localValid = true
        // This local shadows the packPath field but rebuilds the same path, and only its existence
        // is recorded.
        val packPath = ObbligatoUtil.packPath(obbligatoId)
        packFileFound = File(packPath).exists()
        return true
    }

    private suspend fun loadFromLocal(): Boolean {
        LogUtil.v(tag, "loadFromLocal begin")
        // The continuation is resumed once on every route: by one of the two parser callbacks, or
        // directly in the else branch.
        return suspendCancellableCoroutine {
            if (checkLocal(mObbData.obbligatoId)) {
                LogUtil.i(
                    tag,
                    "vip_ticket: loadFromLocal,may be should consume vip ticket,consumeId =  ${mObbData.consumeId}，mDownloadType = ${mObbData.downloadType}"
                )
                // These are set before the parser starts so that onProcedureFinish, called from
                // either callback, treats the load as succeeded.
                loadSucceeded = true
                keepPackPath = packFileFound
                QrcParser(mObbData.obbligatoId, object : ParseListener {
                    override fun onParseSuccess(pack: ObbligatoPack) {
                        LogUtil.i("IQrcLoadListener", "loadFromLocal -> onParseSuccess")
                        keepPack = true
                        this@ObbNoNetHandler.pack = pack
                        onProcedureFinish()
                        it.resume(true)
                    }

                    // A parse error still resumes true, because the local files were already
                    // validated; only the pack is dropped through keepPack set to false.
                    override fun onError(code: Int, errorString: String) {
                        LogUtil.i(tag, "loadFromLocal -> onError -> qrc parse error")
                        keepPack = false
                        onProcedureFinish()
                        it.resume(true)
                    }
                }).start()

            } else {
                // The error code is chosen by case: download type 1 without the 0x800 bit gives
                // -100, type 1 with failed files gives -106, and any other type gives -40.
                if (mObbData.downloadType == 1) {
                    if (!hqAvailable) {
                        mObbData.errorCode = -100
                        mObbData.errorMessage =
                            IxviToContextHolder.instance.context.getString(R.string.sing_download_warn_no_hq_tip)
                    } else {
                        mObbData.errorCode = -106
                        mObbData.errorMessage =
                            IxviToContextHolder.instance.context.getString(R.string.sing_download_fail_no_hq_local_data_tip)
                    }

                } else {
                    mObbData.errorCode = -40
                    mObbData.errorMessage =
                        IxviToContextHolder.instance.context.getString(R.string.sing_download_fail_weak_network)
                }
                loadSucceeded = false
                it.resume(false)
            }
        }
    }

    private fun onProcedureFinish() {
        LogUtil.i(tag, "onProcedureFinish")

        // The pack and packPath are nulled unless marked kept, so mObbData never receives a pack
        // from a failed parse or a path to a pack file that does not exist.
        if (!keepPack) {
            pack = null
        }

        if (!keepPackPath) {
            packPath = null
        }


        if (loadSucceeded) {
            mObbData.keepPack = keepPack
            mObbData.pack = pack

            mObbData.keepPackPath = keepPackPath
            mObbData.packPath = packPath
            // Sets the two low bits, so flags 0x10 becomes 0x13.
            mObbData.flags = mObbData.flags or 1 or 2
            val paths = obbPaths
            // On success checkLocal has already set obbPaths, so here mObbData receives the
            // trimmed list.
            if (paths != null) mObbData.obbPaths = paths
        } else {
            mObbData.errorCode = -1
            mObbData.errorMessage =
                IxviToContextHolder.instance.context.getString(R.string.sing_download_fail_default_tip)
        }
    }
}
