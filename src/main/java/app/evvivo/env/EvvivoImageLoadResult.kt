package app.evvivo.env

/**
 * Description: hippy图片加载结果
 */
data class EvvivoImageLoadResult(
        val url: String?,
        val loadTime: Long,
        val message: String?,
        val errorCode: Int,
        val viewHeight: Int? = 0,
        val viewWidth: Int? = 0
)
