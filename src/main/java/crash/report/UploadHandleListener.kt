/*
 * Implements UploadListener by logging upload callbacks under one tag, without changing any state.
 * onProgress logs the text onUploadStart with only the request key, while onUploadEnd logs the
 * keys, the sent and received counts, the result and the error message.
 */
package crash.report

import android.util.Log
import app.upload2.UploadListener

object UploadHandleListener : UploadListener {

    override fun onProgress(requestKey: Int) {
        Log.i(
            TAG, "onUploadStart " +
                    "requestKey $requestKey"
        )
    }

    override fun onUploadEnd(
        requestKey: Int,
        responseKey: Int,
        sended: Long,
        recevied: Long,
        result: Boolean,
        exMsg: String
    ) {
        Log.i(
            TAG, "onUploadEnd " +
                    "requestKey $requestKey, " +
            "responseKey = $responseKey" +
                    " sended = $sended, " +
            "recevied = $recevied, " +
            "result = $result, " +
            "exMsg = $exMsg"
        )
    }

    private const val TAG = "UploadHandleListener"
}
