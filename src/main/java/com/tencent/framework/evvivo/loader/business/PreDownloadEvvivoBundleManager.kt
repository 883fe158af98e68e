/*
 * Queues pre-downloads of business bundles, one project per job, and reports each outcome to an
 * optional promise. Both entry points record a HippyDownloadInfo in downloadInfos under its
 * project name, store the requested version, and enqueue a job on DownloadJobManager. The job runs
 * startDownloadNextBundle, which hands the download to the bundle downloader with a
 * PreDownloadResultListener; that listener calls back into preDownloadProjectCallback. Every job
 * ends in notifyResult and one finishDownloadJob call. deleteCacheBundleAndVersion runs separately
 * and clears stale caches once per app versionName.
 */
package com.tencent.framework.evvivo.loader.business

import android.text.TextUtils
import com.tencent.component.utils.LogUtil
import com.tencent.framework.evvivo.loader.EvvivoBusinessBundleInfo
import com.tencent.framework.evvivo.loader.util.EvvivoHelper
import com.tencent.framework.evvivo.loader.util.SharedPreferenceUtil
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import ext.hippy.loader.core.base.HippyEnvironment
import ext.hippy.loader.core.base.download.HippyDownloadInfo
import ext.hippy.loader.core.base.download.ProjectDownloadListener
import ext.hippy.loader.core.base.event.HippyBundleUpdate
import ext.hippy.loader.core.base.util.EventBus
import ext.hippy.loader.core.base.util.FileCleaner
import ext.hippy.loader.core.base.util.TaskRunner
import java.io.File
import java.util.concurrent.ConcurrentHashMap

object PreDownloadEvvivoBundleManager {
    val TAG = "PreDownloadEvvivoBundleManager" // 类名

    /**
     * Holds the latest request for each project name. A newer request for the same project
     * replaces the entry, so any older queued info becomes stale and startDownloadNextBundle and
     * notifyResult treat it as such.
     */
    private val downloadInfos = ConcurrentHashMap<String, HippyDownloadInfo>()

    private var resultListener: PreDownloadResultListener? = null

    /**
     * Receives every outcome from PreDownloadResultListener and ends the current job. It retries
     * only when the download failed and needRetry is set; a success, or a failure without
     * needRetry, is reported at once.
     */
    private val preDownloadProjectCallback = object : ProjectDownloadListener {
        override fun onDownloadResult(isSuccess: Boolean, needRetry: Boolean, evvivoDownloadInfo: HippyDownloadInfo) {
            LogUtil.i(TAG, "onDownloadResult isSuccess = $isSuccess, needRetry = $needRetry, projectname = ${evvivoDownloadInfo.projectName}")

            if (!isSuccess && needRetry) {
                if (needRetry) {
                    // retryCount starts at 0. The first retryable failure raises it to 1 and
                    // re-enqueues the job; the second raises it to 2 and reports failure, so there
                    // are at most two attempts.
                    evvivoDownloadInfo.retryCount++
                    // give up after the second failed attempt
                    if (evvivoDownloadInfo.retryCount >= 2) {
                        notifyResult(false, evvivoDownloadInfo)
                    } else {
                        DownloadJobManager.instance.enqueueJob {
                            startDownloadNextBundle(evvivoDownloadInfo)
                        }
                    }
                }
            } else {
                notifyResult(isSuccess, evvivoDownloadInfo)
            }

            // Runs after every outcome, including a retry, because the retry was enqueued as a new
            // job that finishes on its own.
            DownloadJobManager.instance.finishDownloadJob()
        }
    }

    /**
     * Does the cleanup only when the app versionName differs from the one saved under
     * lastClearBundleVersion, so it runs once per app update. An unreadable versionName becomes
     * the marker "Exception", which skips the cleanup entirely.
     */
    fun deleteCacheBundleAndVersion() {
        val lastVersionCode = SharedPreferenceUtil.getVersion("lastClearBundleVersion")
        val context = HippyEnvironment.getContext()
        val versionCode = try {
            val pm = context.packageManager
            val packageInfo = pm.getPackageInfo(context.packageName, 0)
            packageInfo.versionName
        } catch (e: Exception) {
            LogUtil.i(TAG, "get version error", e)
            "Exception"
        }
        LogUtil.i(TAG, "deleteCacheBundleAndVersion versionCode = $versionCode\uff0clastVersionCode = $lastVersionCode")
        if (versionCode != "Exception" && lastVersionCode != versionCode) {
            TaskRunner.runInBackground {
                val localVersion = EvvivoHelper.getAllVersions()
                LogUtil.i(TAG, "assetBundle ${localVersion.size}")

                // drop cached projects whose version is older than the bundled asset version
                localVersion.forEach {
                    val cacheVersion = getCachedVersion(it.key)
                    LogUtil.i(TAG, "check cache bundle. projectName${it.key}, cacheVersion = $cacheVersion, assetVersion = ${it.value}")
                    // compareVersion(asset, cache) > 0 means the packaged asset is newer, e.g.
                    // asset 1.3.0 against cached 1.2.0, and the cache is then removed. A project
                    // with no stored version is left alone.
                    if (!cacheVersion.isNullOrEmpty() && EvvivoHelper.compareVersion(it.value, cacheVersion!!) > 0) {
                        EvvivoHelper.deleteProjectCache(it.key)
                        SharedPreferenceUtil.removeVersion(it.key)
                    }
                }
                val cacheInfo = HippyEnvironment.getCacheInfo()
                // With an empty cache name, only the per-project cleanup above happens. Otherwise
                // the whole bundle root is deleted, along with every entry under the cache root
                // whose name differs from cacheInfo.name.
                if (cacheInfo.name.isNotEmpty()) {
                    FileCleaner.deleteFile(HippyEnvironment.getBundleRoot())
                    // keep only the current cache directory
                    LogUtil.i(TAG, "delete cache bundle, check path = ${HippyEnvironment.getCacheRoot()}")
                    val files = File(HippyEnvironment.getCacheRoot()).listFiles()
                    files?.let { it ->
                        for (file in it) {
                            if (!TextUtils.equals(cacheInfo.name, file.name)) {
                                LogUtil.i(TAG, "delete old cache path ${file.name}")
                                FileCleaner.deleteFile(file.absolutePath)
                            }
                        }
                    }
                }
                // The marker is saved only at the end of the background task, so a run that is cut
                // short repeats on the next call.
                SharedPreferenceUtil.saveVersion("lastClearBundleVersion", versionCode)
                SharedPreferenceUtil.clearOtherProjects()
            }
        }
    }

    /**
     * Removes the map entry only if it still points at this info, so finishing an older request
     * never evicts a newer one for the same project. With a null promise, as in the batch path,
     * nothing is resolved and no HPMUpdateBundle event is posted.
     */
    private fun notifyResult(isSuccess: Boolean, info: HippyDownloadInfo) {
        if (downloadInfos[info.projectName] == info) {
            downloadInfos.remove(info.projectName)
        }

        info.promise?.run {
            val result = HippyMap()
            if (isSuccess) {
                result.pushInt("code", 0)
                EventBus.post("HPMUpdateBundle", HippyBundleUpdate(info.projectName, info.projectVersion))
            } else {
                result.pushInt("code", -100)
            }
            this.resolve(result)
        }
    }

    fun getCachedVersion(project: String): String? {
        return SharedPreferenceUtil.getVersion(project)
    }

    /**
     * URLs that EvvivoBusinessBundleInfo.parse rejects with null are skipped. Each resulting info
     * has type "evvivo", retryCount 0 and no promise.
     */
    private fun buildDownloadInfos(urlList: ArrayList<String>): ArrayList<HippyDownloadInfo> {
        val downloadInfoList = arrayListOf<HippyDownloadInfo>()
        if (urlList.isEmpty()) {
            LogUtil.i(TAG, "urlList is empty")
            return downloadInfoList
        }

        urlList.forEach {
            EvvivoBusinessBundleInfo.parse(it)?.run {
                val info = HippyDownloadInfo(this.url, this.projectName, this.version, "evvivo", 0, null)
                downloadInfoList.add(info)
            }
        }
        return downloadInfoList
    }

    /**
     * Downloads a single project with no needUpgradeVersion check. A null wifiOnly or ignoreCache
     * counts as false.
     */
    fun preDownloadEvvivoBundle(url: String,
                               projectName: String,
                               projectVersion: String,
                               type: String,
                               wifiOnly: Boolean?,
                               ignoreCache: Boolean?,
                               promise: Promise?) {
        val info = HippyDownloadInfo(url, projectName, projectVersion, type, 0, promise = promise, wifiOnly = wifiOnly, ignoreCache = ignoreCache)
        LogUtil.i(TAG, "download zip projectname = $projectName")
        // Replacing the entry makes any earlier queued request for this project stale, so its job
        // reports failure instead of downloading. The version is recorded before the download
        // starts, not after it succeeds.
        downloadInfos[projectName] = info
        saveVersionConfig(projectName, projectVersion)

        DownloadJobManager.instance.enqueueWifiJob(wifiOnly ?: false) {
            startDownloadNextBundle(info)
        }
    }

    fun preDownloadEvvivoBundle(urlList: ArrayList<String>) {
        LogUtil.i(TAG, "preDownloadEvvivoBundle urlList size = ${urlList.size}")
        val downloadInfoList = buildDownloadInfos(urlList)
        downloadInfoList.forEach {
            // Queues only the projects that needUpgradeVersion approves and skips the others.
            if (EvvivoHelper.needUpgradeVersion(it.projectName, it.projectVersion)) {
                LogUtil.i(TAG, "download zip projectname = ${it.projectName}")
                downloadInfos[it.projectName] = it
                saveVersionConfig(it.projectName, it.projectVersion)
                DownloadJobManager.instance.enqueueJob {
                    startDownloadNextBundle(it)
                }
            } else {
                LogUtil.i(TAG, "dont need download zip project name = ${it.projectName}")
            }
        }
    }

    private fun saveVersionConfig(project: String, version: String) {
        if (version.isEmpty()) {
            LogUtil.e(TAG, "project $project, version config is empty")
        } else {
            val assetVersion = EvvivoHelper.getVersion(project)
            // Refuses a requested version that compares lower than the packaged asset version
            // (e.g. asset 2.0.0, requested 1.9.0), so the stored version never drops below the
            // asset. An empty version is never stored.
            if (!assetVersion.isNullOrEmpty() && EvvivoHelper.compareVersion(assetVersion, version) > 0) {
                LogUtil.e(TAG, "$project config version too old! assetVersion = $assetVersion, config version = $version")
            } else {
                SharedPreferenceUtil.saveVersion(project, version)
            }
        }
    }

    /**
     * Runs inside a queued job. Its two early exits report failure and finish the job here, while
     * the download path leaves finishing to preDownloadProjectCallback.
     */
    private fun startDownloadNextBundle(info: HippyDownloadInfo) {
        // only download if this info is still the pending one for its project
        val isCur = downloadInfos[info.projectName] == info
        if (isCur) {
            // If the version is already installed, it is not downloaded again, and the promise
            // receives code -100.
            if (EvvivoHelper.isVersionReady(info.projectName, info.projectVersion)) {
                LogUtil.i(TAG, "download bundle already exist")
                notifyResult(false, info)
                DownloadJobManager.instance.finishDownloadJob()
            } else {
                LogUtil.i(TAG, "startDownloadNextBundle start download $info")
                // The zip is written to getBusinessZipPath, which PreDownloadResultListener later
                // reads and unzips.
                resultListener = PreDownloadResultListener(info, preDownloadProjectCallback)
                val projectInfo = EvvivoBusinessBundleInfo()
                projectInfo.projectName = info.projectName
                projectInfo.version = info.projectVersion
                projectInfo.type = info.type
                projectInfo.url = info.url
                HippyEnvironment.getBundleDownloader().download(projectInfo,
                        EvvivoHelper.getBusinessZipPath(info.projectName),
                        resultListener!!,
                        info.wifiOnly ?: false,
                        info.ignoreCache ?: false)
            }
        } else {
            LogUtil.i(TAG, "download bundle not exist")
            notifyResult(false, info)
            DownloadJobManager.instance.finishDownloadJob()
        }
    }
}
