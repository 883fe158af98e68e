package app.event

/**
 * 事件出口
 */
interface EventSink {

    /**
     * 上报事件
     */
    fun onEvent(event: String, params: Map<String, String>?)
}
