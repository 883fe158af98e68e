/*
 * Exposes bundle-management calls to the Hippy JavaScript side. Each method reads its arguments
 * from the request's "data" map and checks the required ones. It then either resolves the promise
 * with an error code or hands the work to EvvivoHelper, PreDownloadEvvivoBundleManager or
 * EvvivoPatchManager. The companion strings are the map keys both sides must agree on. The two
 * download methods resolve the promise only when validation fails; otherwise they pass it on, so
 * the manager they call owns the reply.
 */
package com.lordaren.modular.common.telriren.modules

import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.HippyEngineContext
import com.tencent.mtt.hippy.annotation.HippyMethod
import com.tencent.mtt.hippy.annotation.HippyNativeModule
import com.tencent.mtt.hippy.common.HippyArray
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase
import com.lordaren.modular.common.telriren.business.EvvivoPatchManager
import com.lordaren.modular.common.telriren.business.PreDownloadEvvivoBundleManager
import com.lordaren.modular.common.telriren.util.EvvivoHelper
import evvivo.patch.EvvivoPatchInfo

@HippyNativeModule(name = HPMModule.TAG, thread = HippyNativeModule.Thread.BRIDGE)
class HPMModule(evvivoEngineContext: HippyEngineContext?) : HippyNativeModuleBase(evvivoEngineContext) {

    companion object {
        const val TAG = "HPMModule"

        /**
         * "project" and "projectName" are distinct keys: deleteEvvivoBundle and getEvvivoBundle
         * use ProjectName, while both download methods read PROJECT_NAME.
         */
        const val ProjectName = "project"
        const val ProjectUrl = "url"
        const val Version = "version"
        const val KEY_TYPE = "type"

        const val ASSET_BUNDLE_ARRAY = "assetBundleArray"
        const val CACHE_BUNDLE_ARRAY = "cacheBundleArray"

        const val WIFI_ONLY = "wifiOnly"
        const val PROJECT_NAME = "projectName"
        const val PROJECT_URLS = "urls"
        const val PROJECT_VERSION = "version"

        const val OLD_VERSION = "oldVersion"
        const val NEW_VERSION = "newVersion"
        const val ErrorCodeProjectEmpty = -1001
        const val ErrorCodeProjectType = -1002

        const val OLD_BUNDLE_SOURCE = "oldBundleSource" // 旧bundle包来源
    }

    /**
     * 删除本地的jsbundle
     */
    @HippyMethod(name = "deleteEvvivoBundle")
    fun deleteEvvivoBundle(request: HippyMap, response: Promise) {
        // A missing "data" map turns every field into an empty string, so such a call ends in the
        // -1001 reply rather than an exception.
        val data = request.getMap("data")
        val projectName = data?.getString(ProjectName) ?: ""
        val projectVersion = data?.getString(Version) ?: ""
        val type = data?.getString(KEY_TYPE) ?: ""
        LogUtil.i(
            TAG,
            "deleteEvvivoBundle projectName = $projectName, projectVersion = $projectVersion，type = $type"
        )
        val result = HippyMap()
        // Only the project name is required; an empty version or type still reaches deleteBundle.
        if (projectName.isEmpty()) {
            result.pushInt("code", ErrorCodeProjectEmpty) // projectName 不能为空
            response.resolve(result)
            return
        }
        if (projectVersion.isEmpty()) {
            EvvivoHelper.deleteBundle(projectName, projectVersion, type)
        } else {
            EvvivoHelper.deleteBundle(projectName, projectVersion, type)
        }
        // Code 0 is sent once deleteBundle returns, and the outcome of the deletion is not
        // reflected in the reply.
        result.pushInt("code", 0)
        response.resolve(result)
    }

    /**
     * 触发预下载jsbundle
     */
    @HippyMethod(name = "downloadEvvivoBundle")
    fun downloadEvvivoBundle(request: HippyMap, response: Promise) {
        LogUtil.i(TAG, "downloadEvvivoBundle")
        val data = request.getMap("data")
        val url = data?.getString(ProjectUrl)
        val projectName = data?.getString(PROJECT_NAME)
        val projectVersion = data?.getString(Version)
        val type = data?.getString(KEY_TYPE)
        // Read with a literal key equal to WIFI_ONLY; it is null when the data map is absent, and
        // that null is passed to downloadZip.
        val wifiOnly = data?.getBoolean("wifiOnly")
        val result = HippyMap()
        LogUtil.i(TAG, "data = $data")

        LogUtil.i(TAG, "url = $url, projectName = $projectName, projectVersion = $projectVersion, type = $type")

        // Type is optional and defaults to an empty string below; url, name and version must all
        // be non-empty, or the call resolves with code -100.
        if (url.isNullOrEmpty() || projectName.isNullOrEmpty() || projectVersion.isNullOrEmpty()) {
            result.pushInt("code", -100)
            response.resolve(result)
            return
        }
        // The promise goes to downloadZip, so this method does not resolve it on the success path.
        PreDownloadEvvivoBundleManager.downloadZip(url, projectName, projectVersion, type ?: "", wifiOnly, true, response)
    }

    @HippyMethod(name = "downloadEvvivoPatch")
    fun downloadEvvivoPatch(request: HippyMap, response: Promise) {
        val data = request.getMap("data")
        val projectName = data?.getString(PROJECT_NAME)
        val url = data?.getString(ProjectUrl)
        val oldVersion = data?.getString(OLD_VERSION)
        val newVersion = data?.getString(NEW_VERSION)
        val oldBundleSource = data?.getString(OLD_BUNDLE_SOURCE)
        LogUtil.i(TAG, "downloadEvvivoPatch: url = $url, projectName = $projectName, oldVersion = $oldVersion, " +
                    "newVersion = $newVersion, oldBundleSource: $oldBundleSource"
        )
        // All five fields are required, and any miss resolves with -102; url uses isNullOrBlank,
        // so a whitespace-only url is rejected as well.
        if (
            projectName.isNullOrEmpty() || url.isNullOrBlank() || oldVersion.isNullOrEmpty() ||
            newVersion.isNullOrEmpty() || oldBundleSource.isNullOrEmpty()
            ) {
            val result = HippyMap()
            result.pushInt("code", -102)
            response.resolve(result)
            return
        }

        // The promise travels inside EvvivoPatchInfo, so the reply comes from EvvivoPatchManager
        // rather than from here.
        val evvivoPatchInfo = EvvivoPatchInfo(projectName, url,
            oldVersion, newVersion, oldBundleSource, response
        )
        EvvivoPatchManager.downloadEvvivoPatch(evvivoPatchInfo)
    }

    @HippyMethod(name = "getEvvivoBundle")
    fun getEvvivoBundle(request: HippyMap, response: Promise) {
        // The request is ignored; the reply is built from three maps of project name to version.
        val assetBundleMap = EvvivoHelper.getAllVersions()
        val cacheBundleMap = EvvivoHelper.getVerifiedVersionMap()
        val cacheObraTraMap = EvvivoHelper.getH5VersionMap()
        LogUtil.i(TAG, "getEvvivoBundle asset size = ${assetBundleMap.size}, cache size = ${cacheBundleMap.size}")
        val result = HippyMap()
        val assetBundleArray = HippyArray()
        assetBundleMap.entries.forEach {
            val assetBundle = HippyMap()
            assetBundle.pushString(ProjectName, it.key)
            assetBundle.pushString(Version, it.value)
            // Asset entries are always tagged "evvivo". Verified cache entries carry no type, and
            // H5 cache entries are tagged "h5".
            assetBundle.pushString(KEY_TYPE, "evvivo")
            assetBundleArray.pushMap(assetBundle)
        }

        result.pushArray(ASSET_BUNDLE_ARRAY, assetBundleArray)

        val cacheBundleArray = HippyArray()
        cacheBundleMap.entries.forEach {
            val cacheBundle = HippyMap()
            cacheBundle.pushString(ProjectName, it.key)
            cacheBundle.pushString(Version, it.value)
            cacheBundleArray.pushMap(cacheBundle)
        }
        // H5 entries share cacheBundleArray with the verified entries instead of getting an array
        // of their own.
        cacheObraTraMap.entries.forEach {
            val cacheBundle = HippyMap()
            cacheBundle.pushString(ProjectName, it.key)
            cacheBundle.pushString(Version, it.value)
            cacheBundle.pushString(KEY_TYPE, "h5")
            cacheBundleArray.pushMap(cacheBundle)
        }

        result.pushArray(CACHE_BUNDLE_ARRAY, cacheBundleArray)

        // For one asset project p at 1.0 and nothing cached, the reply is
        // {assetBundleArray:[{project:p, version:1.0, type:evvivo}], cacheBundleArray:[], code:0}.
        result.pushInt("code", 0)
        response.resolve(result)
    }

    @HippyMethod(name = "setEvvivoPackageUrls")
    fun setEvvivoPackageUrls(request: HippyMap, response: Promise) {
        val data = request.getMap("data")
        val urls = data?.getArray(PROJECT_URLS)
        val result = HippyMap()
        // A missing or empty urls array resolves with -100; otherwise each element is read as a
        // string.
        if (urls == null || urls.size() == 0) {
            LogUtil.i(TAG, "url is empty")
            result.pushInt("code", -100)
            response.resolve(result)
            return
        }
        // 网络请求下载
        val mList = mutableListOf<String>()
        for (index in 0 until urls.size()) {
            mList.add(urls.getString(index))
        }
        mList.forEach {
            LogUtil.i(TAG, "download $it")
        }
        // Code 0 is resolved as soon as preDownloadEvvivoBundle returns, so it confirms only that
        // the urls were handed over.
        PreDownloadEvvivoBundleManager.preDownloadEvvivoBundle(ArrayList(mList))
        result.pushInt("code", 0)
        response.resolve(result)
    }
}
