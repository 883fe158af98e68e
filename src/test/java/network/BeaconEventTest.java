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
        int before = server.beaconEvents().size();

        WebViewHelper.startInitX5();

        LocalServer.BeaconEvent event = null;
        long end = System.currentTimeMillis() + 20000;
        while (event == null && System.currentTimeMillis() < end) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            for (LocalServer.BeaconEvent received : server.beaconEvents().subList(before, server.beaconEvents().size())) {
                if (received.name.equals("x5_init_report")) {
                    event = received;
                }
            }
            Thread.sleep(20);
        }
        assertNotNull(event);
        assertEquals("X5_Init", event.fields.get("type"));
        assertEquals("0", event.fields.get("result"));
    }
}
