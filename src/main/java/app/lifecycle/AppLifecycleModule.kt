/*
 * Passes app foreground and background changes on to a list of observers, calling each one in list
 * order. The application argument is not handed to the observers.
 */
package app.lifecycle

import android.app.Application
import observer.LifecycleObserver2
import app.module.AppModuleBase
import listener.AppLifecycleListener

class AppLifecycleModule: AppModuleBase() {

    private val callbacks = ArrayList<LifecycleObserver2>()

    private val lifecycleCallback = object : AppLifecycleListener {
        override fun onEnterForeground(application: Application) {
            // The loop goes by index, so the size is read again on each step.
            for (i in callbacks.indices) {
                callbacks[i].onForeground()
            }
        }

        override fun onEnterBackground(application: Application) {
            for (i in callbacks.indices) {
                callbacks[i].onBackground()
            }
        }
    }

}
