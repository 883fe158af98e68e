/*
 * Keeps edge-blur state for a mask plugin. startEdgeBlur records the flag and turns off GL depth
 * testing, so it needs a current GL context. updateMask stops early without decoder info or
 * frames, and reads the config's mask only after startEdgeBlur.
 */
package quavivio.mask

import android.opengl.GLES20
import quavivio.config.FrameConfig
import quavivio.gl.VertexBuffer

internal class MaskAnimController(
    private val plugin:MaskAnimPlugin
){
    private var edgeBlurState: EdgeBlurState? = null

    fun startEdgeBlur(edgeBlur:Boolean){
        edgeBlurState = EdgeBlurState(edgeBlur)
        GLES20.glDisable(GLES20.GL_DEPTH_TEST)
    }

    private var frameBuffer: VertexBuffer = VertexBuffer()
    private var cacheBuffer: VertexBuffer = VertexBuffer()

    fun updateMask(config: FrameConfig){
        val info = plugin.player().decoder()?.m()?:return

        if(info.frameCount() <= 0) return

        if(edgeBlurState != null){
            config.maskConfig()
        }
    }

    companion object
}
