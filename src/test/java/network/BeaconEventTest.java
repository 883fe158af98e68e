/*
 * Starts the WebView core's init and polls the local server for up to 20 s until an x5_init_report
 * beacon arrives that was not there before, then checks its type and result fields.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.webview.WebViewHelper;
import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class BeaconEventTest {
    @Test
    public void theWebViewCoresInitReportReachesTheServerAsABeaconEvent() throws Exception {
        LocalServer server = LocalServer.start();
        // Events that earlier tests in this process already recorded are skipped by starting each
        // scan at this index.
        int before = server.beaconEvents().size();

        WebViewHelper.startInitX5();

        LocalServer.BeaconEvent event = null;
        long end = System.currentTimeMillis() + 20000;
        while (event == null && System.currentTimeMillis() < end) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            // Each scan runs over a copy, so the list it walks does not change while it is read;
            // the last matching event wins.
            java.util.List<LocalServer.BeaconEvent> received = new java.util.ArrayList<>(server.beaconEvents());
            for (LocalServer.BeaconEvent one : received.subList(before, received.size())) {
                if (one.name.equals("x5_init_report")) {
                    event = one;
                }
            }
            Thread.sleep(20);
        }
        assertNotNull(event);
        assertEquals("X5_Init", event.fields.get("type"));
        assertEquals("0", event.fields.get("result"));
    }
}
