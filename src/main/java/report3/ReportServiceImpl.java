/*
 * Exposes reporting to other modules through the report service interface, registered with the
 * router under /report/service; most calls forward to the report helpers, while init and
 * reportImmediate do nothing.
 */
package report3;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lordaren.modular.component.service.report.IReportService;

import java.util.Map;

import app.settings.ReportConfig;
import app.report.ReportManager2;
import op.ReportEventBuilder;
import rp.ReportDispatcher;
import report.ReportCallback;

@Route(path = "/report/service")
public class ReportServiceImpl implements IReportService {

    @Override
    public String getReportChannel() {
        return ReportConfig.getChannel();
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void reportEvent(String eventKey, Map<String, String> map) {
        // Queued reporting: builds an event for the key, attaches the map and reports it.
        ReportEventBuilder.create(eventKey).params(map).report();
    }

    @Override
    public void reportImmediate(String eventKey, Map<String, String> map) {
    }

    @Override
    public void reportRealtime(String eventKey, Map<String, String> map) {
        // Realtime reporting goes through the task kept for this key, which is started and
        // committed straight away.
        ReportManager2.INSTANCE.getTask(eventKey).setParams(map).start().commit(false);
    }

    @Override
    public String getReportSessionId() {
        return ReportConfig.getSessionId();
    }

    @Override
    public void reportWithCallback(long l, Map<String, String> map, ReportCallback iReportCallback) {
        ReportDispatcher.dispatch(l, map, iReportCallback);
    }
}
