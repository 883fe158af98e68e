package app.context

import android.app.Application

/**
 * Holds the Application; init must run before applicationContext is read, or access throws.
 */
object AppContextHolder {
    lateinit var applicationContext: Application

    fun init(application: Application) {
        this.applicationContext = application
    }
}
