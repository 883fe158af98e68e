/*
 * Callback for poor-network changes, which may be invoked from any thread.
 */
package app.network2

import androidx.annotation.AnyThread

interface PoorNetworkListener {

    @AnyThread
    fun onNetworkPoor(isPoor: Boolean)
}
