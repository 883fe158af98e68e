/*
 * Runs incremental bundle updates for each project. A request is checked against the installed
 * bundles, registered as the one pending patch for its project, then downloaded as a zip through a
 * queued job. When the download listener reports success, the zip is unzipped into the new version
 * folder and BspatchUtil applies the patch to the old bundle, copied out of the assets first when
 * it comes from there. The resulting bundle is then validated. Every outcome, early rejections
 * included, ends in reportPatchResult, which resolves the caller's promise with a code and timing
 * data. pendingPatches is the shared state, and a callback or queued job whose request is no
 * longer the registered one is treated as stale.
 */
package com.lordaren.modular.common.telriren.business

import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.common.HippyMap
import com.lordaren.lib_bspatch.BspatchUtil
import com.lordaren.modular.common.telriren.util.EvvivoHelper
import app.loader.FileUtils2
import app.loader.ZipUtil
import app.startup2.EvvivoGlobal
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import evvivo.patch.EvvivoPatchDownloadResultListener
import evvivo.patch.EvvivoPatchInfo
import evvivo.patch.PatchManagerListener
import java.io.File
import java.util.concurrent.ConcurrentHashMap

internal object EvvivoPatchManager {

    /**
     * Keyed by projectName, so at most one request per project is pending and a newer request
     * replaces the older one. Later steps compare against this entry to tell current work from
     * stale work, and only reportPatchResult removes entries.
     */
    val pendingPatches = ConcurrentHashMap<String, EvvivoPatchInfo>()

    /**
     * Receives the download outcome for a queued job and chooses between processing, one more
     * attempt or a failure report. It ends the current download job after any of these; a retry is
     * enqueued before that endJob call and runs as its own job.
     */
    private val evvivoPatchManagerListener = object : PatchManagerListener {

        override fun onPatchResult(
            isSuccess: Boolean,
            needRetry: Boolean,
            evvivoPatchInfo: EvvivoPatchInfo
        ) {
            LogUtil.i(
                "EvvivoPatchManager", "onDownloadResult ${evvivoPatchInfo.projectName}, "
                        + "isSuccess: $isSuccess, needRetry: $needRetry"
            )
            when {
                // A newer request for the same project has replaced this one, so its downloaded
                // zip is dropped. The -201 report resolves this request's promise without removing
                // the newer entry, because reportPatchResult only removes a matching entry.
                !isPendingPatch(evvivoPatchInfo) -> {
                    deletePatchFile(evvivoPatchInfo)
                    reportPatchResult(evvivoPatchInfo, -201, "patch info invalid")
                }
                isSuccess -> processPatchPackage(evvivoPatchInfo)
                needRetry -> {
                    // state counts attempts here. Starting from 0, the first retryable failure
                    // makes it 1 and queues another download, and the second makes it 2 and
                    // reports -204.
                    evvivoPatchInfo.state = evvivoPatchInfo.state + 1
                    if (evvivoPatchInfo.state >= 2) {
                        reportPatchResult(evvivoPatchInfo, -204, "patch download error")
                    } else {
                        DownloadJobManager.enqueue {
                            downloadPatchFile(evvivoPatchInfo)
                        }
                    }
                }
                else -> reportPatchResult(evvivoPatchInfo, -204, "patch download error")
            }
            // Reached after every branch above, so the job that delivered this result is finished
            // even when a retry was just queued.
            LogUtil.i("EvvivoPatchManager", "patch download end, endDownloadJob")
            DownloadJobManager.endJob()
        }
    }

    /**
     * The patch can only apply to an old bundle that exists locally. For the asset source, the
     * installed project version must equal oldVersion and an asset bundle path must be found. For
     * the cache source, the cached oldVersion bundle must pass isBundleValid, and any other source
     * string is rejected.
     */
    private fun hasOldBundle(evvivoPatchInfo: EvvivoPatchInfo): Boolean {
        return when {
            evvivoPatchInfo.oldBundleSource == "asset" -> {
                EvvivoHelper.getProjectVersion(evvivoPatchInfo.projectName) == evvivoPatchInfo.oldVersion
                        && EvvivoHelper.getAssetBundlePath(evvivoPatchInfo.projectName).isNotEmpty()
            }
            evvivoPatchInfo.oldBundleSource == "cache" -> EvvivoHelper.isBundleValid(
                evvivoPatchInfo.projectName, evvivoPatchInfo.oldVersion
            )
            else -> false
        }
    }

    /**
     * Uses isSameAs rather than ==, so a request that isSameAs judges equal to the pending one is
     * rejected even when == would not match it.
     */
    private fun isRedundantPatch(evvivoPatchInfo: EvvivoPatchInfo): Boolean {
        val curPendingPatch = pendingPatches[evvivoPatchInfo.projectName]
        return curPendingPatch != null && evvivoPatchInfo.isSameAs(curPendingPatch)
    }

    /**
     * Compares with ==, so the equals of EvvivoPatchInfo decides whether this is still the
     * registered request.
     */
    private fun isPendingPatch(evvivoPatchInfo: EvvivoPatchInfo): Boolean {
        return pendingPatches[evvivoPatchInfo.projectName] == evvivoPatchInfo
    }

    /**
     * Runs after a successful patch, and isBundleValid on the new version decides whether the
     * produced bundle is accepted. On success the new version is saved, other versions are deleted
     * and 0 is reported. On failure the new bundle and the unzipped signature are removed so a
     * later attempt starts from nothing, and -207 is reported.
     */
    private fun checkPatchResult(evvivoPatchInfo: EvvivoPatchInfo) {
        if (EvvivoHelper.isBundleValid(evvivoPatchInfo.projectName, evvivoPatchInfo.newVersion)) {
            LogUtil.i("EvvivoPatchManager", "patch bundle result success")
            PreDownloadEvvivoBundleManager.saveProjectVersion(
                evvivoPatchInfo.projectName, evvivoPatchInfo.newVersion
            )
            // When EvvivoGlobal already has a version for the project, the removeBundle call is
            // deferred 60 seconds on GlobalScope instead of running at once.
            if (EvvivoGlobal.hasProjectVersion(evvivoPatchInfo.projectName)) {
                GlobalScope.launch {
                    delay(60_000)
                    LogUtil.i(
                        "EvvivoPatchManager",
                        "delay delete expired evvivo project ${evvivoPatchInfo.projectName} files"
                    )
                    EvvivoHelper.deleteOtherVersions(evvivoPatchInfo.projectName, evvivoPatchInfo.newVersion)
                }
            } else {
                EvvivoHelper.deleteOtherVersions(evvivoPatchInfo.projectName, evvivoPatchInfo.newVersion)
            }
            reportPatchResult(evvivoPatchInfo, 0, "patch success")
        } else {
            LogUtil.e("EvvivoPatchManager", "patch bundle result error")
            deleteNewBundle(evvivoPatchInfo)
            deleteSignatureFile(evvivoPatchInfo)
            reportPatchResult(evvivoPatchInfo, -207, "patch error")
        }
    }

    /**
     * doPatch2 reads the old bundle from the cache path of oldVersion, so a bundle from the assets
     * is copied there first. doPatch2 deletes this copy again when it finishes.
     */
    private fun copyAssetBundle(evvivoPatchInfo: EvvivoPatchInfo) {
        if (evvivoPatchInfo.oldBundleSource == "asset") {
            val assetBundlePath = EvvivoHelper.getAssetBundlePath(evvivoPatchInfo.projectName)
            val oldBundlePath = EvvivoHelper.getBundleFilePath(evvivoPatchInfo.projectName, evvivoPatchInfo.oldVersion)
            FileUtils2.copyAssetToCache(EvvivoGlobal.context, assetBundlePath, oldBundlePath)
        }
    }

    private fun deleteNewBundle(evvivoPatchInfo: EvvivoPatchInfo) {
        val newBundlePath = EvvivoHelper.getBundleFilePath(evvivoPatchInfo.projectName, evvivoPatchInfo.newVersion)
        val newBundleFile = File(newBundlePath)
        if (newBundleFile.exists()) {
            newBundleFile.delete()
        }
    }

    private fun deletePatchFile(evvivoPatchInfo: EvvivoPatchInfo) {
        val patchFilePath = EvvivoHelper.getPatchZipFullPath(
            evvivoPatchInfo.projectName, evvivoPatchInfo.oldVersion, evvivoPatchInfo.newVersion
        )
        val patchFile = File(patchFilePath)
        if (patchFile.exists()) {
            patchFile.delete()
        }
    }

    private fun deleteSignatureFile(evvivoPatchInfo: EvvivoPatchInfo) {
        val signatureFilePath = EvvivoHelper.getVersionSignaturePath(
            evvivoPatchInfo.projectName, evvivoPatchInfo.newVersion
        )
        val signatureFile = File(signatureFilePath)
        if (signatureFile.exists()) {
            signatureFile.delete()
        }
    }

    /**
     * Returns true only when BspatchUtil returns 0. The old bundle and the unzipped patch must be
     * non-empty and the new bundle file must not exist yet; if any check fails or the patch
     * throws, ret stays -1.
     */
    private fun doPatch2(evvivoPatchInfo: EvvivoPatchInfo): Boolean {
        val oldBundlePath = EvvivoHelper.getBundleFilePath(evvivoPatchInfo.projectName, evvivoPatchInfo.oldVersion)
        val oldBundleFile = File(oldBundlePath)

        val patchPath = EvvivoHelper.getPatchFullPath(
            evvivoPatchInfo.projectName, evvivoPatchInfo.oldVersion, evvivoPatchInfo.newVersion
        )
        val patchFile = File(patchPath)

        val newBundlePath = EvvivoHelper.getBundleFilePath(evvivoPatchInfo.projectName, evvivoPatchInfo.newVersion)
        val newBundleFile = File(newBundlePath)

        LogUtil.i(
            "EvvivoPatchManager", "doPatch oldBundlePath: $oldBundlePath, "
                    + "patchPath: $patchPath, newBundlePath, $newBundlePath"
        )

        var allSuccess = true
        if (!oldBundleFile.exists() || oldBundleFile.length() == 0L) {
            LogUtil.e("EvvivoPatchManager", "oldBundleFile empty")
            allSuccess = false
        }
        if (!patchFile.exists() || patchFile.length() == 0L) {
            LogUtil.e("EvvivoPatchManager", "patchFile empty")
            allSuccess = false
        }
        if (newBundleFile.exists()) {
            LogUtil.e("EvvivoPatchManager", "newBundleFile already exists, don't need patch")
            allSuccess = false
        }

        var ret = -1
        if (allSuccess) {
            try {
                // An empty target file is created before the patch writes into it, and if the
                // result is not 0 the cleanup below removes it.
                newBundleFile.createNewFile()
                ret = BspatchUtil().doPatch(oldBundlePath, newBundlePath, patchPath)
                LogUtil.w("EvvivoPatchManager", "patch result: $ret")
            } catch (e: Exception) {
                LogUtil.e("EvvivoPatchManager", "patch error", e)
            }
        }

        // 清理资源
        if (evvivoPatchInfo.oldBundleSource == "asset" && oldBundleFile.exists()) {
            // Only the copy made by copyAssetBundle is removed; a cache-sourced old bundle stays
            // in place.
            oldBundleFile.delete()
        }
        // The extracted patch is deleted whether or not patching succeeded.
        if (patchFile.exists()) {
            patchFile.delete()
        }
        if (ret != 0 && newBundleFile.exists()) {
            newBundleFile.delete()
        }
        return ret == 0
    }

    /**
     * Entry point for a patch request, with rejections checked in order: missing old bundle
     * (-200), the same patch already pending (-202), then the new version already valid (-203).
     * Otherwise the request replaces any pending entry for its project and a download job is
     * queued. Each rejection still resolves the promise through reportPatchResult.
     */
    fun downloadEvvivoPatch(evvivoPatchInfo: EvvivoPatchInfo) {
        when {
            !hasOldBundle(evvivoPatchInfo) ->
                reportPatchResult(evvivoPatchInfo, -200, "patch info old bundle not exist")
            isRedundantPatch(evvivoPatchInfo) ->
                reportPatchResult(evvivoPatchInfo, -202, "patch info redundant")
            EvvivoHelper.isBundleValid(evvivoPatchInfo.projectName, evvivoPatchInfo.newVersion) ->
                reportPatchResult(evvivoPatchInfo, -203, "new version exists, no need for patch")
            else -> {
                // Registered before the job is queued, so downloadPatchFile and the listener
                // recognise this request as current.
                pendingPatches[evvivoPatchInfo.projectName] = evvivoPatchInfo
                DownloadJobManager.enqueue {
                    downloadPatchFile(evvivoPatchInfo)
                }
            }
        }
    }

    /**
     * Ends a request. The pending entry is removed only if it still is this request, so reporting
     * a stale request leaves a newer one in place. patchCostTime runs from finishTime, stamped
     * when the download succeeded, until now: a finishTime 1,500 ms earlier gives 1500, and a
     * request that never got that far reports 0. The promise receives the code and message plus a
     * map whose data entry holds the values pushed below, each narrowed to Int.
     */
    private fun reportPatchResult(evvivoPatchInfo: EvvivoPatchInfo, code: Int, message: String) {
        if (isPendingPatch(evvivoPatchInfo)) {
            pendingPatches.remove(evvivoPatchInfo.projectName)
        }
        val result = HippyMap()
        val data = HippyMap()
        val patchCostTime = if (evvivoPatchInfo.finishTime > 0) {
            System.currentTimeMillis() - evvivoPatchInfo.finishTime
        } else {
            0L
        }
        data.pushInt("downloadHttpCode", evvivoPatchInfo.errorCode)
        data.pushInt("downloadCostTime", evvivoPatchInfo.startTime.toInt())
        data.pushInt("patchCostTime", patchCostTime.toInt())
        data.pushInt("fileSize", evvivoPatchInfo.duration.toInt())
        result.pushMap("data", data)
        EvvivoHelper.resolvePromise(evvivoPatchInfo.promise, code, message, result)
    }

    /**
     * Runs when the queued job starts, which may be later than the enqueue, so both checks are
     * repeated: the new version may now be valid, or a newer request may have replaced this one.
     * The two early exits end the job themselves because no download callback will follow.
     * Otherwise the zip is downloaded to the patch zip path and the listener takes over.
     */
    private fun downloadPatchFile(evvivoPatchInfo: EvvivoPatchInfo) {
        when {
            EvvivoHelper.isBundleValid(evvivoPatchInfo.projectName, evvivoPatchInfo.newVersion) -> {
                LogUtil.i("EvvivoPatchManager", "new version exists, no need for patch, endDownloadJob")
                reportPatchResult(evvivoPatchInfo, -203, "new version exists, no need for patch")
                DownloadJobManager.endJob()
            }
            !isPendingPatch(evvivoPatchInfo) -> {
                LogUtil.i("EvvivoPatchManager", "patchInfo invalid, endDownloadJob")
                reportPatchResult(evvivoPatchInfo, -201, "patch info invalid")
                DownloadJobManager.endJob()
            }
            else -> EvvivoGlobal.secondaryConfig.downloadPatch(
                evvivoPatchInfo,
                EvvivoHelper.getPatchZipFullPath(
                    evvivoPatchInfo.projectName, evvivoPatchInfo.oldVersion, evvivoPatchInfo.newVersion
                ),
                EvvivoPatchDownloadResultListener(evvivoPatchInfo, evvivoPatchManagerListener)
            )
        }
    }

    /**
     * finishTime is stamped before unzipping, so patchCostTime covers unzip, patch and validation.
     * An unzip failure reports -205 and a patch failure -206, while checkPatchResult reports the
     * validation outcome.
     */
    private fun processPatchPackage(evvivoPatchInfo: EvvivoPatchInfo) {
        evvivoPatchInfo.finishTime = System.currentTimeMillis()
        if (unzipPatchPackage(evvivoPatchInfo)) {
            copyAssetBundle(evvivoPatchInfo)
            if (doPatch2(evvivoPatchInfo)) {
                checkPatchResult(evvivoPatchInfo)
            } else {
                reportPatchResult(evvivoPatchInfo, -206, "patch error")
            }
        } else {
            reportPatchResult(evvivoPatchInfo, -205, "unzip error")
        }
    }

    /**
     * Succeeds only when the zip exists and is non-empty, extracts into the new version folder
     * without throwing, and yields both a non-empty patch file and a non-empty signature file. The
     * zip is deleted after any extraction attempt, successful or not, while a missing or empty zip
     * is left alone.
     */
    private fun unzipPatchPackage(evvivoPatchInfo: EvvivoPatchInfo): Boolean {
        val patchFile = File(
            EvvivoHelper.getPatchZipFullPath(
                evvivoPatchInfo.projectName, evvivoPatchInfo.oldVersion, evvivoPatchInfo.newVersion
            )
        )
        var result = false
        if (patchFile.exists() && patchFile.length() != 0L) {
            try {
                ZipUtil.unzip(
                    patchFile, EvvivoHelper.getVersionFolder(evvivoPatchInfo.projectName, evvivoPatchInfo.newVersion)
                )
                val patchBundleFile = File(
                    EvvivoHelper.getPatchFullPath(
                        evvivoPatchInfo.projectName,
                        evvivoPatchInfo.oldVersion,
                        evvivoPatchInfo.newVersion
                    )
                )
                val signatureFile = File(
                    EvvivoHelper.getVersionSignaturePath(evvivoPatchInfo.projectName, evvivoPatchInfo.newVersion)
                )
                if (patchBundleFile.exists() && patchBundleFile.length() != 0L) {
                    if (signatureFile.exists() && signatureFile.length() != 0L) {
                        result = true
                    } else {
                        LogUtil.e("EvvivoPatchManager", "signatureFile empty: ${evvivoPatchInfo.projectName}")
                    }
                } else {
                    LogUtil.e("EvvivoPatchManager", "patchFile empty: ${evvivoPatchInfo.projectName}")
                }
            } catch (e: Exception) {
                LogUtil.e("EvvivoPatchManager", "unzip error ${evvivoPatchInfo.projectName}", e)
            }
            patchFile.delete()
        } else {
            LogUtil.e("EvvivoPatchManager", "patchZip empty: ${evvivoPatchInfo.projectName}")
        }
        return result
    }
}
