/*
 * Holds one download request: url, project, version, type, error count, optional promise and
 * optional flags.
 */
package evvivo.patch

import com.tencent.mtt.hippy.modules.Promise

data class DownloadInfo(
    val url: String,
    val project: String,
    val version: String,
    var type: String,
    var downloadErrorTimes: Int,
    val promise: Promise?,
    val wifiOnly: Boolean? = false,
    val needSpeedLimit:Boolean? = false,
)
