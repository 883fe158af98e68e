/*
 * Builds Beacon analytics events for Evvivo bundles (downloads, load results, exceptions, monitor
 * data, load speed and image loads) and sends them with BeaconManager.instance().report under
 * fixed event names. Each public method turns an EvvivoBusinessBundleInfo or a PerformanceEvent
 * into a String-to-String map, and most wrap that work in reportAndCatch so a failure is rethrown
 * in debug builds and only logged otherwise. The load result is reported from a coroutine started
 * by KaraokeCoroutinesManager.launch, so the caller returns before it is sent. Speed data flows in
 * a chain: reportEvvivoSpeed calls reportFirstFrame for report types 10 and 20, which calls
 * reportDataSpeed when a showDataTime record exists.
 */
package com.lordaren.town.evvivo

import com.tencent.component.utils.LogUtil
import com.tencent.framework.hippy.loader.EvvivoBusinessBundleInfo
import com.tencent.mtt.hippy.adapter.image.HippyDrawable
import com.lordaren.town.base.coroutine.KaraokeCoroutinesManager
import common.framework.hippy.loader.perf.report.PerformanceEvent
import common.app.core.runtime.AppRuntime
import common.app.core.image.LoadResult
import common.app.core.beacon.BeaconManager

/**
 * Holds no instance state, so every method is called on the companion, as in
 * EvvivoReporter.reportEvvivoLoadResult(code, info).
 */
class EvvivoReporter {
    companion object {
        private const val TAG = "EvvivoReporter"

        /**
         * 下载hippy
         * httpCode:http 错误码
         * code:文件错误码
         * downloadUrl:下载的路径
         * costTime:下载耗时毫秒级别
         */
        fun reportEvvivoDownloadBundle(
            evvivoBusinessBundleInfo: EvvivoBusinessBundleInfo, code: Int?, httpCode: Int?, downloadUrl: String?,
            costTime: Long?, reserved: Long?
        ) {
            reportAndCatch {
                val project = evvivoBusinessBundleInfo.projectName()
                val msg =
                    "evvivoDownloadBundleReport project = $project, code = $code, httpCode = $httpCode, downloadUrl = $downloadUrl, costTime = $costTime，type = ${evvivoBusinessBundleInfo.type()}"
                LogUtil.i(TAG, msg)

                val event = HashMap<String, String>()
                event["name"] = project
                // Kotlin's toString on a null Int? gives the text "null", so a missing httpCode,
                // code or costTime is sent as "null" rather than left out.
                event["httpCode"] = httpCode.toString()
                event["code"] = code.toString()
                // A null download URL is sent as an empty string, unlike the null numeric fields
                // above.
                event["url"] = downloadUrl ?: ""
                event["costTime"] = costTime.toString()
                event["type"] = evvivoBusinessBundleInfo.type()

                BeaconManager.instance().report("karaoke_evvivo_download", event)
            }
        }

        /**
         * 构建加载上报数据
         */
        private fun buildEventMap(code: Int, project: String): HashMap<String, String> {

            // Returns a new map on each call, so callers can add more keys with apply without
            // touching another event.
            return HashMap<String, String>().apply {
                put("project", project)
                put("code", code.toString())
            }
        }

        /**
         * 加载hippy工程上报结果
         */
        fun reportEvvivoLoadResult(code: Int, info: EvvivoBusinessBundleInfo?) {
            // With a null info, the event falls back to project "unknown" and an empty version.
            val project = info?.projectName()
            val version = info?.version()

            // This log runs on the caller's thread before the coroutine starts, so it appears even
            // if the report itself fails.
            LogUtil.i(TAG, "evvivoLoadResultReport code = $code, project = $project, version = $version")

            // The report is sent asynchronously, and the method returns before BeaconManager is
            // called.
            KaraokeCoroutinesManager.launch {
                reportAndCatch {
                    val event = buildEventMap(code, project ?: "unknown").apply {
                        put("version", version ?: "")
                    }

                    val beaconManager = BeaconManager.instance()
                    beaconManager.report("karaoke_evvivo_load", event)

                }
            }
        }

        /**
         * js错误，业务自带上报的标示
         */
        private const val KEY_ERROR_TYPE = "errorType"

        /**
         * 从hippy的异常处理接口上报异常
         */
        fun reportEvvivoException(project: EvvivoBusinessBundleInfo, nativeException: Boolean, e: Exception) {
            reportAndCatch {
                val projectName = project.projectName()

                val version = project.version()

                LogUtil.i(TAG, "reportEvvivoLoadResult projectName = $projectName, version = $version, nativeException = $nativeException")

                // Both the name and the version must be non-empty for an event to be sent;
                // otherwise only an error log with the bundle's toLogString is written.
                if (projectName.isNotEmpty() && version.isNotEmpty()) {
                    val event = HashMap<String, String>()
                    event["project"] = projectName
                    event["version"] = version
                    event["exception"] = e.message ?: ""
                    // A native exception is tagged -10002 and a JS exception -10001.
                    event[KEY_ERROR_TYPE] = if (nativeException) {
                        "-10002"
                    } else {
                        "-10001"
                    }
                    BeaconManager.instance().report("karaoke_evvivo_exception", event)
                } else {
                    LogUtil.e(TAG, "evvivo exception error, jsOrNativeError = $nativeException,  ${project.toLogString()}")
                }
            }
        }

        /**
         * 加载Hippy监控上报
         */
        fun reportEvvivoMonitorLoad(evvivoBusinessBundleInfo: EvvivoBusinessBundleInfo, eventData: HashMap<String, String>) {
            reportAndCatch {
                // Writes into the caller's map in place, overwriting any existing project or
                // jsVersion entry, and the caller still sees these keys after the call.
                eventData["project"] = evvivoBusinessBundleInfo.projectName()
                eventData["jsVersion"] = evvivoBusinessBundleInfo.version()
                val beaconManager = BeaconManager.instance()
                beaconManager.report("karaoke_monitor_load", eventData)
            }
        }

        /**
         * 启动Hippy监控上报
         */
        fun reportEvvivoMonitorEngine(evvivoBusinessBundleInfo: EvvivoBusinessBundleInfo, eventData: HashMap<String, String>) {
            reportAndCatch {
                // Same in-place change of the caller's map as reportEvvivoMonitorLoad, but sent
                // under karaoke_monitor_engine.
                eventData["project"] = evvivoBusinessBundleInfo.projectName()
                eventData["jsVersion"] = evvivoBusinessBundleInfo.version()
                val beaconManager = BeaconManager.instance()
                beaconManager.report("karaoke_monitor_engine", eventData)
            }
        }

        /**
         * 上报hippy速度
         */
        fun reportEvvivoSpeed(telriRenPerformanceReportData: PerformanceEvent) {
            val msg = "evvivoSpeedReport telriRenPerformanceReportData.reportType = ${telriRenPerformanceReportData.reportType()}"
            LogUtil.i(TAG, msg)
            // Only report types 10 and 20 lead to a report; any other type is just logged above.
            when (telriRenPerformanceReportData.reportType()) {
                //第一帧上报
                10,
                20,
                -> {
                    reportFirstFrame(telriRenPerformanceReportData)
                }
            }

        }

        /**
         * Second-stage speed report; it sends nothing unless createViewTime, showDataTime and
         * firstFrameTime are all recorded.
         */
        fun reportDataSpeed(telriRenPerformanceReportData: PerformanceEvent) {
            reportAndCatch {
                LogUtil.i(TAG, "dataSpeedReport")
                //没有创建view报错
                if (!telriRenPerformanceReportData.records().containsKey("createViewTime")) {
                    LogUtil.e(TAG, "no create view time!")
                    // Leaves only the reportAndCatch lambda, so no event is sent and no exception
                    // is raised.
                    return@reportAndCatch
                }

                // -1L marks a missing record or a null costTime, and the check below relies on it.
                val showDataTime =
                    telriRenPerformanceReportData.records()["showDataTime"]?.costTime()
                        ?: -1L
                val firstFrameTime =
                    telriRenPerformanceReportData.records()["firstFrameTime"]?.costTime()
                        ?: -1L

                // If either time is missing, the method ends without a report or a log.
                if (showDataTime != -1L && firstFrameTime != -1L) {
                    val event = HashMap<String, String>()
                    event["project"] = telriRenPerformanceReportData.project()
                    // The total is the larger of the two times. For example, showDataTime 800 and
                    // firstFrameTime 500 give "800", and equal values give firstFrameTime.
                    event["loadTotalTime"] =
                        if (showDataTime > firstFrameTime) showDataTime.toString() else firstFrameTime.toString()
                    event["showDataTime"] = showDataTime.toString()
                    event["firstFrameTime"] = firstFrameTime.toString()
                    // Missing stage records are sent as "-1" here, while reportFirstFrame sends
                    // "0" for the same keys.
                    event["engineTime"] =
                        telriRenPerformanceReportData.records()["createEngineTime"]?.costTime()?.toString()
                            ?: "-1"
                    event["downloadTime"] =
                        telriRenPerformanceReportData.records()["downloadBundleTime"]?.costTime()?.toString()
                            ?: "-1"
                    event["jsLoadTime"] =
                        telriRenPerformanceReportData.records()["firstLoadBundleTime"]?.costTime()
                            ?.toString() ?: "-1"
                    event["secondJsLoadTime"] =
                        telriRenPerformanceReportData.records()["secondLoadBundleTime"]?.costTime()
                            ?.toString() ?: "-1"
                    event["viewCreateTime"] =
                        telriRenPerformanceReportData.records()["createViewTime"]?.costTime()
                            ?.toString() ?: "-1"
                    event["jsVersion"] = telriRenPerformanceReportData.jsVersion()
                    event["isAssetFile"] = telriRenPerformanceReportData.isAssetFile().toString()
                    BeaconManager.instance().report("karaoke_evvivo_data_speed", event)
                }
            }
        }


        /**
         * First-frame report; unlike reportDataSpeed, its total comes straight from totalTime()
         * and it sends even when stage records are missing.
         */
        fun reportFirstFrame(telriRenPerformanceReportData: PerformanceEvent) {
            reportAndCatch {
                LogUtil.i(TAG, "firstFrameReport")
                val event = HashMap<String, String>()
                event["project"] = telriRenPerformanceReportData.project()
                // Each missing stage record below defaults to "0", so a stage that was absent
                // looks the same as one that took zero time.
                event["loadTotalTime"] = telriRenPerformanceReportData.totalTime().toString()
                event["engineTime"] =
                    telriRenPerformanceReportData.records()["createEngineTime"]?.costTime()?.toString()
                        ?: "0"
                event["downloadTime"] =
                    telriRenPerformanceReportData.records()["downloadBundleTime"]?.costTime()?.toString()
                        ?: "0"
                event["jsLoadTime"] =
                    telriRenPerformanceReportData.records()["firstLoadBundleTime"]?.costTime()?.toString()
                        ?: "0"

                // "1" only when the first load record exists and its isLoadCacheCode is true; a
                // missing record gives "0".
                event["isLoadCacheCode"] =
                    if (telriRenPerformanceReportData.records()["firstLoadBundleTime"]?.isLoadCacheCode() == true) "1" else "0"

                event["secondJsLoadTime"] =
                    telriRenPerformanceReportData.records()["secondLoadBundleTime"]?.costTime()?.toString()
                        ?: "0"
                // Same rule for the second bundle load.
                event["isLoadCacheCodeSecond"] =
                    if (telriRenPerformanceReportData.records()["secondLoadBundleTime"]?.isLoadCacheCode() == true) "1" else "0"

                event["viewCreateTime"] =
                    telriRenPerformanceReportData.records()["createViewTime"]?.costTime()?.toString()
                        ?: "0"

                event["jsVersion"] = telriRenPerformanceReportData.jsVersion()

                event["isAssetFile"] = telriRenPerformanceReportData.isAssetFile().toString()

                LogUtil.i(TAG, "beaconReportData = $event")
                val beaconManager = BeaconManager.instance()
                beaconManager.report("karaoke_evvivo_speed", event)

                // The second-stage report runs only after karaoke_evvivo_speed has been sent, and
                // inside the same catch, so a failure in it cannot stop the first-frame event.
                if (telriRenPerformanceReportData.records().containsKey("showDataTime")) {
                    // reportDataSpeed wraps its body in its own reportAndCatch, so in release
                    // builds its failures are logged there and do not reach this block.
                    LogUtil.e(TAG, "there is VIEW_TO_SHOW_DATA time")
                    //有第二阶段汇报
                    reportDataSpeed(telriRenPerformanceReportData)
                }
            }
        }

        /**
         * 上报hippy图片加载结果
         */
        fun reportEvvivoImage(drawable: HippyDrawable?, project: EvvivoBusinessBundleInfo, loadResult: LoadResult) {
            reportAndCatch {
                // The detailed load log is written only in debug builds.
                if (AppRuntime.instance().isDebug()) {
                    LogUtil.i(TAG, "reportEvvivoImage project name = ${project.projectName()}, loadResult = ${loadResult.costTime()} ${loadResult.url()} ${loadResult.message()} ${loadResult.code()}")
                }

                // A load counts as a success only when a drawable was returned and the result code
                // is 0; a drawable with a non-zero code is still a failure.
                val isSuccess = drawable != null // 成功结果判断drawable非空
                        && (loadResult.code() == 0) // 加载结果返回码为0

                if (!AppRuntime.instance().isDebug()) {
                    // In release builds a successful load leaves the block early unless
                    // Math.random() returns 0.01 or less, which happens about once in a hundred
                    // calls.
                    if (isSuccess && Math.random() > 0.01) {
                        return@reportAndCatch
                    }
                }
            }
        }

        /**
         * 执行上报，Debug包直接抛出异常，否则只记录日志
         */
        private fun reportAndCatch(action: () -> Unit) {
            // Catches Throwable, so Errors as well as Exceptions are rethrown in debug builds or
            // logged with their stack trace in release builds. A return@reportAndCatch inside
            // action only ends the lambda.
            try {
                action()
            } catch (throwable: Throwable) {
                if (AppRuntime.instance().isDebug()) {
                    throw throwable
                } else {
                    LogUtil.e(TAG, "reportAndCatchEx:", throwable)
                }
            }
        }
    }
}
