/*
 * Serves Hippy bridge calls that fetch, list and delete downloadable bundles and patches. Each
 * call reads its arguments from the request's "data" sub-map and checks the required strings. If a
 * check fails, the promise is resolved at once with a negative "code". The two single-download
 * calls pass the promise on, inside or alongside the request, to PreDownloadEvvivoBundleManager or
 * EvvivoPatchManager and return without resolving it. The other calls resolve it themselves with
 * code 0. The module keeps no state between calls; every value lives in the request or in the
 * helpers it calls.
 */
package com.tencent.framework.evvivo.loader.modules

import com.tencent.component.utils.LogUtil
import com.tencent.framework.evvivo.loader.business.EvvivoPatchManager
import com.tencent.framework.evvivo.loader.business.PreDownloadEvvivoBundleManager
import com.tencent.framework.evvivo.loader.util.EvvivoHelper
import com.tencent.mtt.hippy.HippyEngineContext
import com.tencent.mtt.hippy.annotation.HippyMethod
import com.tencent.mtt.hippy.annotation.HippyNativeModule
import com.tencent.mtt.hippy.common.HippyArray
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase
import ext.hippy.loader.core.base.patch.PatchDownloadTask

/**
 * 此文件用于预下载的相关操作，详见方法注释。
 */
@HippyNativeModule(name = "HPMModule", thread = HippyNativeModule.Thread.BRIDGE)
class HPMModule(context: HippyEngineContext?) : HippyNativeModuleBase(context) {

    /**
     * Map keys shared by requests and responses. "version" is defined twice. Project names arrive
     * under "projectName" in the download calls but under "project" in deleteEvvivoBundle, and
     * getEvvivoBundle replies with "project".
     */
    companion object {
        const val TAG = "HPMModule"

        const val Version = "version"
        const val ProjectName = "project"
        const val ProjectUrl = "url"

        const val PROJECT_NAME = "projectName"
        const val PROJECT_URLS = "urls"
        const val KEY_TYPE = "type"
        const val ASSET_BUNDLE_ARRAY = "assetBundleArray"
        const val CACHE_BUNDLE_ARRAY = "cacheBundleArray"

        const val PROJECT_VERSION = "version"
        const val OLD_VERSION = "oldVersion"
        const val NEW_VERSION = "newVersion"
        const val OLD_BUNDLE_SOURCE = "oldBundleSource"

        const val WIFI_ONLY = "wifiOnly"

        /**
         * deleteEvvivoBundle resolves with this code when the project name is missing or empty.
         */
        const val ErrorCodeProjectEmpty = -1001
        const val ErrorCodeProjectType = -1002
    }

    /**
     * 下载指定项目、版本的 bundle 包，参数缺失时返回 code -100
     */
    @HippyMethod(name = "downloadEvvivoBundle")
    fun downloadEvvivoBundle(request: HippyMap, response: Promise) {
        LogUtil.i(TAG, "downloadEvvivoBundle")
        // If the request has no "data" map, every value below is null, so the call ends in the
        // -100 branch.
        val data = request.getMap("data")
        val url = data?.getString(ProjectUrl)
        val projectName = data?.getString(PROJECT_NAME)
        val projectVersion = data?.getString(Version)
        val type: String? = data?.getString(KEY_TYPE)
        val wifiOnly = data?.getBoolean(WIFI_ONLY)
        val result = HippyMap()

        LogUtil.i(TAG, "data = $data")
        LogUtil.i(TAG, "url = $url, projectName = $projectName, projectVersion = $projectVersion, type = $type")
        // An empty string counts as missing. Only url, project name and version are required; type
        // and wifiOnly are optional.
        if (url.isNullOrEmpty() || projectName.isNullOrEmpty() || projectVersion.isNullOrEmpty()) {
            result.pushInt("code", -100)
            response.resolve(result)
            return
        }
        // A null type becomes "", so the manager always receives a non-null string.
        val typeStr = if (type.isNullOrEmpty()) "" else type
        // The promise goes to the manager along with the arguments, and this method returns
        // without resolving it. Resolving it is left to the download path.
        PreDownloadEvvivoBundleManager.downloadZipBundle(url, projectName, projectVersion, typeStr, wifiOnly, true, response)
    }

    /**
     * 删除缓存的 bundle
     */
    @HippyMethod(name = "deleteEvvivoBundle")
    fun deleteEvvivoBundle(request: HippyMap, response: Promise) {
        val data = request.getMap("data")
        // Missing fields default to "", so a request without "data" resolves with
        // ErrorCodeProjectEmpty instead of throwing.
        val projectName = data?.getString(ProjectName) ?: ""
        val projectVersion = data?.getString(Version) ?: ""
        val type = data?.getString(KEY_TYPE) ?: ""

        LogUtil.i(TAG, "deleteEvvivoBundle projectName = $projectName, projectVersion = $projectVersion，type = $type")
        val result = HippyMap()
        if (projectName.isEmpty()) {
            result.pushInt("code", ErrorCodeProjectEmpty)
            response.resolve(result)
            return
        }
        if (projectVersion.isEmpty()) {
            EvvivoHelper.deleteVersionCache(projectName, projectVersion, type)
        } else {
            EvvivoHelper.deleteVersionCache(projectName, projectVersion, type)
        }
        // Code 0 is returned without checking the outcome of deleteVersionCache.
        result.pushInt("code", 0)
        response.resolve(result)
    }

    /**
     * 返回内置（assetBundleArray）与缓存（cacheBundleArray）的 bundle 项目及版本
     */
    @HippyMethod(name = "getEvvivoBundle")
    fun getEvvivoBundle(request: HippyMap, response: Promise) {
        // Built-in versions fill assetBundleArray. Cached Android bundles and H5 versions are
        // merged into cacheBundleArray, where entries are told apart only by "type": Android
        // entries have none, H5 entries have "h5".
        val assetVersionMap = EvvivoHelper.getAllVersions()
        val cacheVersionMap = EvvivoHelper.getAndroidBundleVersions()
        val h5VersionMap = EvvivoHelper.getH5Versions()
        LogUtil.i(TAG, "getEvvivoBundle asset size = ${assetVersionMap.size}, cache size = ${cacheVersionMap.size}")

        val result = HippyMap()

        val assetBundleArray = HippyArray()
        for ((key, value) in assetVersionMap.entries) {
            val item = HippyMap()
            // Built-in bundles are always tagged "evvivo".
            item.pushString(ProjectName, key)
            item.pushString(Version, value)
            item.pushString(KEY_TYPE, "evvivo")
            assetBundleArray.pushMap(item)
        }
        result.pushArray(ASSET_BUNDLE_ARRAY, assetBundleArray)

        val cacheBundleArray = HippyArray()
        for ((key, value) in cacheVersionMap.entries) {
            val item = HippyMap()
            item.pushString(ProjectName, key)
            item.pushString(Version, value)
            cacheBundleArray.pushMap(item)
        }
        // H5 entries are appended after the Android cache entries in the same array.
        for ((key, value) in h5VersionMap.entries) {
            val item = HippyMap()
            item.pushString(ProjectName, key)
            item.pushString(Version, value)
            item.pushString(KEY_TYPE, "h5")
            cacheBundleArray.pushMap(item)
        }
        result.pushArray(CACHE_BUNDLE_ARRAY, cacheBundleArray)
        // Code 0 is returned even when both arrays are empty.
        result.pushInt("code", 0)
        response.resolve(result)
    }

    /**
     * 批量预下载传入的 bundle 地址，地址为空时返回 code -100
     */
    @HippyMethod(name = "setEvvivoPackageUrls")
    fun setEvvivoPackageUrls(request: HippyMap, response: Promise) {
        val data = request.getMap("data")
        val urls = data?.getArray(PROJECT_URLS)
        val result = HippyMap()
        // A missing or empty "urls" array resolves with -100 and starts no download.
        if (urls == null || urls.size() == 0) {
            LogUtil.i(TAG, "url is empty")
            result.pushInt("code", -100)
            response.resolve(result)
            return
        }
        val urlList = ArrayList<String>()
        for (i in 0 until urls.size()) {
            val url = urls.getString(i)
            urlList.add(url)
        }
        for (url in urlList) {
            LogUtil.i(TAG, "download $url")
        }
        // The promise is resolved with code 0 right after the pre-download is handed off, so the
        // result does not report whether any download succeeded.
        PreDownloadEvvivoBundleManager.preDownloadEvvivoBundle(urlList)
        result.pushInt("code", 0)
        response.resolve(result)
    }

    /**
     * 下载差分包
     */
    @HippyMethod(name = "downloadEvvivoPatch")
    fun downloadEvvivoPatch(request: HippyMap, response: Promise) {
        val data = request.getMap("data")
        val projectName = data?.getString(PROJECT_NAME)
        val url = data?.getString(ProjectUrl)
        val oldVersion = data?.getString(OLD_VERSION)
        val newVersion = data?.getString(NEW_VERSION)
        val oldBundleSource = data?.getString(OLD_BUNDLE_SOURCE)

        LogUtil.i(TAG, "downloadEvvivoPatch: " + "url = $url, projectName = $projectName" +
                ", oldVersion = $oldVersion, newVersion = $newVersion, oldBundleSource: $oldBundleSource")

        // The url uses isNullOrBlank, so a whitespace-only url such as " " is also rejected, while
        // the other fields are only checked for null or empty. Any failure here resolves with
        // -102, not the -100 used by the other download calls.
        if (projectName.isNullOrEmpty() ||
            url.isNullOrBlank() ||
            oldVersion.isNullOrEmpty() ||
            newVersion.isNullOrEmpty() ||
            oldBundleSource.isNullOrEmpty()) {

            val result = HippyMap()
            result.pushInt("code", -102)
            response.resolve(result)
            return
        }

        // After the checks above, every argument is smart-cast to a non-null String. The task
        // carries the promise, so EvvivoPatchManager's download path is responsible for resolving
        // it.
        val task = PatchDownloadTask(projectName, url, oldVersion, newVersion, oldBundleSource, response)
        EvvivoPatchManager.startPatchDownload(task)
    }
}
