package app.web;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.component.utils.LogUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import localserver.LocalServer;

/**
 * The "webview" start task, run by the consent chain as the splash screen starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewTaskTest {

    @After
    public void tearDown() {
        // The privacy task sent the log lines to the app's log file.
        LogUtil.setProxy(null);
    }

    @Test
    public void theConsentChainRunsTheWebViewTask() {
        // The privacy task sends the log lines on to the proxy set before it: the chain's ones are kept here.
        List<String> lines = new CopyOnWriteArrayList<>();
        LogUtil.setProxy(new LogUtil.LogProxy() {
            public void d(String tag, String message) { }
            public void e(String tag, String message) { }
            public void flush() { }
            public void i(String tag, String message) { lines.add(message); }
            public void v(String tag, String message) { }
            public void w(String tag, String message) { }
        });
        LocalServer.start();
        privacy.AppContext.INSTANCE.initSdk(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(lines.contains("task webview finished"));
    }
}
