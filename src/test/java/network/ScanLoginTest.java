/*
 * Signs in anonymously over the test server, opens the scan route, and feeds a PC-login QR code
 * straight into the scan view's decode callback. The confirm page that the scan starts is then
 * built and confirmed. The test checks that the page finishes with the success toast and that the
 * server received the code once in a scan request and once in a confirm request, in that order.
 * Login state left in shared statics by other tests is reset before signing in.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.lordaren.karaoke.framework.scan.scanlib.ui.ScanCodeView;
import com.lordaren.modular.component.login.login.LoginBasic;
import com.lordaren.modular.component.login.login.LoginManager;
import com.tencent.tmetown.scan.ui.QRCodeLoginActivity;
import com.tencent.tmetown.scan.ui.ScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;

import account.AccountManager;
import app.login.LoginInitializer;
import app.login.LoginListenerRegistry;
import app.login3.LoginComponents;
import localserver.LocalServer;
import localserver.WnsHandler;
import router.FragmentRouter;
import scanres.ScanId;
import torvavio.ScanQrCodeConfirmReq;
import torvavio.ScanQrCodeReq;

/**
 * The QR scan as the scan route opens it, signed in over the stand-in server: a PC-login code the
 * camera decodes is sent to the server, the confirm page comes up, and confirming sends the code
 * again and closes it with the success toast.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanLoginTest {

    /**
     * Spins for up to 20 seconds, idling the main looper, until the application records a started
     * activity. It returns null if none is started in that time.
     */
    private static Intent nextStarted(Application app) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void pcLoginCodeIsSentThenConfirmed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalServer server = WnsTestHost.start(app);
        // The account status, the logged-in flag and the login listeners are shared statics, so
        // state left by earlier tests is reset before the login is started again.
        LoginComponents.getLoginAccount().updateLoginStatus(LoginManager.LoginStatus.NOT_LOGIN);
        LoginInitializer.loggedIn.set(false);
        LoginListenerRegistry.getListeners().clear();
        LoginInitializer.initialize(app, true);
        LoginBasic.AuthArgs args = new LoginBasic.AuthArgs();
        args.appId = "device-1";
        args.refreshToken = "anonymous";
        CountDownLatch signedIn = new CountDownLatch(1);
        // startAuth must accept the request. Its callback counts the latch down on any result
        // code, and the test confirms success through isLogin afterwards.
        assertTrue(LoginComponents.getLoginAccount().startAuth(args, (resultCode, result) -> signedIn.countDown(), null));
        assertTrue(WnsTestHost.await(signedIn, 20));
        assertTrue(AccountManager.getInstance().isLogin());

        // The camera permission is granted before the scan screen is built.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        FragmentRouter.getInstance().build("/scan/scanAct").navigation(app);
        Intent scanIntent = shadowOf(app).getNextStartedActivity();
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, scanIntent).setup().get();
        ScanCodeView camera = scan.findViewById(ScanId.surfaceview_preview);
        // The decoded text is passed straight to the view without using a camera. A true return
        // means the view accepted it as a code it handles.
        assertTrue(camera.onDecoded("https://pc.example/page/pclogin?code=c-1"));

        Intent confirmIntent = nextStarted(app);
        assertNotNull(confirmIntent);
        assertEquals(QRCodeLoginActivity.class.getName(), confirmIntent.getComponent().getClassName());
        // The scan screen closes itself once it has started the confirm page.
        assertTrue(scan.isFinishing());

        QRCodeLoginActivity confirm = Robolectric.buildActivity(QRCodeLoginActivity.class, confirmIntent).setup().get();
        confirm.findViewById(ScanId.confirm_login).performClick();
        // Confirming talks to the server, so the test idles and polls for up to 20 seconds until
        // the page finishes.
        long end = System.currentTimeMillis() + 20000;
        while (!confirm.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(confirm.isFinishing());
        // A final idle runs the toast that was posted as the page finished.
        shadowOf(Looper.getMainLooper()).idle();
        // The toast uses a custom view group, so the text of all its TextView children is joined
        // to get the message shown.
        android.view.ViewGroup toast = (android.view.ViewGroup) ShadowToast.getLatestToast().getView();
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < toast.getChildCount(); i++) {
            if (toast.getChildAt(i) instanceof android.widget.TextView) {
                shown.append(((android.widget.TextView) toast.getChildAt(i)).getText());
            }
        }
        assertEquals(app.getString(scanres.ScanString.login_success), shown.toString());

        // Every received request is walked in order and the QR structs are recorded, so the
        // expected string fixes both their order and their code.
        StringBuilder sent = new StringBuilder();
        for (WnsHandler.Received received : server.received()) {
            for (Object struct : received.structs.values()) {
                if (struct instanceof ScanQrCodeReq) {
                    sent.append("scan ").append(((ScanQrCodeReq) struct).strQrCode).append(';');
                } else if (struct instanceof ScanQrCodeConfirmReq) {
                    sent.append("confirm ").append(((ScanQrCodeConfirmReq) struct).strQrCode).append(';');
                }
            }
        }
        assertEquals("scan c-1;confirm c-1;", sent.toString());
    }
}
