/*
 * Reads and writes integers in a private SharedPreferences file named after the package name plus
 * "_webview". Each call looks up the file again through the given context.
 */
package webview.prefs

import android.content.Context
import android.content.SharedPreferences

class WebViewPrefs {

    companion object WebViewPrefsHelper{

        private fun getWebViewPrefs(context: Context) : SharedPreferences {
            val appId = context.packageName
            return context.getSharedPreferences("${appId}_webview",Context.MODE_PRIVATE)
        }

        fun getInt3(context: Context,key:String):Int{
            // A missing key returns 0, which cannot be told apart from a stored 0.
            return getWebViewPrefs(context).getInt(key,0)
        }

        fun putInt2(context: Context,key: String,value:Int){
            // apply() writes to disk asynchronously, and the new value is visible to later reads
            // at once.
            getWebViewPrefs(context).edit().putInt(key,value).apply()
        }
    }
}
