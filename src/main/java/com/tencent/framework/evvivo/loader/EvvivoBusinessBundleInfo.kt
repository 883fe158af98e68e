/*
 * Describes one business bundle to load and builds that description from a launch URL.
 * fromUrlWithParams parses the query string into a new instance. It prefers a non-empty version
 * from PreDownloadEvvivoBundleManager over the URL's own, and writes the stamped URL into the
 * caller's params map. Holders such as LoaderImageLoader refresh an instance in place with
 * copyFrom, which keeps the same params map object. clone gives a shallow copy whose params map is
 * shared with the original.
 */
package com.tencent.framework.evvivo.loader

import android.net.Uri
import android.os.SystemClock
import com.tencent.framework.evvivo.loader.business.PreDownloadEvvivoBundleManager
import com.tencent.mtt.hippy.common.HippyMap
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

/**
 * 业务Bundle资源
 */
class EvvivoBusinessBundleInfo : Cloneable {
  var params: HippyMap = HippyMap()
  var url = ""
  var moduleName = "evvivo"
  var channel = ""
  var autoLoad = false
  var projectName = ""
  var version = ""
  var isNeedPreRequestData = false
  var downloadErrorTimes = 0
  var isDev = false
  var extra = ""
  var isUseLocal = false
  /**
   * Set from SystemClock.elapsedRealtime when built from a URL, so it counts milliseconds since
   * boot, not wall-clock time.
   */
  var currentTime: Long = 0
  var isCreateView = false
  var debugIp = ""
  var debugPort = ""
  var bundleDir = ""
  var isCacheable = false
  /**
   * Defaults to single, but fromUrlWithParams always passes normal.
   */
  var engineMode = EngineMode.TAG_SINGLE_ENGINE_MODE
  var needReload = false
  var tag = ""
  var isUseCache = false

  /**
   * Object.clone copies field by field, so the clone and the original share one params HippyMap,
   * and a change made through either is seen by both.
   */
  public override fun clone(): EvvivoBusinessBundleInfo {
    return super.clone() as EvvivoBusinessBundleInfo
  }

  /**
   * Lists params but not engineMode; toDebugString does the opposite, leaving the possibly large
   * params map out.
   */
  public override fun toString(): String {
    return "EvvivoBusinessBundleInfo(params=$params, url='$url', projectName='$projectName', version='$version', needPreRequestData=$isNeedPreRequestData, downloadErrorTimes=$downloadErrorTimes, dev=$isDev, extra='$extra', useLocal=$isUseLocal, currentTime=$currentTime, createView=$isCreateView)"
  }

  fun toDebugString(): String {
    return "EvvivoBusinessBundleInfo(projectName='$projectName', engineMode='$engineMode', url='$url', version='$version', needPreRequestData=$isNeedPreRequestData, downloadErrorTimes=$downloadErrorTimes, dev=$isDev, extra='$extra', useLocal=$isUseLocal, currentTime=$currentTime, createView=$isCreateView)"
  }

  /**
   * Refills the existing params map instead of replacing the reference, so anyone holding this
   * object's map sees the new entries. Only the fields assigned below are copied; moduleName,
   * channel, autoLoad, bundleDir, isCacheable, needReload, tag and isUseCache keep their current
   * values.
   */
  fun copyFrom(evvivoBusinessBundleInfo: EvvivoBusinessBundleInfo) {
    params.clear()
    params.pushAll(evvivoBusinessBundleInfo.params)
    url = evvivoBusinessBundleInfo.url
    projectName = evvivoBusinessBundleInfo.projectName
    version = evvivoBusinessBundleInfo.version
    engineMode = evvivoBusinessBundleInfo.engineMode
    isNeedPreRequestData = evvivoBusinessBundleInfo.isNeedPreRequestData
    downloadErrorTimes = evvivoBusinessBundleInfo.downloadErrorTimes
    isDev = evvivoBusinessBundleInfo.isDev
    extra = evvivoBusinessBundleInfo.extra
    isUseLocal = evvivoBusinessBundleInfo.isUseLocal
    currentTime = evvivoBusinessBundleInfo.currentTime
    isCreateView = evvivoBusinessBundleInfo.isCreateView
    debugIp = evvivoBusinessBundleInfo.debugIp
    debugPort = evvivoBusinessBundleInfo.debugPort
  }

  enum class EngineMode(public val mode: String) {
    TAG_NORMAL_ENGINE_MODE("normal"), TAG_SINGLE_ENGINE_MODE("single");
  }

  constructor()

  /**
   * Stores the given params map itself, not a copy; fields outside this list keep their declared
   * defaults.
   */
  constructor(params: HippyMap, url: String, engineMode: EngineMode, projectName: String, version: String, needPreRequestData: Boolean, downloadErrorTimes: Int, isDev: Boolean, extra: String, useLocal: Boolean, currentTime: Long, createView: Boolean, debugIP: String, debugPort: String) {
    this.params = params
    this.url = url
    this.engineMode = engineMode
    this.projectName = projectName
    this.version = version
    this.isNeedPreRequestData = needPreRequestData
    this.downloadErrorTimes = downloadErrorTimes
    this.isDev = isDev
    this.extra = extra
    this.isUseLocal = useLocal
    this.currentTime = currentTime
    this.isCreateView = createView
    this.debugIp = debugIP
    this.debugPort = debugPort
  }

  companion object {
    /**
     * Uri.getQueryParameter throws for opaque URIs such as mailto:x, and the catch turns that into
     * the default. A key present with an empty value (key=) yields the empty string, not the
     * default.
     */
    fun getQueryParamOrDefault(uri: Uri, key: String, defaultValue: String): String {
      return try {
        uri.getQueryParameter(key) ?: defaultValue
      } catch (e: Exception) {
        defaultValue
      }
    }

    public fun fromUrl(url: String): EvvivoBusinessBundleInfo? {
      return fromUrlWithParams(url, HippyMap())
    }

    public fun fromUrlWithParams(url: String, params: HippyMap): EvvivoBusinessBundleInfo? {
      val now = SystemClock.elapsedRealtime()
      // The timestamp is joined with '&', so it extends an existing query string, and the same
      // value is stored as currentTime. With no query, the "evvivo" lookup below returns empty and
      // null is returned.
      val loaderUrl = "$url&currentTime=$now"
      val uri = Uri.parse(loaderUrl)
      val loadPath = getQueryParamOrDefault(uri, "evvivo", "")
      /**
       * path至少需要一个，否则没有需要加载的目标
       */
      if (loadPath.isEmpty()) {
        return null
      }
      // The caller's map is modified and also becomes the new info's params, so both see the url
      // entry.
      params.pushString("url", loaderUrl)
      var needPreRequestData = false
      val preRequestData = getQueryParamOrDefault(uri, "preRequestCgi", "")
      if (preRequestData.length > 0) {
        needPreRequestData = true
      }
      val cachedVersion = PreDownloadEvvivoBundleManager.getCachedVersion(loadPath)
      // Example: for ?evvivo=home&version=3 with no cached version for home, version is 3. A
      // non-empty cached version wins over the URL.
      val version = if (cachedVersion.isNullOrEmpty()) getQueryParamOrDefault(uri, "version", "") else cachedVersion
      // Any non-empty value counts as true, so dev=false still enables it; useLocal below works
      // the same way.
      val isDev = getQueryParamOrDefault(uri, "dev", "").length > 0
      val extra = getQueryParamOrDefault(uri, "extra", "")
      val engineMode = EngineMode.TAG_NORMAL_ENGINE_MODE
      // Only the exact text true enables it. A missing key defaults to true, but createView= or
      // createView=1 gives false.
      val createView = getQueryParamOrDefault(uri, "createView", "true") == "true"
      val debugIp = getQueryParamOrDefault(uri, "debugIp", "localhost")
      val debugPort = getQueryParamOrDefault(uri, "debugPort", "38989")
      val useLocal = getQueryParamOrDefault(uri, "useLocal", "").length > 0
      val info = EvvivoBusinessBundleInfo(params, loaderUrl, engineMode, loadPath, version, needPreRequestData, 0, isDev, extra, useLocal, now, createView, debugIp, debugPort)
      info.isUseCache = false
      return info
    }
  }
}
