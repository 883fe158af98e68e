/*
 * Callback that receives a byte array together with an identifier string.
 */
package app.model4

interface AudioDataListener {
    fun onData(data: ByteArray, identifier: String)
}
