/*
 * Opens the private app_preferences file through AppContextHolder's context on every call instead
 * of holding a reference.
 */
package preferences

import android.content.Context
import android.content.SharedPreferences
import app.context.AppContextHolder

/**
 * The app's own preference file.
 */
object AppPreferences {
    fun getPreferences(): SharedPreferences =
        AppContextHolder.getContext().getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
}
