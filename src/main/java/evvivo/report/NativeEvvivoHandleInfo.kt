/*
 * Bundles an event name and data map with an optional array of project names.
 */
package evvivo.report

import com.tencent.mtt.hippy.common.HippyArray
import com.tencent.mtt.hippy.common.HippyMap

data class NativeEvvivoHandleInfo(
	var toProjectNameArray: HippyArray?,
	var eventName: String,
	var dataMap: HippyMap
)
