/*
 * A StreamListener that ignores every callback, so requests run without tracking.
 */
package dns

import java.io.InputStream
import okhttp3.Call
import okhttp3.Request
import okhttp3.Response
import okio.Source

class NoOpListener : StreamListener {
    override fun onBytesWritten(byteSize: Long) {
    }

    override fun onBytesRead(byteSize: Long) {
    }

    override fun onStart(call: Call) {
    }

    override fun onEnd(call: Call) {
    }

    override fun onClose() {
    }

    override fun onResponse(call: Call, originRequest: Request, originResponse: Response) {
    }

    /**
     * Returns the given stream unchanged; source is not used.
     */
    override fun wrapSource(inputStream: InputStream, source: Source): InputStream =
        inputStream
}
