/*
 * A singleton facade over IReportService. Every call looks the service up again through
 * FragmentRouter at /report/service and then forwards the event and its params.
 */
package report;

import com.lordaren.modular.component.service.report.IReportService;

import java.util.Map;

import app.router.FragmentRouter;

/**
 * The pages' event reports: each goes to the report service the router holds at "/report/service".
 */
public class ReportManager {
    private static final ReportManager instance = new ReportManager();

    public static ReportManager getInstance() {
        return instance;
    }

    private IReportService getService() {
        // No result is cached, so each report pays for one router lookup and a cast to
        // IReportService.
        return (IReportService) FragmentRouter.getInstance().build("/report/service").navigation();
    }

    /**
     * report and reportEvent do the same thing, while reportRealtime goes to the service's
     * separate realtime method.
     */
    public void report(String event, Map<String, String> params) {
        getService().reportEvent(event, params);
    }

    public void reportEvent(String event, Map<String, String> params) {
        getService().reportEvent(event, params);
    }

    public void reportRealtime(String event, Map<String, String> params) {
        getService().reportRealtime(event, params);
    }
}
