/*
 * Checks the upgrade flow end to end: a login sets up the upgrade component, a page's bridge call
 * shows the upgrade dialog built from the server's upgrade.json, and the dialog's confirm
 * downloads the package. The routed service then reports an update, and the dialog says the app is
 * up to date once the server offers nothing newer. The server's files directory controls what the
 * app sees, because the test writes the package and upgrade.json there before each check. The
 * router's static context is pointed at this test's application so navigation without a context
 * reaches it.
 */
package network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.WebViews.findWebView;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.lordaren.modular.component.login.account.KaraokeAccount;
import com.lordaren.modular.component.login.login.LoginBasic;
import com.lordaren.modular.component.webview.ui.WebViewContainerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.login.LoginInitializer;
import app.login.LoginListenerRegistry;
import app.upgrade.UpgradeServiceProvider;
import app.upgrade2.CustomDialogIds;
import app.upgrade2.UpgradeStringIds;
import app.webview.WebViewHelper;
import localserver.LocalServer;
import updater.FileSaveTask;

/**
 * The upgrade start task, run from the app's start, sets the component up (at once, or at the login
 * when no account is signed in); a page's upgrade call then offers a newer version from the server in
 * the upgrade dialog, whose confirm downloads the package (with the start's downloader), and the
 * routed upgrade service says an update is offered; with nothing newer the dialog says the app is up
 * to date.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeManagerTest {
    private LocalServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The logged-in flag and the login listeners are cleared so the component is set up by
        // this test's login and not by a login left over from an earlier test.
        LoginInitializer.loggedIn.set(false);
        LoginListenerRegistry.getListeners().clear();
        // The start: the consent chain runs the "downloader" and "upgrade" tasks (the component waits for a login).
        server = WnsTestHost.start(app);
        // Deleting any upgrade.json left by an earlier run leaves the server with no version on
        // offer until the test writes one.
        new File(server.filesDir(), "upgrade.json").delete();
        // ARouter keeps the first test's application for context-less navigation; a device has one.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        // The field is static, so it is set with a null target after reflection makes it
        // accessible.
        context.set(null, app);
    }

    /** A page of the app asks for the upgrade check, as its script's "upgrade" call does. */
    private void pageAsksForUpgrade() {
        // Opening the page only records a started intent, and that intent is built into the web
        // view container below.
        WebViewHelper.openWebView("file:///android_asset/page.html");
        Activity page = Robolectric.buildActivity(WebViewContainerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // One second of looper time lets the page load before the test looks for the web view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        WebView web = findWebView(page.getWindow().getDecorView());
        // The bridge URL is fed straight to the web view client, as if the page had navigated to
        // it. The callback argument is URI-encoded JSON.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "jsbridge://upgrade?" + Uri.encode("{\"callback\":\"cb\"}"));
    }

    /**
     * Returns the first showing dialog that differs from the given one, so a dialog from an
     * earlier step is never taken. It throws after 1000 tries of about 20 ms each.
     */
    private Dialog awaitDialog(Dialog before) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog != before && dialog.isShowing()) {
                return dialog;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no dialog");
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void aNewerVersionIsOfferedAfterLoginAndItsPackageDownloaded() throws Exception {
        byte[] apk = "version 2".getBytes("UTF-8");
        Files.write(new File(server.filesDir(), "town-2.apk").toPath(), apk);
        // The offer announces version 2 with a download URL served by the test server and an
        // apkSize equal to the package's real length.
        Files.write(new File(server.filesDir(), "upgrade.json").toPath(), ("{\"versionCode\": 2, \"title\": \"Town 2.0\","
                + " \"description\": \"new rooms\", \"popTimes\": 1, \"apkUrl\": \"" + server.fileUrl("town-2.apk") + "\","
                + " \"apkSize\": " + apk.length + "}").getBytes("UTF-8"));

        LoginInitializer.onLogin(new LoginBasic.LoginArgs(), new KaraokeAccount("10001", "3"), false);
        // The login is what sets the component up, and the downloader must be initialised by the
        // time onLogin returns.
        assertTrue(FileSaveTask.getInstance().isSdkInitialed());

        pageAsksForUpgrade();
        Dialog dialog = awaitDialog(null);
        assertEquals("Town 2.0", text(dialog, CustomDialogIds.custom_dialog_title));
        assertEquals("new rooms", text(dialog, CustomDialogIds.custom_dialog_description));

        dialog.findViewById(CustomDialogIds.custom_dialog_confirm).performClick();
        // The download is saved under the files directory, named after the offered versionCode.
        File saved = new File(app.getFilesDir(), "upgrade/2.apk");
        // The test polls for up to 1500 × 20 ms = 30 seconds until the file exists at the full
        // package length, so a partly written file is never compared.
        for (int i = 0; i < 1500 && !(saved.exists() && saved.length() == apk.length); i++) {
            Thread.sleep(20);
        }
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));

        // The routed upgrade service tells a page that an update is offered.
        boolean[] need = new boolean[1];
        CountDownLatch told = new CountDownLatch(1);
        UpgradeServiceProvider.getUpgradeService().checkUpgrade(isNeed -> {
            need[0] = isNeed;
            told.countDown();
        });
        assertTrue(told.await(20, TimeUnit.SECONDS));
        assertTrue(need[0]);

        // Nothing newer on the server: the dialog says the app is up to date.
        Files.write(new File(server.filesDir(), "upgrade.json").toPath(), "{\"versionCode\": 1}".getBytes("UTF-8"));
        pageAsksForUpgrade();
        // The earlier dialog is passed in so that only a newly shown one is accepted.
        Dialog latest = awaitDialog(dialog);
        assertEquals(app.getString(UpgradeStringIds.upgrade_tips), text(latest, CustomDialogIds.custom_dialog_description));
    }
}
