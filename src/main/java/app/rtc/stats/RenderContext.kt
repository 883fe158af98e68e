/*
 * Groups what rendering needs: a container ViewGroup, an Android Context and an OpenGL context
 * typed as Any. All three are optional and default to null.
 */
package app.rtc.stats

import android.content.Context
import android.view.ViewGroup

/**
 * @describe: 渲染上下文
 */
class RenderContext(
    val containerView: ViewGroup? = null, // 渲染画面的容器
    val context: Context? = null, // 上下文
    val eglContext: Any? = null //OpenGL渲染的上下文
)
{
    /**
     * Embeds each held object's own toString output.
     */
    override fun toString(): String {
        return "TMERTCRenderContext(" +
            "containerView=" + containerView + ", " +
            "context=" + context + ", " +
            "eglContext=" + eglContext + ")"
    }
}
