// Stand-in for the maker's web view SDK, which can't be had here: only the members the app calls.
package util

import android.content.Context

/**
 * Small integer settings of the web view layer, kept in its shared preferences.
 */
class PreferenceStore {
    companion object {
        private const val NAME = "webview_prefs"

        fun getInt(context: Context, key: String): Int =
            context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getInt(key, 0)

        fun putInt(context: Context, key: String, value: Int) {
            context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putInt(key, value).apply()
        }
    }
}
