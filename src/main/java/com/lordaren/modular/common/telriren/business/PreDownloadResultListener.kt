/*
 * Turns a finished download of one DownloadInfo into a verdict for the manager's DownloadListener.
 * On success it unzips the per-project zip into the versioned cache folder, deletes the zip and
 * checks that the bundle is valid. It then removes other versions of the project and reports
 * (isSuccess, needRetry). Validation failures and exceptions ask for a retry. A failed download or
 * an unusable bundle reports failure without retry.
 */
package com.lordaren.modular.common.telriren.business

import android.text.TextUtils
import app.loader.ZipUtil as ZipUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.telriren.util.EvvivoHelper
import downloader.DownloadCallback
import evvivo.patch.DownloadInfo
import evvivo.patch.DownloadListener
import app.startup2.EvvivoGlobal
import java.io.File

/**
 * Each outcome path makes exactly one onDownloadResult call, and the manager's callback relies on
 * that to end the job once.
 */
class PreDownloadResultListener(
    private val evvivoDownloadInfo: DownloadInfo,
    //下载结果回调
    private val preDownloadProjectBundleListener: DownloadListener
) : DownloadCallback {

    override fun onDownloadSuccess() {
        LogUtil.i(PreDownloadEvvivoBundleManager.tag, "onDownloadSucceed project = " + evvivoDownloadInfo.project)
        try {
            val zipFile = File(EvvivoHelper.getBusinessZipPath(evvivoDownloadInfo.project))
            // A missing or empty zip skips unzipping, but the validity check below still runs
            // against whatever is already in the cache.
            if (zipFile.exists() && zipFile.length() > 0) {
                try {
                    //下载成功后解压到存储目录中
                    val unzipPath = EvvivoHelper.getBusinessCacheFolder(
                        evvivoDownloadInfo.project, evvivoDownloadInfo.version, evvivoDownloadInfo.type
                    )
                    ZipUtils.unzip(zipFile, unzipPath)
                } catch (ex: Exception) {
                    // An unzip error is only logged, and the validity checks that follow decide
                    // the result.
                    LogUtil.e(PreDownloadEvvivoBundleManager.tag, "unzip error", ex)
                }
                // The zip is deleted whether or not unzipping succeeded.
                zipFile.delete()
            }
            if (EvvivoHelper.isBundleValid(evvivoDownloadInfo.project, evvivoDownloadInfo.version, evvivoDownloadInfo.type)) {
                // An "h5" bundle must also have a non-empty bundle file. Other h5 versions are
                // deleted only after success has been reported.
                if (TextUtils.equals("h5", evvivoDownloadInfo.type)) {
                    if (!isDownloaded()) {
                        LogUtil.e(PreDownloadEvvivoBundleManager.tag, "project bundle unzip failed")
                        notifyResult(false, true)
                        return
                    }
                    preDownloadProjectBundleListener.onDownloadResult(true, false, evvivoDownloadInfo)
                    EvvivoHelper.deleteOtherVersions(
                        evvivoDownloadInfo.project,
                        evvivoDownloadInfo.version, "h5"
                    )
                    return
                }
                if (EvvivoHelper.isBundleValid(evvivoDownloadInfo.project, evvivoDownloadInfo.version, evvivoDownloadInfo.type)) {
                    // When EvvivoGlobal reports a version for this project, other versions are
                    // deleted after a 60000 ms delay on GlobalScope. Otherwise they are deleted at
                    // once, before success is reported.
                    if (EvvivoGlobal.hasProjectVersion(evvivoDownloadInfo.project)) {
                        //延迟60秒删除之前的工程目录
                        GlobalScope.launch {
                            delay(60000)
                            LogUtil.i(
                                PreDownloadEvvivoBundleManager.tag,
                                "delay delete expired evvivo project ${evvivoDownloadInfo.project} files"
                            )
                            EvvivoHelper.deleteOtherVersions(evvivoDownloadInfo.project, evvivoDownloadInfo.version)
                        }
                    } else {
                        EvvivoHelper.deleteOtherVersions(evvivoDownloadInfo.project, evvivoDownloadInfo.version)
                    }
                    LogUtil.i(PreDownloadEvvivoBundleManager.tag, "save success")
                    preDownloadProjectBundleListener.onDownloadResult(true, false, evvivoDownloadInfo)
                } else {
                    LogUtil.e(PreDownloadEvvivoBundleManager.tag, "project bundle check failed")
                    notifyResult(false, true)
                }
            } else {
                // An invalid bundle is reported without retry, so the manager gives up
                // immediately.
                notifyResult(false, false)
                LogUtil.e(PreDownloadEvvivoBundleManager.tag, "cannot use this jsbundle:" + evvivoDownloadInfo.project)
            }
        } catch (exception: Exception) {
            LogUtil.e(PreDownloadEvvivoBundleManager.tag, "", exception)
            // Any exception in this path asks for a retry, which counts toward the manager's
            // two-attempt limit.
            notifyResult(false, true)
        }
    }

    override fun onDownloadFailed(code: Int?, message: String?) {
        LogUtil.i(PreDownloadEvvivoBundleManager.tag, "onDownloadFailed project = " + evvivoDownloadInfo.project + ", code = " + code + ", message = " + message)
        // Download failures never ask for a retry.
        notifyResult(false, false)
    }

    private fun isDownloaded(): Boolean {
        val file = File(
            EvvivoHelper.getBundleFilePath(
                evvivoDownloadInfo.project,
                evvivoDownloadInfo.version,
                evvivoDownloadInfo.type
            )
        )
        // The bundle file counts as downloaded only if it exists and is longer than 0 bytes.
        return file.exists() && file.length() > 0
    }

    private fun notifyResult(isSuccess: Boolean, needRetry: Boolean) {
        preDownloadProjectBundleListener.onDownloadResult(isSuccess, needRetry, evvivoDownloadInfo)
    }
}
