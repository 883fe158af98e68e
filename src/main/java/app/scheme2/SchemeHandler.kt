package app.scheme2

/**
 * Handler bound to one scheme; handle returns whether the parameters were processed.
 */
interface SchemeHandler {

    val scheme: String

    /**
     * 解析 scheme
     * @param parameter scheme 结构化数据
     * @return Boolean
     */
    fun handle(parameter: Map<String, String>): Boolean
}
