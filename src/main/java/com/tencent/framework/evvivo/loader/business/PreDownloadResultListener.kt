/*
 * Turns the bundle downloader's success and failure callbacks into a single
 * ProjectDownloadListener result for one HippyDownloadInfo. On success it unzips the downloaded
 * zip into the versioned cache directory, deletes the zip, checks that the version is ready,
 * removes the project's other versions and reports success. needRetry is true when the files
 * arrived but unzipping or checking failed, or when an exception was thrown. A failed download or
 * an unusable version reports failure without a retry.
 */
package com.tencent.framework.evvivo.loader.business

import android.text.TextUtils
import com.tencent.component.utils.LogUtil
import com.tencent.framework.evvivo.loader.business.PreDownloadEvvivoBundleManager.TAG
import com.tencent.framework.evvivo.loader.util.EvvivoHelper
import ext.hippy.loader.core.base.HippyEnvironment
import ext.hippy.loader.core.base.downloader.BundleDownloadListener
import ext.hippy.loader.core.base.download.HippyDownloadInfo
import ext.hippy.loader.core.base.download.ProjectDownloadListener
import ext.hippy.loader.core.base.util.FileCopyUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

class PreDownloadResultListener(private val evvivoDownloadInfo: HippyDownloadInfo,
                                private val preDownloadProjectBundleListener: ProjectDownloadListener) : BundleDownloadListener {
    /**
     * An unzip error is only logged, and the isVersionReady check below decides the outcome. The
     * zip is deleted whether or not unzipping worked.
     */
    override fun onDownloadSucceed() {
        LogUtil.i(TAG, "onDownloadSucceed project = ${evvivoDownloadInfo.projectName}")
        try {
            val file = File(EvvivoHelper.getBusinessZipPath(evvivoDownloadInfo.projectName))
            if (file.exists() && file.length() > 0) {
                try {
                    FileCopyUtil.unzip(file, EvvivoHelper.getBusinessCacheDir(evvivoDownloadInfo.projectName, evvivoDownloadInfo.projectVersion, evvivoDownloadInfo.type))
                } catch (e: Exception) {
                    LogUtil.e(TAG, "unzip error", e)
                }
                file.delete()
            }
            if (EvvivoHelper.isVersionReady(evvivoDownloadInfo.projectName, evvivoDownloadInfo.projectVersion, evvivoDownloadInfo.type)) {
                // h5 projects also need a non-empty bundle file. Success is reported before the
                // other versions are deleted, and only their h5 variants are removed.
                if (TextUtils.equals("h5", evvivoDownloadInfo.type)) {
                    if (!isBundleReady()) {
                        LogUtil.e(TAG, "project bundle unzip failed")
                        notifyListener(false, true)
                        return
                    }
                    preDownloadProjectBundleListener.onDownloadResult(true, false, evvivoDownloadInfo)
                    EvvivoHelper.deleteOtherVersions(evvivoDownloadInfo.projectName, evvivoDownloadInfo.projectVersion, "h5")
                } else {
                    if (EvvivoHelper.isVersionReady(evvivoDownloadInfo.projectName, evvivoDownloadInfo.projectVersion, evvivoDownloadInfo.type)) {
                        // In this case deletion runs in the background on GlobalScope, so success
                        // is reported while the old versions still exist; otherwise they are
                        // deleted before success is reported.
                        if (HippyEnvironment.needsDelayedDelete(evvivoDownloadInfo.projectName)) {
                            GlobalScope.launch {
                                delay(60 * 1000L) // wait one minute before removing the old versions
                                LogUtil.i(TAG, "delay delete expired evvivo project ${evvivoDownloadInfo.projectName} files")
                                EvvivoHelper.deleteOtherVersions(evvivoDownloadInfo.projectName, evvivoDownloadInfo.projectVersion)
                            }
                        } else {
                            EvvivoHelper.deleteOtherVersions(evvivoDownloadInfo.projectName, evvivoDownloadInfo.projectVersion)
                        }
                        LogUtil.i(TAG, "save success")
                        preDownloadProjectBundleListener.onDownloadResult(true, false, evvivoDownloadInfo)
                    } else {
                        LogUtil.e(TAG, "project bundle check failed")
                        notifyListener(false, true)
                    }
                }
            } else {
                // The version is still not ready after unzipping, so this is a failure with no
                // retry.
                notifyListener(false, false)
                LogUtil.e(TAG, "cannot use this jsbundle:" + evvivoDownloadInfo.projectName)
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "", e)
            notifyListener(false, true)
        }
    }

    /**
     * Downloader failures are reported without a retry, so the manager's retryCount never
     * increases on this path.
     */
    override fun onDownloadFailed(code: Int?, message: String?) {
        LogUtil.i(TAG, "onDownloadFailed project = ${evvivoDownloadInfo.projectName}, code = $code, message = $message")
        notifyListener(false, false)
    }

    private fun notifyListener(isSuccess: Boolean, needRetry: Boolean) {
        preDownloadProjectBundleListener.onDownloadResult(isSuccess, needRetry, evvivoDownloadInfo)
    }

    /**
     * The bundle counts as ready only when the file at getBundlePath exists and is non-empty.
     */
    private fun isBundleReady(): Boolean {
        val file = File(EvvivoHelper.getBundlePath(evvivoDownloadInfo.projectName, evvivoDownloadInfo.projectVersion, evvivoDownloadInfo.type))
        return file.exists() && file.length() > 0
    }
}
