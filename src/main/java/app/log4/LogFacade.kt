/*
 * Sends debug, info, warn and error calls to a replaceable LogProxy, which starts as a proxy
 * writing to android.util.Log. setProxy swaps the target under a class-level lock. Logging calls
 * read the volatile field without locking, so a swap takes effect on the next call from any
 * thread.
 */
package app.log4

class LogFacade {
    companion object{
        private val defaultProxy: LogProxy = object : LogProxy {
            override fun debug(tag: String, msg: String) {
                android.util.Log.d(tag, msg)
            }

            override fun info(tag: String, msg: String) {
                android.util.Log.i(tag, msg)
            }

            override fun warn(tag: String, msg: String) {
                android.util.Log.w(tag, msg)
            }

            override fun error(tag: String, msg: String) {
                android.util.Log.e(tag, msg)
            }

        }
        /**
         * Volatile so a proxy set on one thread is seen by logging calls on other threads without
         * taking the lock.
         */
        @Volatile
        private var proxy: LogProxy? = defaultProxy

        @JvmStatic
        fun debug(tag: String, msg: String) {
            getActiveProxy().debug(tag, msg)
        }

        @JvmStatic
        fun error(tag: String, msg: String) {
            getActiveProxy().error(tag, msg)
        }

        /**
         * Falls back to the Android logger if the field is ever null.
         */
        private fun getActiveProxy(): LogProxy {
            return proxy ?: defaultProxy
        }

        @JvmStatic
        fun info(tag: String, msg: String) {
            getActiveProxy().info(tag, msg)
        }

        @JvmStatic
        fun setProxy(proxy: LogProxy) {
            // Locking on the class object serialises writers only; readers rely on the volatile
            // field.
            synchronized(LogFacade::class.java) {
                LogFacade.proxy = proxy
            }
        }

        @JvmStatic
        fun warn(tag: String, msg: String) {
            getActiveProxy().warn(tag, msg)
        }
    }



}
