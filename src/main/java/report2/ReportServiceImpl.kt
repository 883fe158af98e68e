/*
 * Forwards each call unchanged to the LogUtil method of the same name, with no filtering, so the
 * report module's lines go wherever LogUtil writes.
 */
package report2

import com.tencent.component.utils.LogUtil

/**
 * Writes the report module's log lines to the app log.
 */
class ReportServiceImpl : ReportService {
    override fun e(tag: String, message: String) {
        LogUtil.e(tag, message)
    }

    override fun i(tag: String, message: String) {
        LogUtil.i(tag, message)
    }

    override fun w(tag: String, message: String) {
        LogUtil.w(tag, message)
    }
}
