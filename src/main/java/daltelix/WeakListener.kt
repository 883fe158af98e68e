/*
 * Forwards both callbacks to a weakly held listener and drops them silently once that listener has
 * been garbage collected.
 */
package daltelix

import java.lang.ref.WeakReference

class WeakListener : ResCallback {
    private val listenerRef: WeakReference<ResCallback?>

    constructor(listener: ResCallback) {
        listenerRef = WeakReference<ResCallback?>(listener)
    }

    override fun onError(errorCode: Int) {
        // The reference is read once into a local, so the listener cannot vanish between the null
        // check and the call.
        val listener: ResCallback? = listenerRef.get()
        listener?.onError(errorCode)
    }

    override fun onSuccess(resPath: String) {
        val listener: ResCallback? = listenerRef.get()
        listener?.onSuccess(resPath)
    }
}
