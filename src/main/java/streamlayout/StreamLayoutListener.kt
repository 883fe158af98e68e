/*
 * Callbacks for one stream, keyed by streamId: load start, success, failure and release, plus
 * layout, loading-state, raw data and size changes.
 */
package streamlayout

import com.lordaren.karaoke.lib_stream_api.TXLayoutData

interface StreamLayoutListener {
    fun onLayoutUpdated(streamId: String, layoutData: TXLayoutData)
    fun onLoadStart(streamId: String)
    fun onLoadSuccess(streamId: String)
    fun onLoadFailed(streamId: String)
    fun onRelease(streamId: String)
    fun onLoadingChanged(streamId: String, isLoading: Boolean, isReplay: Boolean)
    fun onDataLoaded(streamId: String, data: ByteArray)
    fun onSizeChanged(streamId: String, width: Int, height: Int)
}
