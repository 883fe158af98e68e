/*
 * Callbacks for a resource load: start, end, loading state, success, size and raw bytes.
 */
package app.render

interface ResourceLoadListener {
    fun onLoadStart()

    fun onLoadEnd()

    fun onLoadingChanged(loading: Boolean)

    fun onSuccess()

    fun onSizeChanged(width: Int, height: Int)

    fun onLoadData(url: String, data: ByteArray)
}
