/*
 * Contract for starting and stopping audio capture, passing captured data to a listener and adding
 * or removing an error callback, each call taking a tag.
 */
package audiocapture

import app.audio.AudioDataListener
import anim.source.AnimResource

interface AudioCapture2 {
    fun startCapture(tag: String?)
    fun setDataListener(tag: String?, listener: AudioDataListener?)
    fun stopCapture(tag: String?)
    fun addErrorCallback(audioCaptureTag: String?, callback: AnimResource.ErrorListener?)
    fun removeErrorCallback(audioCaptureTag: String?)
}
