/*
 * Runs a differential bundle update for each project. downloadEvvivoPatch checks a task, records
 * it in patchInfoMap and queues downloadPatch on DownloadJobManager. The shared listener then
 * retries, fails, or calls applyPatch, which unzips the archive, stages an asset-shipped old
 * bundle, runs bspatch and verifies the new version. Every outcome ends in reportPatchResult,
 * which resolves the task's promise with a code and timing data. Each queued job is closed by
 * DownloadJobManager.finishDownloadJob, either in an early exit of downloadPatch or at the end of
 * onDownloadResult.
 */
package com.tencent.framework.hippy.loader.business

import com.tencent.component.utils.LogUtil
import com.tencent.framework.hippy.loader.util.EvvivoHelper
import com.tencent.mtt.hippy.common.HippyMap
import com.lordaren.lib_bspatch.BspatchUtil
import com.tencent.framework.hippy.runtime.HippyEnvironment
import com.tencent.framework.hippy.runtime.patch.PatchDownloadCallback
import com.tencent.framework.hippy.runtime.patch.PatchDownloadListener
import com.tencent.framework.hippy.runtime.patch.PatchDownloadTask
import com.tencent.framework.hippy.runtime.io.FileCleaner
import com.tencent.framework.hippy.runtime.io.FileCopyUtil
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds at most one task per project: the latest task that passed the checks in
 * downloadEvvivoPatch. Any older task for the same project becomes stale and is rejected with -201
 * when its job runs or its download returns.
 */
object EvvivoPatchManager {
    private const val TAG = "EvvivoPatchManager"

    /**
     * Keyed by projectName; the value is the one task whose results still count for that project.
     */
    private val patchInfoMap = ConcurrentHashMap<String, PatchDownloadTask>()

    /**
     * One listener instance is shared by every download and is wrapped in a new
     * PatchDownloadCallback per task in downloadPatch.
     */
    private val evvivoPatchManagerListener = object : PatchDownloadListener {

        override fun onDownloadResult(success: Boolean, needRetry: Boolean, evvivoPatchInfo: PatchDownloadTask) {
            LogUtil.i(TAG, "onDownloadResult ${evvivoPatchInfo.projectName}, isSuccess: $success, needRetry: $needRetry")
            // A task is stale when a newer task for the project has replaced it in the map, so its
            // zip is deleted and nothing is applied.
            if (!isCurrentPatch(evvivoPatchInfo)) {
                deleteDownloadedPatchZip(evvivoPatchInfo)
                reportPatchResult(evvivoPatchInfo, -201, "patch info invalid")
            } else {
                if (success) {
                    applyPatch(evvivoPatchInfo)
                } else {
                    if (needRetry) {
                        // The count is bumped before the check, so with a count starting at 0 the
                        // first retryable failure re-queues and the second reports -204.
                        evvivoPatchInfo.retryCount++
                        if (evvivoPatchInfo.retryCount >= 2) {
                            reportPatchResult(evvivoPatchInfo, -204, "patch download error")
                        } else {
                            // The retry goes to the back of the queue, and the current job still
                            // ends at the finishDownloadJob call below.
                            DownloadJobManager.enqueueJob { downloadPatch(evvivoPatchInfo) }
                        }
                    } else {
                        reportPatchResult(evvivoPatchInfo, -204, "patch download error")
                    }
                }
            }

            LogUtil.i(TAG, "patch download end, endDownloadJob")
            // This runs on every branch after applyPatch returns, so the queue slot stays held
            // through unzip and bspatch.
            DownloadJobManager.finishDownloadJob()
        }
    }

    /**
     * Only the "asset" and "cache" sources can supply an old bundle; any other source yields false
     * and a -200 report.
     */
    private fun hasOldBundle(task: PatchDownloadTask): Boolean {
        if (task.source == "asset") {
            // 要求版本号相同，且ASSET目录下有bundle文件
            return EvvivoHelper.getVersion(task.projectName) == task.oldVersion
                && EvvivoHelper.getValidBundlePath(task.projectName).isNotEmpty()
        }
        if (task.source == "cache") {
            // 要求旧版本可用
            return EvvivoHelper.isVersionReady(task.projectName, task.oldVersion)
        }
        return false
    }

    private fun isRedundantPatch(task: PatchDownloadTask): Boolean {
        val currentPatch = patchInfoMap[task.projectName]
        return currentPatch != null && task.isRedundantTo(currentPatch)
    }

    /**
     * Compares with ==, so staleness depends on how PatchDownloadTask defines equals.
     */
    private fun isCurrentPatch(task: PatchDownloadTask): Boolean {
        return patchInfoMap[task.projectName] == task
    }

    /**
     * Success is judged by isVersionReady for the new version after bspatch has already returned
     * 0; a failure here removes both the new bundle and its signature.
     */
    private fun checkPatchResult(evvivoPatchInfo: PatchDownloadTask) {
        if (EvvivoHelper.isVersionReady(evvivoPatchInfo.projectName, evvivoPatchInfo.newVersion)) {
            // patch合成成功
            LogUtil.i(TAG, "patch bundle result success")
            PreDownloadEvvivoBundleManager.saveVersionConfig(evvivoPatchInfo.projectName, evvivoPatchInfo.newVersion)
            // For loader projects the promise is resolved at once while deleteBundleFiles runs 60
            // seconds later in a coroutine.
            if (HippyEnvironment.isLoaderProject(evvivoPatchInfo.projectName)) {
                // loader项目延时删除过期文件
                GlobalScope.launch {
                    delay(60 * 1000L)
                    LogUtil.i(TAG, "delay delete expired evvivo project ${evvivoPatchInfo.projectName} files")
                    EvvivoHelper.deleteBundleFiles(evvivoPatchInfo.projectName, evvivoPatchInfo.newVersion)
                }
            } else {
                // 其余项目直接删除过期文件
                EvvivoHelper.deleteBundleFiles(evvivoPatchInfo.projectName, evvivoPatchInfo.newVersion)
            }
            reportPatchResult(evvivoPatchInfo, 0, "patch success")
        } else {
            LogUtil.e(TAG, "patch bundle result error")
            deleteNewBundleFile(evvivoPatchInfo)
            deleteSignatureFile(evvivoPatchInfo)
            reportPatchResult(evvivoPatchInfo, -207, "patch error")
        }
    }

    /**
     * assets中打包的bundle，patch前先复制到旧版本的bundle路径
     */
    private fun copyAssetBundle(task: PatchDownloadTask) {
        // This stages the asset bundle at the old-version bundle path that runBsPatch reads;
        // runBsPatch deletes this copy afterwards.
        if (task.source == "asset") {
            val bundlePath = EvvivoHelper.getValidBundlePath(task.projectName)
            val newPath = EvvivoHelper.getBundlePath(task.projectName, task.oldVersion)
            FileCleaner.copyAsset(HippyEnvironment.getContext(), bundlePath, newPath)
        }
    }

    private fun deleteNewBundleFile(task: PatchDownloadTask) {
        val bundlePath = EvvivoHelper.getBundlePath(task.projectName, task.newVersion)
        val file = File(bundlePath)
        if (file.exists()) {
            file.delete()
        }
    }

    private fun deleteDownloadedPatchZip(task: PatchDownloadTask) {
        val path = EvvivoHelper.getPatchZipPath(task.projectName, task.oldVersion, task.newVersion)
        val file = File(path)
        if (file.exists()) {
            file.delete()
        }
    }

    private fun deleteSignatureFile(task: PatchDownloadTask) {
        val path = EvvivoHelper.getSignaturePath(task.projectName, task.newVersion)
        val file = File(path)
        if (file.exists()) {
            file.delete()
        }
    }

    private fun runBsPatch(task: PatchDownloadTask): Boolean {
        val oldPath = EvvivoHelper.getBundlePath(task.projectName, task.oldVersion)
        val oldBundleFile = File(oldPath)
        val patchPath = EvvivoHelper.getPatchFilePath(task.projectName, task.oldVersion, task.newVersion)
        val patchFile = File(patchPath)
        val newPath = EvvivoHelper.getBundlePath(task.projectName, task.newVersion)
        val newBundleFile = File(newPath)
        LogUtil.i(TAG, "doPatch oldBundlePath: $oldPath, patchPath: $patchPath, newBundlePath, $newPath")
        // Any failed check leaves result at -1, so doPatch is skipped but the cleanup below still
        // runs.
        var canPatch = true
        if (!oldBundleFile.exists() || oldBundleFile.length() == 0L) {
            LogUtil.e(TAG, "oldBundleFile empty")
            canPatch = false
        }
        if (!patchFile.exists() || patchFile.length() == 0L) {
            LogUtil.e(TAG, "patchFile empty")
            canPatch = false
        }
        if (newBundleFile.exists()) {
            LogUtil.e(TAG, "newBundleFile already exists, don't need patch")
            canPatch = false
        }
        var result = -1
        if (canPatch) {
            try {
                newBundleFile.createNewFile()
                val bspatchUtil = BspatchUtil()
                result = bspatchUtil.doPatch(oldPath, newPath, patchPath)
                LogUtil.w(TAG, "patch result: $result")
            } catch (e: Exception) {
                LogUtil.e(TAG, "patch error", e)
            }
        }
        // 只删除从assets复制出来的oldBundle
        if (task.source == "asset" && oldBundleFile.exists()) {
            oldBundleFile.delete()
        }
        // The patch file is removed whether or not patching ran or succeeded.
        if (patchFile.exists()) {
            patchFile.delete()
        }
        // 合成失败时删除新bundle文件
        if (result != 0) {
            if (newBundleFile.exists()) {
                newBundleFile.delete()
            }
        }
        // Only a doPatch return value of 0 counts as success; an exception also leaves result at
        // -1.
        return result == 0
    }

    /**
     * The checks run in order: old bundle, then redundancy, then an already ready new version.
     * Each reject resolves the promise and leaves the map alone. Only a task that passes all three
     * replaces the map entry, which turns any earlier task for the same project stale.
     */
    fun downloadEvvivoPatch(evvivoPatchInfo: PatchDownloadTask) {
        if (!hasOldBundle(evvivoPatchInfo)) {
            reportPatchResult(evvivoPatchInfo, -200, "patch info old bundle not exist")
            return
        }
        if (isRedundantPatch(evvivoPatchInfo)) {
            reportPatchResult(evvivoPatchInfo, -202, "patch info redundant")
            return
        }
        if (EvvivoHelper.isVersionReady(evvivoPatchInfo.projectName, evvivoPatchInfo.newVersion)) {
            reportPatchResult(evvivoPatchInfo, -203, "new version exists, no need for patch")
            return
        }
        // After this write, an earlier queued task for the project fails isCurrentPatch when its
        // job runs or its download returns.
        patchInfoMap[evvivoPatchInfo.projectName] = evvivoPatchInfo
        // 放入下载队列，进入后续流程
        DownloadJobManager.enqueueJob { downloadPatch(evvivoPatchInfo) }
    }

    private fun reportPatchResult(task: PatchDownloadTask, code: Int, message: String) {
        // Only the current task clears the entry, so a stale task's report never evicts the newer
        // task that replaced it.
        if (isCurrentPatch(task)) {
            patchInfoMap.remove(task.projectName)
        }
        //回调前端
        val result = HippyMap()
        val data = HippyMap()
        // startTime is set only in applyPatch, so patchCostTime covers unzip through verification
        // and is 0 for any result reported before a download succeeded.
        val costTime = if (task.startTime > 0) System.currentTimeMillis() - task.startTime else 0L
        data.pushInt("downloadHttpCode", task.httpCode)
        data.pushInt("downloadCostTime", task.downloadCostTime.toInt())
        data.pushInt("patchCostTime", costTime.toInt())
        data.pushInt("fileSize", task.fileSize.toInt())
        result.pushMap("data", data)
        EvvivoHelper.resolveResult(task.promise, code, message, result)
    }

    /**
     * Both conditions are checked again here because time passes while the job waits in the queue.
     */
    private fun downloadPatch(task: PatchDownloadTask) {
        if (EvvivoHelper.isVersionReady(task.projectName, task.newVersion)) {
            LogUtil.i(TAG, "new version exists, no need for patch, endDownloadJob")
            reportPatchResult(task, -203, "new version exists, no need for patch")
            // Early exits must close the job themselves, because no download runs and the listener
            // will not be called.
            DownloadJobManager.finishDownloadJob()
            return
        }
        if (!isCurrentPatch(task)) {
            LogUtil.i(TAG, "patchInfo invalid, endDownloadJob")
            reportPatchResult(task, -201, "patch info invalid")
            DownloadJobManager.finishDownloadJob()
            return
        }
        val downloadPath = EvvivoHelper.getPatchZipPath(task.projectName, task.oldVersion, task.newVersion)
        // The outcome comes back through evvivoPatchManagerListener.onDownloadResult, which ends
        // the job.
        HippyEnvironment.getPatchDownloader().download(task, downloadPath, PatchDownloadCallback(task, evvivoPatchManagerListener))
    }

    /**
     * The steps run in a fixed order: timing start, unzip, asset copy, bspatch, then verification.
     * An unzip failure reports -205 and a bspatch failure reports -206.
     */
    private fun applyPatch(task: PatchDownloadTask) {
        task.startTime = System.currentTimeMillis()
        if (unzipPatch(task)) {
            copyAssetBundle(task)
            if (runBsPatch(task)) {
                checkPatchResult(task)
            } else {
                reportPatchResult(task, -206, "patch error")
            }
        } else {
            reportPatchResult(task, -205, "unzip error")
        }
    }

    /**
     * 解压patch包，并检查patch文件和签名文件是否有效
     */
    private fun unzipPatch(task: PatchDownloadTask): Boolean {
        // The zip is extracted into the new version's directory, and both the patch file and the
        // signature file must come out non-empty.
        val patchZip = File(EvvivoHelper.getPatchZipPath(task.projectName, task.oldVersion, task.newVersion))
        if (!patchZip.exists() || patchZip.length() == 0L) {
            LogUtil.e(TAG, "patchZip empty: ${task.projectName}")
            return false
        }
        var result = false
        try {
            FileCopyUtil.unzip(patchZip, EvvivoHelper.getVersionDir(task.projectName, task.newVersion))
            val patchFile = File(EvvivoHelper.getPatchFilePath(task.projectName, task.oldVersion, task.newVersion))
            val signatureFile = File(EvvivoHelper.getSignaturePath(task.projectName, task.newVersion))
            if (!patchFile.exists() || patchFile.length() == 0L) {
                LogUtil.e(TAG, "patchFile empty: ${task.projectName}")
            } else if (!signatureFile.exists() || signatureFile.length() == 0L) {
                LogUtil.e(TAG, "signatureFile empty: ${task.projectName}")
            } else {
                result = true
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "unzip error ${task.projectName}", e)
        }
        // The downloaded zip is deleted after every extraction attempt, whether it succeeded,
        // found a missing file or threw.
        patchZip.delete()
        return result
    }
}
