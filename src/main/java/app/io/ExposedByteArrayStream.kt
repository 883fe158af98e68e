/*
 * Lets callers read the stream's internal array without copying it.
 */
package app.io

import java.io.ByteArrayOutputStream

class ExposedByteArrayStream(size: Int) : ByteArrayOutputStream(size) {
    /**
     * The array can be longer than size(); only the first size() bytes hold written data.
     */
    val buffer: ByteArray get() = buf
}
