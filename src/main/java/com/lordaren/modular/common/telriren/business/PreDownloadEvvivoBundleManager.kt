/*
 * Downloads business bundle zips one project at a time and tracks the newest request per project.
 * downloadZip and preDownloadEvvivoBundle put a DownloadInfo into downloadInfoMap, save the
 * configured version and enqueue a DownloadJobManager job that runs startDownloadNextBundle. That
 * method either skips or hands the info to primaryConfig.download with a
 * PreDownloadResultListener, whose verdict returns through preDownloadProjectCallback. Every job
 * must end with exactly one endJob call, either in a skip branch or in the callback.
 * deleteCacheBundleAndVersion is separate: it clears stale caches once for each app versionName.
 */
package com.lordaren.modular.common.telriren.business

import android.text.TextUtils
import app.loader.FileUtils2
import app.loader.EvvivoViewRegistry
import app.loader.ThreadUtils
import app.startup2.EvvivoGlobal
import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import com.lordaren.modular.common.telriren.EvvivoBusinessBundleInfo
import com.lordaren.modular.common.telriren.util.EvvivoHelper
import com.lordaren.modular.common.telriren.util.SharedPreferenceUtil
import evvivo.patch.DownloadInfo
import evvivo.patch.DownloadListener
import report.EvvivoUpdateReport
import java.io.File
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

/**
 * 管理预下载的Hippy Bundle，包括下载、缓存、版本检查、版本清理等
 */
object PreDownloadEvvivoBundleManager {
    /**
     * Also used as the log tag by PreDownloadResultListener.
     */
    val tag = "PreDownloadEvvivoBundleManager"
    /**
     * Holds only the listener of the most recent download start; each start overwrites it.
     */
    private var resultListener: PreDownloadResultListener? = null
    /**
     * One entry per project name, and a later request replaces an earlier one. Jobs compare their
     * info with the mapped value using ==, so an earlier job for a replaced request is rejected
     * when it runs.
     */
    private val downloadInfoMap = ConcurrentHashMap<String, DownloadInfo>()

    /**
     * Every path through this callback ends in endJob, and a retried download is re-enqueued
     * before that call.
     */
    private val preDownloadProjectCallback = object : DownloadListener {
        override fun onDownloadResult(isSuccess: Boolean, needRetry: Boolean, evvivoDownloadInfo: DownloadInfo) {
            LogUtil.i(tag, "onDownloadResult isSuccess = $isSuccess, needRetry = $needRetry, projectname = ${evvivoDownloadInfo.project}")
            // A failure with needRetry false takes the else branch and is reported at once as code
            // -100.
            if (!isSuccess && needRetry) {
                if (needRetry) {
                    // If the counter starts at 0, the first retryable failure makes it 1 and
                    // re-enqueues the download. The second makes it 2 and gives up.
                    evvivoDownloadInfo.downloadErrorTimes += 1
                    //最多尝试两次下载，第二次失败后忽略
                    if (evvivoDownloadInfo.downloadErrorTimes >= 2) {
                        notifyResult(false, evvivoDownloadInfo)
                    } else {
                        //失败后将任务继续放到下载队列里面吧
                        DownloadJobManager.enqueue {
                            startDownloadNextBundle(evvivoDownloadInfo)
                        }
                    }
                }
            } else {
                notifyResult(isSuccess, evvivoDownloadInfo)
            }
            DownloadJobManager.endJob()
        }
    }

    /**
     * 版本升级后，删除缓存的bundle文件以及本地缓存的版本号，也会删除老版本传下来的缓存文件夹
     */
    fun deleteCacheBundleAndVersion() {
        // The app versionName at which the cleanup last completed.
        var clearBundleVersion = SharedPreferenceUtil.getVersion("lastClearBundleVersion")
        val context = EvvivoGlobal.context
        val versionCode = try {
            // Both a null versionName and an exception map to "Exception". The return below then
            // skips cleanup without saving anything, so it is tried again on the next call.
            context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName ?: "Exception"
        } catch (ex: Exception) {
            LogUtil.i(tag, "get version error", ex)
            "Exception"
        }
        LogUtil.i(tag, "deleteCacheBundleAndVersion versionCode = $versionCode，lastVersionCode = $clearBundleVersion")
        if (versionCode == "Exception") {
            return
        }
        // The cleanup runs only when the versionName differs from the saved one. It runs on the
        // loader thread, so this method returns before the cleanup finishes.
        if (clearBundleVersion != versionCode) {
            ThreadUtils.postToLoaderThread {
                val bundleVersionMap = EvvivoHelper.getAllVersions()
                LogUtil.i(tag, "assetBundle ${bundleVersionMap.size}")
                for (bundleVersion in bundleVersionMap) {
                    val cacheVersion = getSavedVersion(bundleVersion.key)
                    LogUtil.i(tag, "check cache bundle. projectName" + bundleVersion.key + ", cacheVersion = " + cacheVersion +
                            ", assetVersion = " + bundleVersion.value)

                    if (!cacheVersion.isNullOrEmpty()) {
                        // A cached project is dropped only when the asset version ranks higher.
                        // For example, asset "1.2.0" against cached "1.1.0" compares above 0, so
                        // the cache folder and the saved version are removed.
                        if (EvvivoHelper.compareVersions(bundleVersion.value, cacheVersion) > 0) {
                            EvvivoHelper.clearProjectCache(bundleVersion.key)
                            SharedPreferenceUtil.removeVersion(bundleVersion.key)
                        }
                    }
                }

                // The legacy path and the sibling cache folders are removed only when
                // currentDirName is non-empty.
                val currentDirName = EvvivoGlobal.telriRenConfig.currentDirName
                if (currentDirName.length > 0) {
                    //删除旧的Hippy缓存目录
                    FileUtils2.deleteDirectory(EvvivoGlobal.getLegacyEvvivoPath())

                    //删除缓存下的key不在当前版本下的文件夹
                    LogUtil.i(tag, "delete cache bundle, check path = ${EvvivoGlobal.getEvvivoCachePath()}")
                    // File.listFiles returns null when the path is not a readable directory, and
                    // apply then does nothing.
                    val subFiles = File(EvvivoGlobal.getEvvivoCachePath()).listFiles()
                    subFiles?.apply {
                        for (subFile in subFiles) {
                            // Every entry under the cache path except the current folder is
                            // deleted.
                            if (TextUtils.equals(currentDirName, subFile.name)) {
                                continue
                            }
                            LogUtil.i(tag, "delete old cache path ${subFile.name}")
                            FileUtils2.deleteDirectory(subFile.absolutePath)
                        }
                    }
                }
                // This is saved only after the posted cleanup runs, so a run that is cut off
                // repeats on the next launch.
                SharedPreferenceUtil.saveVersion("lastClearBundleVersion", versionCode)
                SharedPreferenceUtil.removeOtherProjectVersions()
            }
        }
    }
    //结果回调


    private fun notifyResult(isSuccess: Boolean, evvivoDownloadInfo: DownloadInfo) {
        // The entry is removed only if it is this info, so a newer request for the same project
        // stays queued.
        if (downloadInfoMap[evvivoDownloadInfo.project] == evvivoDownloadInfo) {
            downloadInfoMap.remove(evvivoDownloadInfo.project)
        }
        // Infos built by createDownloadInfos have a null promise. For them nothing is resolved,
        // and no HPMUpdateBundle message is posted even on success.
        val promise = evvivoDownloadInfo.promise ?: return
        val map = HippyMap()
        if (isSuccess) {
            EvvivoViewRegistry.postMessage(
                "HPMUpdateBundle",
                EvvivoUpdateReport(evvivoDownloadInfo.project, evvivoDownloadInfo.version)
            )
            // Code 0 means success. Code -100 covers every other outcome, including skipped jobs
            // and bundles that are already valid.
            map.pushInt("code", 0)
        } else {
            map.pushInt("code", -100)
        }
        promise.resolve(map)
    }

    /**
     * 创建下载信息
     */
    private fun createDownloadInfos(urlList: ArrayList<String>): ArrayList<DownloadInfo> {
        // Only URLs that EvvivoBusinessBundleInfo.createFromUrl turns into a non-null info produce
        // an entry. Each entry gets type "evvivo" and a null promise.
        val listInfos = arrayListOf<DownloadInfo>()
        if (urlList.isEmpty()) {
            LogUtil.i(tag, "urlList is empty")
            return listInfos
        }
        urlList.forEach { downloadUrl ->
            EvvivoBusinessBundleInfo.createFromUrl(downloadUrl)?.apply {
                listInfos.add(
                    DownloadInfo(
                        this.bundleUrl,
                        this.projectName,
                        this.version,
                        "evvivo", 0, null
                    )
                )
            }
        }
        return listInfos
    }

    /**
     * 下载对应的项目包的zip包
     */
    fun downloadZip(
        url: String, projectName: String,
        projectVersion: String,
        type: String,
        wifiOnly: Boolean?,
        needSpeedLimit: Boolean?,
        promise: Promise?
    ) {
        // Replaces any pending info for the project. An older queued job for it then fails the map
        // check in startDownloadNextBundle and reports -100.
        val downloadInfo = DownloadInfo(
            url, projectName, projectVersion, type, 0, promise,
            wifiOnly, needSpeedLimit
        )
        LogUtil.i(tag, "download zip projectname = $projectName")
        downloadInfoMap[projectName] = downloadInfo
        // The version is saved before the download starts and does not depend on its result.
        saveProjectVersion(projectName, projectVersion)
        // A null wifiOnly is treated as false here and again when the download starts.
        DownloadJobManager.enqueueWifiOnly(wifiOnly ?: false) {
            startDownloadNextBundle(downloadInfo)
        }
    }

    /**
     * 预下载对应的hippy bundle.从hippy业务端传递过来的多个bundle
     */
    fun preDownloadEvvivoBundle(urlList: ArrayList<String>) {
        LogUtil.i(tag, "preDownloadEvvivoBundle urlList size = " + urlList.size)
        // Only projects for which needUpgradeVersion returns true are recorded and queued. The
        // others are just logged.
        val listInfos = createDownloadInfos(urlList)
        //遍历需要升级的版本开始下载
        listInfos.forEach { downloadInfo ->
            if (EvvivoHelper.needUpgradeVersion(downloadInfo.project, downloadInfo.version)) {
                LogUtil.i(tag, "download zip projectname = " + downloadInfo.project)
                downloadInfoMap[downloadInfo.project] = downloadInfo
                saveProjectVersion(downloadInfo.project, downloadInfo.version)
                DownloadJobManager.enqueue {
                    startDownloadNextBundle(downloadInfo)
                }
            } else {
                LogUtil.i(tag, "dont need download zip project name = " + downloadInfo.project)
            }
        }
    }

    /**
     * 存储项目配置的版本号
     */
    fun saveProjectVersion(project: String, version: String) {
        // An empty version is never saved.
        if (version.isEmpty()) {
            LogUtil.e(tag, "project " + project + ", version config is empty")
            return
        }
        var curVersion = EvvivoHelper.getProjectVersion(project)
        // A config version older than the asset version is not saved. For example, asset "2.0"
        // with config "1.9" is logged and skipped. An equal or newer version, or a missing asset
        // version, is saved.
        if (!curVersion.isNullOrEmpty() && EvvivoHelper.compareVersions(curVersion, version) > 0) {
            LogUtil.e(tag, project + " config version too old! assetVersion = " + curVersion + ", config version = " + version)
        } else {
            SharedPreferenceUtil.saveVersion(project, version)
        }
    }

    /**
     * Runs as a queued job. The two skip branches call endJob themselves because no download
     * callback will follow. In the download branch, endJob comes from preDownloadProjectCallback.
     */
    private fun startDownloadNextBundle(evvivoDownloadInfo: DownloadInfo) {
        val andRemove = downloadInfoMap[evvivoDownloadInfo.project] == evvivoDownloadInfo
        if (!andRemove) {
            LogUtil.i(tag, "download bundle not exist")
            notifyResult(false, evvivoDownloadInfo)
            DownloadJobManager.endJob()
        } else if (EvvivoHelper.isBundleValid(evvivoDownloadInfo.project, evvivoDownloadInfo.version)) {
            LogUtil.i(tag, "download bundle already exist")
            notifyResult(false, evvivoDownloadInfo)
            DownloadJobManager.endJob()
        } else {
            LogUtil.i(tag, "startDownloadNextBundle start download " + evvivoDownloadInfo)
            resultListener = PreDownloadResultListener(
                evvivoDownloadInfo,
                preDownloadProjectCallback
            )
            val bundleInfo = EvvivoBusinessBundleInfo()
            bundleInfo.projectName = evvivoDownloadInfo.project
            bundleInfo.version = evvivoDownloadInfo.version
            // The remote URL is passed in the localPath field of the bundle info.
            bundleInfo.localPath = evvivoDownloadInfo.url
            bundleInfo.bundleType = evvivoDownloadInfo.type

            // The zip goes to a fixed per-project path. PreDownloadResultListener later reads,
            // unzips and deletes it there.
            EvvivoGlobal.primaryConfig.download(
                bundleInfo, EvvivoHelper.getBusinessZipPath(evvivoDownloadInfo.project), resultListener!!,
                evvivoDownloadInfo.wifiOnly ?: false, evvivoDownloadInfo.needSpeedLimit ?: false
            )
        }
    }

    fun getSavedVersion(project: String): String? {
        return SharedPreferenceUtil.getVersion(project)
    }
}
