/*
 * Holds the settings for loading one evvivo bundle, mostly read from a url's query parameters.
 * parseUrl appends the current elapsed realtime to the url, requires the evvivo parameter, prefers
 * a saved pre-download version over the url's version, and writes the final url into the given
 * HippyMap. createFromUrl does the same with a fresh map. clone gives a shallow copy, while
 * copyFrom overwrites the url-derived fields of an existing instance.
 */
package com.lordaren.modular.common.telriren

import android.net.Uri
import android.os.SystemClock
import com.tencent.mtt.hippy.common.HippyMap
import com.lordaren.modular.common.telriren.business.PreDownloadEvvivoBundleManager
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

class EvvivoBusinessBundleInfo : Cloneable {
    companion object {
        /**
         * Falls back to defaultValue when the key is absent or when getQueryParameter throws, as
         * it does on an opaque uri, so callers always get a non-null string.
         */
        fun getQueryParam(uri: Uri, key: String, defaultValue: String): String {
            var result = defaultValue
            try {
                result = uri.getQueryParameter(key) ?: defaultValue
            } catch (e: java.lang.Exception) {

            }
            return result
        }

        fun parseUrl(url: String, params: HippyMap): EvvivoBusinessBundleInfo? {
            var targetUrl = url
            val now = SystemClock.elapsedRealtime()
            // Appended with '&', so with now as 12345 'a?evvivo=x' becomes
            // 'a?evvivo=x&currentTime=12345'; it is a query parameter only when the url already
            // has a query.
            targetUrl = "$targetUrl&currentTime=$now"
            val uri = Uri.parse(targetUrl)
            val projectName = getQueryParam(uri, "evvivo", "")
            // The evvivo query parameter names the project; without it the url is not treated as a
            // bundle and null is returned.
            if (projectName.isEmpty()) {
                return null
            }
            // Params is written only after the project check, so a null result leaves the map
            // untouched.
            params.pushString("url", targetUrl)
            // Any non-empty value, even 'false', turns this on; dev and useLocal use the same
            // presence test.
            val needPreRequestData = getQueryParam(uri, "preRequestCgi", "").isNotEmpty()
            val preDownLoadVersion =
                PreDownloadEvvivoBundleManager.getSavedVersion(projectName)
            // A non-empty saved pre-download version wins; otherwise the url's version parameter
            // is used, defaulting to empty.
            val version: String =
                if (preDownLoadVersion != null && preDownLoadVersion.isNotEmpty()) {
                    preDownLoadVersion
                } else {
                    getQueryParam(uri, "version", "")
                }
            val dev = getQueryParam(uri, "dev", "").isNotEmpty()
            val extra = getQueryParam(uri, "extra", "")
            val engineMode = EngineMode.TAG_NORMAL_ENGINE_MODE
            // True only when the parameter is missing or exactly 'true'; 'TRUE' or '1' give false.
            val createView = getQueryParam(uri, "createView", "true") == "true"
            val debugIP = getQueryParam(uri, "debugIp", "localhost")
            val debugPort = getQueryParam(uri, "debugPort", "38989")
            val useLocal = getQueryParam(uri, "useLocal", "").isNotEmpty()
            val bundleInfo = EvvivoBusinessBundleInfo(
                params, targetUrl, engineMode,
                projectName, version, needPreRequestData, 0, dev, extra, useLocal, now, createView,
                debugIP, debugPort
            )
            bundleInfo.prefetched = false
            return bundleInfo
        }

        fun createFromUrl(url: String): EvvivoBusinessBundleInfo? {
            return parseUrl(url, HippyMap())
        }
    }

    enum class EngineMode(private val mode: String) {
        TAG_NORMAL_ENGINE_MODE("normal"),
        TAG_SINGLE_ENGINE_MODE("single")
    }

    constructor()
    constructor(
        params: HippyMap,
        url: String,
        engineMode: EngineMode,
        projectName: String,
        version: String,
        needPreRequestData: Boolean,
        downloadErrorTimes: Int,
        dev: Boolean,
        extra: String,
        useLocal: Boolean,
        currentTime: Long,
        createView: Boolean,
        debugIP: String,
        debugPort: String
    ) {
        this.params = params
        bundleUrl = url
        this.engineMode = engineMode
        this.projectName = projectName
        this.version = version
        this.needPreRequestData = needPreRequestData
        this.downloadErrorTimes = downloadErrorTimes
        this.dev = dev
        this.extra = extra
        this.useLocal = useLocal
        this.currentTime = currentTime
        this.createView = createView
        this.debugIP = debugIP
        this.debugPort = debugPort
    }

    /**
     * Object.clone copies field by field, so the clone shares the original's params map.
     */
    public override fun clone(): EvvivoBusinessBundleInfo {
        return super.clone() as EvvivoBusinessBundleInfo
    }

    /**
     * Refills this instance's own params map rather than sharing the source's; created, loaded,
     * started, localPath, bundleType, bundleName, checksum, prefetched, isReported and isPreloaded
     * keep their current values.
     */
    fun copyFrom(evvivoBusinessBundleInfo: EvvivoBusinessBundleInfo) {
        params.clear()
        params.pushAll(evvivoBusinessBundleInfo.params)
        bundleUrl = evvivoBusinessBundleInfo.bundleUrl
        projectName = evvivoBusinessBundleInfo.projectName
        version = evvivoBusinessBundleInfo.version
        engineMode = evvivoBusinessBundleInfo.engineMode
        needPreRequestData = evvivoBusinessBundleInfo.needPreRequestData
        downloadErrorTimes = evvivoBusinessBundleInfo.downloadErrorTimes
        dev = evvivoBusinessBundleInfo.dev
        extra = evvivoBusinessBundleInfo.extra
        useLocal = evvivoBusinessBundleInfo.useLocal
        currentTime = evvivoBusinessBundleInfo.currentTime
        createView = evvivoBusinessBundleInfo.createView
        debugIP = evvivoBusinessBundleInfo.debugIP
        debugPort = evvivoBusinessBundleInfo.debugPort
    }

    /**
     * Leaves out engineMode, debugIP, debugPort and the state flags; describe drops params and
     * adds engineMode.
     */
    override fun toString(): String {
        return "EvvivoBusinessBundleInfo(" +
                "params=$params" +
                ", url='$bundleUrl'" +
                ", projectName='$projectName'" +
                ", version='$version'" +
                ", needPreRequestData=$needPreRequestData" +
                ", downloadErrorTimes=$downloadErrorTimes" +
                ", dev=$dev" +
                ", extra='$extra'" +
                ", useLocal=$useLocal" +
                ", currentTime=$currentTime" +
                ", createView=$createView" +
                ")"
    }

    fun describe(): String {
        return "EvvivoBusinessBundleInfo(" +
                "projectName='$projectName'" +
                ", engineMode='$engineMode'" +
                ", url='$bundleUrl'" +
                ", version='$version'" +
                ", needPreRequestData=$needPreRequestData" +
                ", downloadErrorTimes=$downloadErrorTimes" +
                ", dev=$dev" +
                ", extra='$extra'" +
                ", useLocal=$useLocal" +
                ", currentTime=$currentTime" +
                ", createView=$createView" +
                ")"
    }

    var params = HippyMap()
    var bundleUrl = ""
    var created = false
    var loaded = false
    var started = false
    var engineMode =
        EngineMode.TAG_SINGLE_ENGINE_MODE
    var projectName = ""
    var version = ""
    var localPath = ""
    var bundleType = "evvivo"
    var bundleName = ""
    var checksum = ""
    var needPreRequestData = false
    var downloadErrorTimes = 0
    var debugIP = ""
    var debugPort = ""
    var dev = false
    var useLocal = false
    var prefetched = false
    var extra = ""
    var currentTime: Long = 0
    var createView = false
    var isReported = false
    var isPreloaded = false
}
