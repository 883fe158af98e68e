/*
 * Creates a main-thread coroutine dispatcher once, when the object initializes, from a Handler
 * whose messages are asynchronous. asHandler picks how to build that Handler for the running API
 * level.
 */
package app.handler

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainDispatcherProvider {
    @JvmField
    val MainDispatcher: HandlerDispatcher? = try {
        Looper.getMainLooper().asHandler(async = true).asCoroutineDispatcher()
    } catch (e: Throwable) {
        // Any Throwable while building the Handler, such as a reflection failure, leaves the
        // dispatcher null.
        null
    }

    @VisibleForTesting
    @JvmStatic
    @SuppressLint("DiscouragedPrivateApi")
    public fun Looper.asHandler(async: Boolean): Handler {
        if (!async) return Handler(this)
        // On API 28 and above, the static createAsync factory is called through reflection.
        if (Build.VERSION.SDK_INT >= 28) {
            val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return method.invoke(null, this) as Handler
        }
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                java.lang.Boolean.TYPE
            )
        } catch (e: NoSuchMethodException) {
            // Hidden constructor absent. Fall back to non-async handler.
            return Handler(this)
        }
        // The arguments are the looper, no callback, and async set to true.
        return constructor.newInstance(this, null, true)
    }
}
