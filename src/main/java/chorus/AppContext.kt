/*
 * mTime and switchDuration both read AppConfig.timeoutMs on every access, so they always match;
 * the fade is fixed at 200 ms.
 */
package chorus

import config.AppConfig

/**
 * The chorus core's timing, in ms: a turn is seen `mTime` ahead of its start (the look-ahead the
 * sing manager's turn check uses), play-time messages start `switchDuration` after a turn is taken,
 * and volumes fade over `volumeFadeDuration`.
 */
object AppContext {
    val mTime: Long
        get() = AppConfig.timeoutMs

    val switchDuration: Long
        get() = AppConfig.timeoutMs

    const val volumeFadeDuration = 200L
}
