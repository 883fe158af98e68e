package network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.lordaren.modular.component.login.account.KaraokeAccount;
import com.lordaren.modular.component.login.login.LoginBasic;
import com.lordaren.modular.component.upgrade.UpgradeManager;
import com.lordaren.modular.component.upgrade.init.UpgradeInitializer;
import com.tencent.libunifydownload.DownloadInterface;
import com.tencent.libunifydownload.InitParam;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.login.LoginInitializer;
import app.login.LoginListenerRegistry;
import app.runtime.ActivityLifecycleDispatcher;
import app.update.UpdateConfig;
import app.upgrade.UpgradeServiceProvider;
import app.upgrade2.CustomDialogIds;
import app.upgrade2.UpgradeStringIds;
import localserver.LocalServer;
import router.FragmentRouter;
import taskcontext.TaskContext;
import updater.FileSaveTask;

/**
 * The upgrade start task sets the component up (at once, or at the login when no account is signed
 * in); a check then offers a newer version from the server in the upgrade dialog, whose confirm
 * downloads the package, and the routed upgrade service says an update is offered; with nothing newer
 * the dialog says the app is up to date.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeManagerTest {
    private LocalServer server;
    private Application app;
    private Activity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = WnsTestHost.start(app);
        new File(server.filesDir(), "upgrade.json").delete();
        DownloadInterface.initInterface(app, new InitParam.Builder().appID(1).udid("udid").uid("none").QUA("qua").build());
        LoginInitializer.loggedIn.set(false);
        LoginListenerRegistry.getListeners().clear();
        ActivityLifecycleDispatcher.getInstance().registerActivityLifecycleTracking();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityLifecycleDispatcher.getInstance().dispatchActivityCreated(activity, null);
    }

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
        Files.write(new File(server.filesDir(), "upgrade.json").toPath(), ("{\"versionCode\": 2, \"title\": \"Town 2.0\","
                + " \"description\": \"new rooms\", \"popTimes\": 1, \"apkUrl\": \"" + server.fileUrl("town-2.apk") + "\","
                + " \"apkSize\": " + apk.length + "}").getBytes("UTF-8"));

        new UpgradeInitializer().run(new TaskContext(app), new UpdateConfig());
        LoginInitializer.onLogin(new LoginBasic.LoginArgs(), new KaraokeAccount("10001", "3"), false);
        assertTrue(FileSaveTask.getInstance().isSdkInitialed());

        UpgradeManager.checkUpgrade();
        Dialog dialog = awaitDialog(null);
        assertEquals("Town 2.0", text(dialog, CustomDialogIds.custom_dialog_title));
        assertEquals("new rooms", text(dialog, CustomDialogIds.custom_dialog_description));

        dialog.findViewById(CustomDialogIds.custom_dialog_confirm).performClick();
        File saved = new File(app.getFilesDir(), "upgrade/2.apk");
        for (int i = 0; i < 1500 && !(saved.exists() && saved.length() == apk.length); i++) {
            Thread.sleep(20);
        }
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));

        // The routed upgrade service tells a page that an update is offered.
        FragmentRouter.initRouter(app);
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
        UpgradeManager.checkUpgrade();
        Dialog latest = awaitDialog(dialog);
        assertEquals(app.getString(UpgradeStringIds.upgrade_tips), text(latest, CustomDialogIds.custom_dialog_description));
    }
}
