/*
 * Single callback that receives a nullable Bundle and a nullable byte buffer.
 */
package app.pritadex

import android.os.Bundle

interface PritaDex {
    fun onData(data: Bundle?, bizBuffer: ByteArray?)
}
