/*
 * A single instance, created with the companion, answers getBaseDir by asking the app context
 * again on every call.
 */
package env

import app.context.AppContext

/** The app's environment as its resource downloads see it: the base directory their files go under
 * (the app's external files folder, or its internal one when there is no external storage). */
class AppEnvironment private constructor() {

    fun getBaseDir(): String {
        val context = AppContext.getAppContext()
        // getExternalFilesDir returns null when shared storage is unavailable, and the elvis
        // operator then falls back to filesDir.
        return (context.getExternalFilesDir(null) ?: context.filesDir).absolutePath
    }

    companion object {
        private val instance = AppEnvironment()

        @JvmStatic
        fun getInstance(): AppEnvironment = instance
    }
}
