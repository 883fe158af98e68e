/*
 * Converts dp to pixels and reads the screen height and width from display metrics. Each helper
 * uses the resources of a weakly held or given context, and falls back to Resources.getSystem()
 * when that context is null or has been collected.
 */
package app.support

import android.content.Context
import android.content.res.Resources
import java.lang.ref.WeakReference

class SizeUtils {


    companion object {

        private val TAG = "SizeUtils"

        private var contextRef: WeakReference<Context?> = WeakReference(null)

        fun dpToPx(dpValue: Float): Int {

            val resources = contextRef.get()?.resources ?: Resources.getSystem()

            val scale: Float = resources.displayMetrics.density

            // Adding 0.5 before truncating rounds to the nearest pixel, so 10 dp at density 2.75
            // gives 27.5 + 0.5, which is 28 px.
            return (dpValue * scale + 0.5f).toInt()
        }

        fun getDefaultScreenHeight(): Int {
            return getScreenHeight(contextRef.get())
        }

        fun getScreenHeight(context: Context?): Int {
            val resources = context?.resources ?: Resources.getSystem()
            return resources.displayMetrics.heightPixels
        }

        fun getDefaultScreenWidth(): Int {
            return getScreenWidth(contextRef.get())
        }

        fun getScreenWidth(context: Context?): Int {
            val resources = context?.resources ?: Resources.getSystem()
            return resources.displayMetrics.widthPixels
        }
    }
}
