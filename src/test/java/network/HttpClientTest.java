/*
 * Serves a file from a local server and checks that the app's DNS manager resolves "localhost" to
 * a loopback address. It then fetches the file by host name with the default client and asks for a
 * missing name with the image client.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lordaren.karaoke.lib_okhttp.HttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.List;

import dns.DnsManager;
import localserver.LocalServer;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {
    @Test
    public void theAppsHttpClientFetchesByHostNameThroughItsDnsManager() throws Exception {
        LocalServer server = LocalServer.start();
        // Files in the server's files dir are served under /files/, as the URL below uses.
        Files.write(new File(server.filesDir(), "hello.txt").toPath(), "hello".getBytes());

        List<InetAddress> addresses = DnsManager.getInstance().lookup("localhost");
        assertFalse(addresses.isEmpty());
        assertTrue(addresses.get(0).isLoopbackAddress());

        String url = "http://localhost:" + server.port() + "/files/hello.txt";
        try (Response response = HttpClient.Companion.getInstance().getDefaultClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, response.code());
            assertEquals("hello", response.body().string());
        }
        // The ".none" suffix names a file that was never written, so a 404 is expected.
        try (Response missing = HttpClient.Companion.getInstance().getImageClient().newCall(new Request.Builder().url(url + ".none").build()).execute()) {
            assertEquals(404, missing.code());
        }
    }
}
