/*
 * Answers connectivity and screen-size questions from a Context, turning lookup failures into a
 * logged null or false instead of an exception.
 */
package app.lyric2

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkInfo

import com.tencent.component.utils.LogUtil

object NetworkUtil {


    fun isNetworkConnected(context: Context?): Boolean {
        // Returns false when the context is null, when the lookup fails, or when no network is
        // active.
        return getActiveNetworkInfo2(context)?.isConnected ?: false
    }


    @SuppressLint("MissingPermission")
    fun getActiveNetworkInfo2(context: Context?): NetworkInfo? {
        return try {
            // A null context makes the cast to the non-null ConnectivityManager type throw, and
            // the catch below turns that into null.
            val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.activeNetworkInfo
        } catch (e: Throwable) {
            LogUtil.e("NetworkUtil", "fail to get active network info", e)
            null
        }
    }

    /**
     * A large or extra-large screen counts as a tablet.
     */
    @JvmStatic
    fun isTablet(context: Context): Boolean {
        // Size classes are ordered small, normal, large, extra-large, so >= LARGE covers the last
        // two; an undefined size of 0 does not count as a tablet.
        val size = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }
}
