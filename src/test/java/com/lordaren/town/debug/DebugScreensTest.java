/*
 * Opens each debug screen through its router path, builds the activity from the intent Robolectric
 * recorded, clicks its buttons and checks what they start or change. ARouter's context is reset
 * for every test, and the certificate mode a test flips is flipped back afterwards. The downloader
 * test serves a file from a local server, polls the progress bar while draining the main looper,
 * and compares the saved bytes with the bytes served.
 */
package com.lordaren.town.debug;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.lordaren.town.debug.ui.DownloaderDemoActivity;
import com.lordaren.town.debug.ui.MainDebugActivity;
import com.lordaren.town.debug.ui.SchemeDebugActivity;
import com.lordaren.town.home.MainTabActivity;
import com.tencent.libunifydownload.DownloadInterface;
import com.tencent.tmetown.certificate.ui.CertificateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import certificate.CertificateConfig;
import debugresources.R;
import localserver.LocalServer;
import router.FragmentRouter;

/**
 * The debug screens as their routes open them.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugScreensTest {

    /**
     * Read when the test instance is built, before any click can flip it, so tearDown knows the
     * starting mode.
     */
    private boolean certificatePhoneRequired = CertificateConfig.INSTANCE.isPhoneRequired();

    @Before
    public void setUp() throws Exception {
        // ARouter keeps the first test's application for context-less navigation; a device has one.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // toggleTwoMode only flips the mode, so it is called only when the mode differs from the
        // start; an unconditional call would leave it inverted.
        if (CertificateConfig.INSTANCE.isPhoneRequired() != certificatePhoneRequired) {
            CertificateConfig.INSTANCE.toggleTwoMode();
        }
    }

    @Test
    public void mainPageSwitchesTheCertificateModeAndOpensItsPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // NEW_TASK is needed because the application, not an activity, starts the screen;
        // Robolectric then records the intent.
        FragmentRouter.getInstance().build("/debug/main").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(app);
        MainDebugActivity page = Robolectric.buildActivity(MainDebugActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The mode switch flips isPhoneRequired from whatever it was at the start.
        page.findViewById(R.id.certificate_change_two_mode).performClick();
        assertEquals(!certificatePhoneRequired, CertificateConfig.INSTANCE.isPhoneRequired());
        page.findViewById(R.id.certificate).performClick();
        assertEquals(CertificateActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void schemePageOpensTheTypedLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FragmentRouter.getInstance().build("/debug/scheme").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(app);
        SchemeDebugActivity page = Robolectric.buildActivity(SchemeDebugActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) page.findViewById(R.id.home_scheme_edit_text)).setText("weband://weband.qq.com/page/maintab?tab=3");
        page.findViewById(R.id.scheme_home).performClick();
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), home.getComponent().getClassName());
        // The tab query parameter of the typed link arrives as the tab extra of the home intent.
        assertEquals("3", home.getStringExtra("tab"));
    }

    @Test
    public void downloaderPageDownloadsTheTypedUrl() throws Exception {
        LocalServer server = LocalServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // The downloader is set up by the start (its "downloader" task, after consent), not by the test.
        DownloadInterface.uninitInterface();
        privacy.AppContext.INSTANCE.initSdk(app);
        shadowOf(Looper.getMainLooper()).idle();
        // Byte i holds i's low 8 bits, so 256 wraps to 0; a gap or a shifted offset in the saved
        // file breaks the byte comparison.
        byte[] content = new byte[50_000];
        for (int i = 0; i < content.length; i++) {
            content[i] = (byte) i;
        }
        Files.write(new File(server.filesDir(), "demo.bin").toPath(), content);

        FragmentRouter.getInstance().build("/debug/download").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        DownloaderDemoActivity page = Robolectric.buildActivity(DownloaderDemoActivity.class, started).setup().get();
        ((EditText) page.findViewById(R.id.download_url_edit_text)).setText(server.fileUrl("demo.bin"));
        page.findViewById(R.id.download_start).performClick();

        // The downloader saves the file under downloader/ in the page's cache directory, keeping
        // the file's name.
        File saved = new File(page.getCacheDir(), "downloader/demo.bin");
        ProgressBar progress = page.findViewById(R.id.download_progress);
        // Progress updates are posted to the main looper, so it is drained every 20 ms until the
        // bar reaches 100 or 20 s pass.
        long end = System.currentTimeMillis() + 20_000;
        while (progress.getProgress() < 100 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(100, progress.getProgress());
        assertArrayEquals(content, Files.readAllBytes(saved.toPath()));

        // Stop drops the task and resets the bar.
        page.findViewById(R.id.download_stop).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, progress.getProgress());
        // Stopping also drops the task id the page held.
        assertTrue(page.getTaskIdObj() == null);
    }
}
