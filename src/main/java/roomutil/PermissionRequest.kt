/*
 * Wraps a permission result callback with an optional main-thread timeout that complete cancels.
 */
package roomutil

import app.base.AppRuntime

/**
 * A room's pending permission request: the caller's action, whether the permission is a must, and
 * the time it may take. Past timeLeft (ms; -1 for no limit) onTimeout runs on the main thread,
 * unless complete came first.
 */
class PermissionRequest(
    private val action: (Boolean) -> Unit,
    val mustPermission: Boolean,
    val requestCode: Int,
    val timeLeft: Long,
    private val onTimeout: () -> Unit
) {
    /**
     * One Runnable instance, so removeCallbacks in complete finds the same object that init
     * posted.
     */
    private val timeout = Runnable { onTimeout() }

    init {
        // A timeLeft of zero or less posts nothing, so onTimeout never runs by itself.
        if (timeLeft > 0) {
            AppRuntime.getMainHandler().postDelayed(timeout, timeLeft)
        }
    }

    fun complete(granted: Boolean) {
        AppRuntime.getMainHandler().removeCallbacks(timeout)
        action(granted)
    }
}
