/*
 * Both callbacks receive the Application, so listeners need no context of their own.
 */
package listener

import android.app.Application

/**
 * Told when the whole app comes to the foreground or goes to the background.
 */
interface AppLifecycleListener {
    fun onEnterForeground(application: Application)

    fun onEnterBackground(application: Application)
}
