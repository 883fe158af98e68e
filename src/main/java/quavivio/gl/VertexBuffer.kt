/*
 * Holds eight floats (four x,y vertices) in a direct, native-order buffer that GL reads as a
 * two-component float attribute. updateVertices overwrites the floats from the start, and
 * enableAttribute points an attribute location at them.
 */
package quavivio.gl

import android.opengl.GLES20
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

class VertexBuffer {
    val vertices = FloatArray(8)
    var vertexBuffer: FloatBuffer = ByteBuffer.allocateDirect(vertices.size * 4).order(ByteOrder.nativeOrder())
        .asFloatBuffer().put(vertices)

    fun updateVertices(array: FloatArray) {
        vertexBuffer.position(0) // Reset position before update
        // The array may hold at most 8 floats, or put throws BufferOverflowException.
        vertexBuffer.put(array)
    }

    fun enableAttribute(attributeLocation: Int) {
        vertexBuffer.position(0) // Reset position before enabling
        GLES20.glVertexAttribPointer(attributeLocation, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer)
        GLES20.glEnableVertexAttribArray(attributeLocation)
    }
}
