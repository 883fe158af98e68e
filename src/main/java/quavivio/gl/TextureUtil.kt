/*
 * Uploads a bitmap into a new GL 2D texture with mipmaps, linear magnification and trilinear
 * minification, and returns the texture id. It returns 0 when no id could be generated or the
 * bitmap is null or recycled. Like any GLES20 call, it needs a current GL context on the calling
 * thread.
 */
package quavivio.gl

import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLUtils

object TextureUtil {

    fun createTexture(bitmap: Bitmap?): Int {
        val textures = IntArray(1)
        GLES20.glGenTextures(1, textures, 0)
        if (textures[0] == 0) {
            return 0
        }
        if (bitmap == null) {
            GLES20.glDeleteTextures(1, textures, 0)
            return 0
        }
        if (bitmap.isRecycled) {
            Logger.error("TextureUtil", "bitmap isRecycled")
            return 0
        }

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0])

        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR_MIPMAP_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
        GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D)
        // Unbinding afterwards keeps later texture calls from changing this texture.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        return textures[0]

    }
}
