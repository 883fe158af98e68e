/*
 * Builds string-keyed parameter maps from bundle info, performance timing data and image load
 * results, and hands each map to ReportManager2 under a fixed event name such as
 * karaoke_evvivo_speed or karaoke_monitor_load. The report-building bodies run inside
 * reportSafely. In release builds a failure while building or sending a report is logged and
 * swallowed; when DebugConfig reports a debug build it is rethrown. reportLoadResult alone moves
 * its work onto KaraokeCoroutinesManager, and the other methods run on the caller's thread.
 * reportSpeed routes timing data to reportFirstFrame, which chains into reportDataSpeed when a
 * showDataTime event exists.
 */
package com.lordaren.modular.component.evvivo

import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.adapter.image.HippyDrawable
import com.lordaren.modular.common.base.coroutine.KaraokeCoroutinesManager
import com.lordaren.modular.common.telriren.EvvivoBusinessBundleInfo
import app.evvivo.env.EvvivoImageLoadResult
import beacon.ReportManager2
import evvivo.report.TelriRenPerformanceReportData
import evvivo.report.PerformanceEvent
import debug.DebugConfig
import java.util.HashMap

/**
 * Reports Evvivo load, speed, download, exception, monitor and image events.
 * Exception error types: -10001 js error, -10002 native error.
 */
class EvvivoReporter {

    companion object {
        private const val TAG = "EvvivoReporter"

        /**
         * Returns a fresh map on each call, so callers can add keys such as version without
         * affecting any other report.
         */
        private fun buildParams(code: Int, project: String): HashMap<String, String> {
            val map = HashMap<String, String>()
            map["project"] = project
            map["code"] = code.toString()
            return map
        }

        /**
         * Logs synchronously, then builds and sends the report on KaraokeCoroutinesManager. A null
         * projectInfo still produces a report, with project "unknown" and an empty version.
         */
        fun reportLoadResult(code: Int, projectInfo: EvvivoBusinessBundleInfo?) {
            val projectName = projectInfo?.projectName
            val version = projectInfo?.version
            LogUtil.i(TAG, "evvivoLoadResultReport code = $code, project = $projectName, version = $version")

            KaraokeCoroutinesManager.submit {
                reportSafely {
                    val map: HashMap<String, String> = buildParams(code, projectName ?: "unknown")
                    map["version"] = version ?: ""
                    ReportManager2.getInstance().report("karaoke_evvivo_load", map)
                }
            }
        }

        /**
         * Only report types 10 and 20 are forwarded, and both go to reportFirstFrame; any other
         * value is logged and dropped. The toInt conversion here runs outside reportSafely.
         */
        fun reportSpeed(telriRenPerformanceReportData: TelriRenPerformanceReportData) {
            LogUtil.i(TAG, "evvivoSpeedReport telriRenPerformanceReportData.reportType = ${telriRenPerformanceReportData.reportType}")
            when (telriRenPerformanceReportData.reportType.toInt()) {
                10 -> {
                    reportFirstFrame(telriRenPerformanceReportData)
                }
                20 -> {
                    reportFirstFrame(telriRenPerformanceReportData)
                }
                else -> {
                }
            }
        }

        /**
         * Catches every Throwable thrown by reportAction. When DebugConfig says the build is
         * debug, it rethrows the Throwable to the caller; otherwise it only logs it, so the report
         * is lost without affecting the caller.
         */
        private fun reportSafely(reportAction: () -> Unit) {
            try {
                reportAction.invoke()
            } catch (e: Throwable) {
                if (DebugConfig.getInstance().isDebug) throw e
                LogUtil.e(TAG, "reportAndCatchEx:", e)
            }
        }

        /**
         * Sends karaoke_evvivo_data_speed only when loaderEvent contains createViewTime,
         * showDataTime and firstFrameTime; otherwise it returns without reporting. The remaining
         * optional stages fall back to -1, not to the 0 used by reportFirstFrame.
         */
        fun reportDataSpeed(telriRenPerformanceReportData: TelriRenPerformanceReportData) {
            reportSafely {
                LogUtil.i(TAG, "dataSpeedReport")
                if (!telriRenPerformanceReportData.loaderEvent.containsKey("createViewTime")) {
                    LogUtil.e(TAG, "no create view time!")
                    return@reportSafely
                }
                // -1 means the event is absent. An event whose own totalTime is -1 is treated the
                // same way and also suppresses the report.
                var showDataTime = -1L
                val showDataPerformanceEvent: PerformanceEvent? = telriRenPerformanceReportData.loaderEvent["showDataTime"]
                showDataPerformanceEvent?.let {
                    showDataTime = showDataPerformanceEvent.totalTime
                }

                var firstFrameTime = -1L
                val firstFrameSuccessPerformanceEvent: PerformanceEvent? = telriRenPerformanceReportData.loaderEvent["firstFrameTime"]
                firstFrameSuccessPerformanceEvent?.let {
                    firstFrameTime = firstFrameSuccessPerformanceEvent.totalTime
                }

                if (-1L == showDataTime || -1L == firstFrameTime) return@reportSafely

                val beaconReportData = HashMap<String, String>()
                beaconReportData["project"] = telriRenPerformanceReportData.projectName
                // loadTotalTime is the later of the two stages; for example, showDataTime 800 and
                // firstFrameTime 500 give "800". Equal values take firstFrameTime, which is the
                // same number.
                beaconReportData["loadTotalTime"] = if (showDataTime > firstFrameTime) showDataTime.toString() else firstFrameTime.toString()
                beaconReportData["showDataTime"] = showDataTime.toString()
                beaconReportData["firstFrameTime"] = firstFrameTime.toString()

                val engineCreateTime: PerformanceEvent? = telriRenPerformanceReportData.loaderEvent["createEngineTime"]
                beaconReportData["engineTime"] = (engineCreateTime?.totalTime ?: -1L).toString()
                val downLoadTime: PerformanceEvent? = telriRenPerformanceReportData.loaderEvent["downloadBundleTime"]
                beaconReportData["downloadTime"] = (downLoadTime?.totalTime ?: -1L).toString()
                val firstLoadBundleTime: PerformanceEvent? = telriRenPerformanceReportData.loaderEvent["firstLoadBundleTime"]
                beaconReportData["jsLoadTime"] = (firstLoadBundleTime?.totalTime ?: -1L).toString()
                val secondLoadBundleTime: PerformanceEvent? = telriRenPerformanceReportData.loaderEvent["secondLoadBundleTime"]
                beaconReportData["secondJsLoadTime"] = (secondLoadBundleTime?.totalTime ?: -1L).toString()
                val viewCreatedTime: PerformanceEvent? = telriRenPerformanceReportData.loaderEvent["createViewTime"]
                beaconReportData["viewCreateTime"] = (viewCreatedTime?.totalTime ?: -1L).toString()
                beaconReportData["jsVersion"] = telriRenPerformanceReportData.jsVersion
                beaconReportData["isAssetFile"] = telriRenPerformanceReportData.isAssetFile.toString()

                ReportManager2.getInstance().report("karaoke_evvivo_data_speed", beaconReportData)
            }
        }

        /**
         * Builds the karaoke_evvivo_speed report. Any missing stage event is reported as 0 rather
         * than skipped.
         */
        fun reportFirstFrame(telriRenPerformanceReportData: TelriRenPerformanceReportData) {
            reportSafely {
                LogUtil.i(TAG, "firstFrameReport")
                val beaconReportData = HashMap<String, String>()
                beaconReportData["project"] = telriRenPerformanceReportData.projectName
                // Unlike reportDataSpeed, the total comes straight from the data object's
                // totalTime and is not derived from the stage events.
                beaconReportData["loadTotalTime"] = telriRenPerformanceReportData.totalTime.toString()

                val engineCreatedTime: PerformanceEvent? = telriRenPerformanceReportData.loaderEvent["createEngineTime"]
                beaconReportData["engineTime"] = (engineCreatedTime?.totalTime ?: 0).toString()
                val downLoadTime: PerformanceEvent? = telriRenPerformanceReportData.loaderEvent["downloadBundleTime"]
                beaconReportData["downloadTime"] = (downLoadTime?.totalTime ?: 0).toString()

                val firstLoadBundleTime: PerformanceEvent? = telriRenPerformanceReportData.loaderEvent["firstLoadBundleTime"]
                beaconReportData["jsLoadTime"] = (firstLoadBundleTime?.totalTime ?: 0).toString()
                // "1" only when the first bundle-load event exists and its isCodeCache is true; a
                // missing event counts as "0".
                beaconReportData["isLoadCacheCode"] =
                    if (firstLoadBundleTime?.isCodeCache == true) { "1" } else { "0" }

                val secondLoadBundleTime: PerformanceEvent? = telriRenPerformanceReportData.loaderEvent["secondLoadBundleTime"]
                beaconReportData["secondJsLoadTime"] = (secondLoadBundleTime?.totalTime ?: 0).toString()
                beaconReportData["isLoadCacheCodeSecond"] =
                    if (secondLoadBundleTime?.isCodeCache == true) { "1" } else { "0" }

                val viewCreatedTime: PerformanceEvent? = telriRenPerformanceReportData.loaderEvent["createViewTime"]
                beaconReportData["viewCreateTime"] = (viewCreatedTime?.totalTime ?: 0).toString()
                beaconReportData["jsVersion"] = telriRenPerformanceReportData.jsVersion
                beaconReportData["isAssetFile"] = telriRenPerformanceReportData.isAssetFile.toString()
                LogUtil.i(TAG, "beaconReportData = $beaconReportData")

                // The speed report is sent before the optional data-speed report, so it goes out
                // whether or not the later step succeeds.
                ReportManager2.getInstance().report("karaoke_evvivo_speed", beaconReportData)

                // reportDataSpeed wraps itself in reportSafely, so in release builds a failure
                // there is caught inside it and does not reach this block.
                if (telriRenPerformanceReportData.loaderEvent.containsKey("showDataTime")) {
                    LogUtil.e(TAG, "there is VIEW_TO_SHOW_DATA time")
                    reportDataSpeed(telriRenPerformanceReportData)
                }
            }
        }

        /**
         * Nullable arguments are written through toString, so a null code, httpCode or costTime is
         * sent as the text "null", while a null downloadUrl becomes an empty string.
         */
        fun reportDownloadBundle(evvivoBusinessBundleInfo: EvvivoBusinessBundleInfo, code: Int?, httpCode: Int?, downloadUrl: String?, costTime: Long?, fileSize: Long?) {
            reportSafely {
                val projectName = evvivoBusinessBundleInfo.projectName
                LogUtil.i(
                    TAG,
                    "evvivoDownloadBundleReport project = $projectName, code = $code, httpCode = $httpCode, downloadUrl = $downloadUrl, costTime = $costTime，type = ${evvivoBusinessBundleInfo.bundleType}"
                )
                val map = HashMap<String, String>()
                map["name"] = projectName
                map["httpCode"] = httpCode.toString()
                map["code"] = code.toString()
                map["url"] = downloadUrl.orEmpty()
                map["costTime"] = costTime.toString()
                map["type"] = evvivoBusinessBundleInfo.bundleType
                ReportManager2.getInstance().report("karaoke_evvivo_download", map)
            }
        }

        /**
         * Builds the karaoke_evvivo_exception report, with nativeException choosing the error
         * type.
         */
        fun reportException(project: EvvivoBusinessBundleInfo, nativeException: Boolean, e: Exception) {
            reportSafely {
                val projectName = project.projectName
                val version = project.version
                LogUtil.i(
                    TAG,
                    "reportEvvivoLoadResult projectName = $projectName, version = $version, nativeException = $nativeException"
                )
                // Reports only when both the project name and the version are non-empty; otherwise
                // it just logs the bundle's describe output with the error kind.
                if (projectName.isNotEmpty() && version.isNotEmpty()) {
                    val map = HashMap<String, String>()
                    map["project"] = projectName
                    map["version"] = version
                    // A null exception message is sent as an empty string.
                    map["exception"] = e.message ?: ""
                    map["errorType"] = if (nativeException) "-10002" else "-10001"
                    ReportManager2.getInstance().report("karaoke_evvivo_exception", map)
                } else {
                    LogUtil.e(TAG, "evvivo exception error, jsOrNativeError = $nativeException, " +
                            " ${project.describe()}")
                }
            }
        }

        /**
         * Writes project and jsVersion into the caller's own map, overwriting any values already
         * under those keys, and then sends that same map; the caller still sees these changes
         * afterwards.
         */
        fun reportMonitorEngine(evvivoBusinessBundleInfo: EvvivoBusinessBundleInfo, eventData: HashMap<String, String>) {
            reportSafely {
                eventData["project"] = evvivoBusinessBundleInfo.projectName
                eventData["jsVersion"] = evvivoBusinessBundleInfo.version
                ReportManager2.getInstance().report("karaoke_monitor_engine", eventData)
            }
        }

        /**
         * Works the same way as reportMonitorEngine but reports under karaoke_monitor_load; the
         * caller's map is likewise modified in place.
         */
        fun reportMonitorLoad(evvivoBusinessBundleInfo: EvvivoBusinessBundleInfo, eventData: HashMap<String, String>) {
            reportSafely {
                eventData["project"] = evvivoBusinessBundleInfo.projectName
                eventData["jsVersion"] = evvivoBusinessBundleInfo.version
                ReportManager2.getInstance().report("karaoke_monitor_load", eventData)
            }
        }

        fun reportImage(drawable: HippyDrawable?, project: EvvivoBusinessBundleInfo, loadResult: EvvivoImageLoadResult) {
            reportSafely {
                // Image load details are logged only in debug builds; release builds skip this
                // log.
                if (DebugConfig.getInstance().isDebug) {
                    LogUtil.i(
                        TAG,
                        "reportEvvivoImage project name = ${project.projectName}, " +
                                "loadResult = ${loadResult.url} ${loadResult.loadTime} ${loadResult.message} ${loadResult.errorCode}"
                    )
                }

                // Success needs both a non-null drawable and errorCode 0, so a drawable that
                // arrives with a nonzero error code still counts as a failure.
                val success = (drawable != null) && (loadResult.errorCode == 0)

                if (!DebugConfig.getInstance().isDebug && success) {
                    // A sample value is drawn but not used
                    Math.random()
                }
            }
        }
    }
}
