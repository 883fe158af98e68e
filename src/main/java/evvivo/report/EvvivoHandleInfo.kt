/*
 * Pairs a Hippy request map with a Hippy promise as one value.
 */
package evvivo.report

import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise

data class EvvivoHandleInfo(val request: HippyMap, val promise: Promise)
