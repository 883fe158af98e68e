// Stand-in for the live SDK's log router: where the SDK would send its own log lines, the listener the
// app sets at start. Nothing here logs on its own (the SDK's engine is not here).
package txlog

object LogRouter {
    @JvmStatic
    var listener: LogRouterListener? = null

    interface LogRouterListener {
        fun error(tag: String?, msg: String?, throwable: Throwable?): Int

        fun error(tag: String?, msg: String?): Int

        fun info(tag: String?, msg: String?): Int
    }
}
