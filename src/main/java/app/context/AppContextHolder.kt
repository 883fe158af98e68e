/*
 * Holds the Application in a process-wide singleton; init must run before any getter, because
 * reading the lateinit property earlier throws UninitializedPropertyAccessException.
 */
package app.context

import android.app.Application
import android.content.Context

object AppContextHolder {
    @JvmStatic
    lateinit var applicationContext: Application

    @JvmStatic
    fun init(application: Application) {
        this.applicationContext = application
    }

    @JvmStatic
    fun getContext(): Context = applicationContext

    fun getApplication(): Application = applicationContext
}
