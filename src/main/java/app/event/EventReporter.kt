package app.event

/**
 * 事件上报
 */
interface EventReporter {

    /**
     * 上报事件
     */
    fun reportEvent(event: String, params: Map<String, String>?)
}
