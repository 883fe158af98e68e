/*
 * Upload task on the WNS client for the current uid. After the post-upload reply arrives it
 * decodes the bytes into a QnuCommRsp and stores sUrl in uploadUrl for the listener to read. It
 * returns true only when decoding produced a response, even if sUrl is null.
 */
package upload

import account.AccountManager
import app.upload.UploadTask
import app.util.JceDecoder
import app.wns.WnsManager
import com.tencent.component.utils.LogUtil
import norrevex.QnuCommRsp

class KgDataSource : UploadTask(
    WnsManager.getWnsClient2(), "kg.qnu.webapp.preupload", "kg.qnu.webapp.postupload",
    AccountManager.get().currentUid.toLong()
) {
    private val TAG = "ServiceUploadKgImpl"
    var uploadUrl: String? = ""
        private set

    override fun processUploadPackageFinishRsp(data: ByteArray?): Boolean {
        LogUtil.i(TAG, "#livecover processUploadPackageFinishRsp " + data?.size)

        var rsp: QnuCommRsp? = null
        try {
            rsp = JceDecoder.decode<QnuCommRsp>(QnuCommRsp::class.java, data)

            uploadUrl = rsp?.sUrl

            LogUtil.d(TAG, "url: " + rsp?.sUrl)
        } catch (e: Exception) {
            LogUtil.e(TAG, "parse exception:$e")
            e.toString()
        }
        return rsp != null
    }

    override fun getControlInfoData(): ByteArray? {
        return "town".toByteArray()
    }
}
