/*
 * Turns the download callbacks for one patch into PatchManagerListener results. On success it
 * looks for the patch zip at the path EvvivoHelper builds from the project name and the old and
 * new versions. Success is reported only if that file is there; otherwise a failure asking for a
 * retry is sent.
 */
package evvivo.patch

import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.telriren.util.EvvivoHelper
import evvivo.download.DownloadCallback
import java.io.File

class EvvivoPatchDownloadResultListener (
    private val evvivoPatchInfo: EvvivoPatchInfo,
    private val evvivoPatchManagerListener : PatchManagerListener
) : DownloadCallback {
    private val tag = "EvvivoPatchDownloadResultListener"
    override fun onDownloadSuccess() {
        LogUtil.i(
            tag,
            "onDownloadSucess ${evvivoPatchInfo.projectName}"
        )
        val patchZipFile = File(
            EvvivoHelper.getPatchZipFullPath(evvivoPatchInfo.projectName, evvivoPatchInfo.oldVersion, evvivoPatchInfo.newVersion)
        )
        // A zero-length file counts as missing, so an empty download becomes a retryable failure,
        // not a success.
        if(patchZipFile.exists() && patchZipFile.length() > 0){
            evvivoPatchManagerListener.onPatchResult(true,false,evvivoPatchInfo)
        }else {
            LogUtil.e(tag, "patchZipFile empty: ${evvivoPatchInfo.projectName}")
            notifyResult(needRetry = true)
        }
    }

    override fun onDownloadFailed(code: Int?, message: String?) {
        LogUtil.e(
            tag,
            "onDownloadFailed project = ${evvivoPatchInfo.projectName}, code = $code, message = $message"
        )
        // Download failures are reported with needRetry false, unlike the empty-file case.
        notifyResult(false)
    }

    private fun notifyResult(needRetry:Boolean){
        evvivoPatchManagerListener.onPatchResult(false,needRetry,evvivoPatchInfo)
    }
}
