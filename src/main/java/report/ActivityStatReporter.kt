/*
 * Times how long each activity is shown by pairing its resume with its stop. onResumed stores an
 * elapsedRealtime stamp for the activity. onStopped takes the stamp out and sends a page_stay
 * event with the stay in ms, the time since launch, the process name and the web view flag.
 */
package report

import android.app.Application
import android.os.SystemClock
import beacon.ReportManager2
import app.base.AppRuntime
import com.lordaren.modular.common.base.util.ProcessUtils
import com.lordaren.modular.component.framework.ui.BaseActivity
import java.util.WeakHashMap

/**
 * Page stats (the privacy task's activity callbacks): the time each page stays on screen, from its
 * resume to its stop, with the time since the launch was marked, reported to the beacon.
 */
object ActivityStatReporter {

    /**
     * Weak keys let a destroyed activity drop out even if onStopped never came. The lock guards
     * the map, which is not thread-safe by itself.
     */
    private val resumedAt = WeakHashMap<BaseActivity, Long>()

    @JvmStatic
    fun onResumed(application: Application, activity: BaseActivity) {
        synchronized(resumedAt) {
            // elapsedRealtime does not jump with wall clock changes, so a resume at 10000 and a
            // stop at 12500 report a stay of 2500.
            resumedAt[activity] = SystemClock.elapsedRealtime()
        }
    }

    /** A page that was never resumed has no stay to report. */
    @JvmStatic
    fun onStopped(application: Application, activity: BaseActivity, isWebViewProcess: Boolean) {
        // remove makes each resume count once: a second stop without a new resume finds nothing
        // and returns.
        val resumed = synchronized(resumedAt) { resumedAt.remove(activity) } ?: return
        ReportManager2.getInstance().report(
            "page_stay", mapOf(
                "page" to activity.javaClass.name,
                "stay" to (SystemClock.elapsedRealtime() - resumed).toString(),
                "since_launch" to AppRuntime.getElapsedSinceStart().toString(),
                "process" to ProcessUtils.getCurrentProcessName(application),
                "webview_process" to isWebViewProcess.toString()
            )
        )
    }
}
