/*
 * Callbacks for an OkHttp call's start, end, close, response and byte counts, plus wrapSource,
 * whose result replaces the response input stream.
 */
package dns

import java.io.InputStream
import okhttp3.Call
import okhttp3.Request
import okhttp3.Response
import okio.Source

interface StreamListener {
    fun onBytesWritten(byteSize: Long)
    fun onBytesRead(byteSize: Long)
    fun onStart(call: Call)
    fun onEnd(call: Call)
    fun onClose()
    fun onResponse(call: Call, originRequest: Request, originResponse: Response)
    fun wrapSource(inputStream: InputStream, source: Source): InputStream
}
