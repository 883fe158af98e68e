/*
 * Holds one project's performance report: engine mode, total time, script version, asset and
 * preload flags, and timing events in a string-keyed map.
 */
package evvivo.report

import com.lordaren.modular.common.telriren.EvvivoBusinessBundleInfo

data class TelriRenPerformanceReportData(
	val reportType: Int,
	val projectName: String,
	val engineMode: EvvivoBusinessBundleInfo.EngineMode,
	val totalTime: Long,
	val jsVersion: String,
	val isAssetFile: Boolean,
	val loaderEvent: HashMap<String, PerformanceEvent>,
	val isPreload: Boolean
) {
	companion object
}
