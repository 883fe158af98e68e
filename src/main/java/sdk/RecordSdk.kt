/*
 * Holds the application context that the recorder SDK works in.
 */
package sdk

import android.content.Context

/**
 * The recorder SDK's setup: the application context it works in, given before a recorder is built.
 */
object RecordSdk {
    @JvmStatic
    var context: Context? = null
        private set

    @JvmStatic
    fun init(context: Context?) {
        // A null context leaves any earlier one in place; otherwise only the application context
        // is kept.
        if (context != null) {
            this.context = context.applicationContext
        }
    }
}
