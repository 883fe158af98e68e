/*
 * Holds weak references to pending Runnables and to a Lifecycle; both start as null.
 */
package app.support

import androidx.lifecycle.Lifecycle
import java.lang.ref.WeakReference

class LifecycleTaskHolder {

    var pendingTasks: ArrayList<WeakReference<Runnable>>? = null
    var lifecycleRef: WeakReference<Lifecycle>? = null

}
