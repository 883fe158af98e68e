/*
 * Checks that report events raised in the app reach the local server as data-report requests, both
 * from the core ReportManager and through the routed report.ReportManager. Each test first records
 * how many requests the server already holds. It then polls the server's received list from that
 * index until a request carrying the event's key shows up, idling the main looper between polls so
 * queued work can run.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lordaren.rif.reporter.ReportManager;
import com.lordaren.rif.reporter.data.ReportData;
import com.lordaren.rif.reporter.env.ReportEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.report.env.ReportEnvConfig;
import localserver.LocalServer;
import localserver.WnsHandler;
import prirelor.DataReportItem;
import prirelor.DataReportReq;

@RunWith(RobolectricTestRunner.class)
public class DataReporterTest {
    /** The report request the server got after the first `before` ones, waiting for it. */
    /** The first report sent since before that carries the key (an earlier test's late report is passed over). */
    private static DataReportReq sentReport(LocalServer server, int before, String key, String... pair) throws InterruptedException {
        // The wait is capped at 60 seconds of wall time. On timeout null comes back and the
        // caller's assertTrue fails.
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end) {
            // The scan works on a copy taken at this moment. subList skips what came before, e.g.
            // with before = 3 and 5 received, only indexes 3 and 4 are examined.
            java.util.List<WnsHandler.Received> all = new java.util.ArrayList<>(server.received());
            for (WnsHandler.Received received : all.subList(before, all.size())) {
                // Only the report command is decoded; any other command yields null and is passed
                // over.
                DataReportReq sent = received.command.equals("town.rif.data_report_webapp.report")
                        ? (DataReportReq) received.structs.get("rif.data_report_webapp.report") : null;
                if (sent != null && item(sent, key, pair) != null) {
                    return sent;
                }
            }
            // Under Robolectric the main looper advances only when the test drives it, so whatever
            // the reporter posted there runs here.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return null;
    }

    /**
     * The item of the request that carries the key (and the pair, if given): a batch may hold
     * events that earlier tests' screens stored, under the same key too.
     */
    private static DataReportItem item(DataReportReq sent, String key, String... pair) {
        for (DataReportItem item : sent.vecReportItem) {
            // With an empty pair only the key must match. Otherwise pair[0] names a field and
            // pair[1] its wanted value, e.g. ("tab", "chat") accepts only an item whose tab field
            // is chat.
            if (key.equals(item.mData.get("key")) && (pair.length == 0 || pair[1].equals(item.mData.get(pair[0])))) {
                return item;
            }
        }
        return null;
    }

    @Test
    public void aReportEventIsSentOverWnsToTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The start sets the app's report settings (an earlier start's stay unless reset).
        ReportEnv.set(new ReportEnvConfig());
        LocalServer server = WnsTestHost.start(app);
        // Counted after the start, so only requests following this test's own setup are searched.
        int before = server.received().size();

        // Reporting is switched on before the event is raised.
        ReportManager.INSTANCE.enable();
        ReportData event = new ReportData("message_page#item#click");
        ReportManager.INSTANCE.report(event);

        DataReportReq sent = sentReport(server, before, "message_page#item#click");
        assertTrue(sent != null);
        // The request as a whole must carry app id 1.
        assertEquals(1, sent.emAppId);
        DataReportItem item = item(sent, "message_page#item#click");
        assertEquals("message_page#item#click", item.mData.get("key"));
        // The act id generated on the event object must arrive unchanged in the item's data.
        assertEquals(event.getActId(), item.mData.get("act_id"));
    }

    @Test
    public void aPageEventGoesThroughTheRoutedReportServiceToTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The start sets the app's report settings (an earlier start's stay unless reset).
        ReportEnv.set(new ReportEnvConfig());
        LocalServer server = WnsTestHost.start(app);
        int before = server.received().size();
        ReportManager.INSTANCE.enable();

        java.util.Map<String, String> params = new java.util.HashMap<>();
        params.put("tab", "chat");
        // This goes through the facade in package report, not the core manager used above; its
        // params must end up as fields of the same item.
        report.ReportManager.getInstance().reportEvent("message_page#all_module#null#exposure#109", params);

        DataReportReq sent = sentReport(server, before, "message_page#all_module#null#exposure#109", "tab", "chat");
        assertTrue(sent != null);
        DataReportItem item = item(sent, "message_page#all_module#null#exposure#109", "tab", "chat");
        assertEquals("message_page#all_module#null#exposure#109", item.mData.get("key"));
        assertEquals("chat", item.mData.get("tab"));
    }
}
