/*
 * Sends a timed log body to WnsLogReporter off the caller's thread: scheduleSend runs the send on
 * the pool held in d_2.d when that is non-null, and otherwise posts it to the business handler.
 */
package app.webview2;

import com.tencent.component.utils.LogUtil;
import com.tencent.threadpool.d_2;

import app.util2.HandlerHolder;
import report.WnsLogReporter;

public class AISeeReporter {

    public static void scheduleSend(long time, String body) {
        Runnable task = () -> sendLogInternal(time, body);
        d_2 pool = d_2.d;

        if (pool != null) {
            pool.execute(task);
        } else {
            HandlerHolder.getBusinessHandler().post(task);
        }
    }

    public static void sendLogToWns(long time, String body) {
        LogUtil.i("AISeeReport", "sendLogToWns, time: " + time);
        WnsLogReporter.getInstance().reportLog(time, body);
    }

    public static void sendLogInternal(long time, String body) {
        sendLogToWns(time, body);
    }
}
