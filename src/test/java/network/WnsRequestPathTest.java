/*
 * Exercises the app's WNS request path against a local test server that WnsTestHost starts before
 * each test. A token auth followed by a login yields the uid that every request and push is
 * addressed to, so login must run before anything else in a test. Each WnsRequest reports through
 * a latch-backed Result that the test awaits before checking the code, message and decoded
 * response. Failure tests cover a command the server has no response for, a server that never
 * answers, and a request after logout. The rest check the stored account, a logout naming another
 * account, push delivery, and the background power-saving switch.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.wns.client.WnsClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;

import aldeno.DelPhotoReq;
import aldeno.DelPhotoRsp;
import bradeza.GetFaceIDResultReq;
import com.qq.taf.jce.JceStruct;
import com.tencent.wns.service.WnsGlobal;
import java.net.ServerSocket;
import app.ipc.args.BundleArgs;
import app.ipc.args.ProgressCallback;
import app.ipc.args.TokenAccountCallback;
import app.wns.WnsManager;
import app.wns2.WnsCallback;
import app.wns2.WnsRequest;

@RunWith(RobolectricTestRunner.class)
public class WnsRequestPathTest {
    private WnsClient client;

    /**
     * Captures a single callback result: the fields are written first and then the latch is
     * counted down, so a test that returns from awaiting done sees them. Code starts at
     * Integer.MIN_VALUE so an unset result can be told from any real code.
     */
    static class Result<Rsp extends JceStruct, Req extends JceStruct> extends WnsCallback<Rsp, Req> {
        final CountDownLatch done = new CountDownLatch(1);
        volatile int code = Integer.MIN_VALUE;
        volatile String message;
        volatile Rsp response;

        @Override
        public void onResult(int resultCode, String resultMsg, Rsp rsp, Req req, Object... other) {
            code = resultCode;
            message = resultMsg;
            response = rsp;
            done.countDown();
        }
    }

    /**
     * Every test shares the client taken here, after the host has been started on this test's
     * application.
     */
    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        WnsTestHost.start(app);
        client = WnsManager.INSTANCE.getWnsClient2();
    }

    private String login() throws InterruptedException {
        return login(false);
    }

    /** Anonymous sign-in, then login, as WnsLoginAgent.authAnonymous does; returns the uid. */
    private String login(boolean pushEnable) throws InterruptedException {
        // One-element arrays let the anonymous callbacks hand values back. The uid stays null when
        // the auth result code is nonzero, which the assertNotNull below turns into a test
        // failure.
        final String[] uid = new String[1];
        final CountDownLatch authed = new CountDownLatch(1);
        BundleArgs.TokenArgs token = new BundleArgs.TokenArgs();
        token.setLoginType(2);
        token.setNameAccount("device-1");
        client.l(token, new TokenAccountCallback() {
            @Override
            public void onTokenAuthFinished(BundleArgs.TokenArgs request, BundleArgs.AccountInfoResultArgs result) {
                if (result.getResultCode() == 0) {
                    uid[0] = result.getAccountInfo().getUserId().uid;
                }
                authed.countDown();
            }
        });
        assertTrue(WnsTestHost.await(authed, 20));
        assertNotNull(uid[0]);
        final int[] loginCode = {-1};
        final CountDownLatch loggedIn = new CountDownLatch(1);
        // pushEnable is passed with the login; the push test passes true so that the server can
        // push to this uid.
        client.sendAccountRequest(uid[0], pushEnable, new ProgressCallback() {
            @Override
            public void onLoginFinished(BundleArgs.LoginStateArgs request, BundleArgs.AccountResultArgs result) {
                loginCode[0] = result.getResultCode();
                loggedIn.countDown();
            }
        });
        assertTrue(WnsTestHost.await(loggedIn, 20));
        assertEquals(0, loginCode[0]);
        return uid[0];
    }

    /**
     * Sends del_photo with a chosen transport timeout and waits for the callback. Callers pass 300
     * when the timeout itself is under test and 20000 when it should not fire.
     */
    private Result<DelPhotoRsp, DelPhotoReq> delPhoto(String uid, int timeout) throws InterruptedException {
        Result<DelPhotoRsp, DelPhotoReq> result = new Result<>();
        // The callback is held only weakly by the request; the local variable keeps it strongly
        // reachable until the await returns.
        WnsRequest<DelPhotoRsp, DelPhotoReq> request = new WnsRequest<>("town.aldeno.del_photo", uid, new DelPhotoReq("room-7", "photo-9"), new WeakReference<>(result));
        request.timeout = timeout;
        request.send();
        assertTrue(WnsTestHost.await(result.done, 20));
        return result;
    }

    @Test
    public void aRequestGoesThroughWnsToTheServerAndItsResponseReachesTheCallback() throws Exception {
        String uid = login();
        Result<DelPhotoRsp, DelPhotoReq> result = new Result<>();
        DelPhotoReq req = new DelPhotoReq("room-7", "photo-42");
        new WnsRequest<DelPhotoRsp, DelPhotoReq>("town.aldeno.del_photo", uid, req, new WeakReference<>(result)).send();

        assertTrue(WnsTestHost.await(result.done, 20));
        assertEquals(0, result.code);
        // The server echoes the photo id it was sent, so a match shows that the response was
        // decoded into the typed struct.
        assertEquals("photo-42", result.response.strPhotoId);
    }

    @Test
    public void failuresReachTheCallbackWithTheirCodes() throws Exception {
        String uid = login();

        // a command the server has no response for: its business error code
        Result<JceStruct, GetFaceIDResultReq> noHandler = new Result<>();
        // JceStruct is used as the response type because no response body is expected; the -10
        // check below is the server's business code for an unhandled command.
        new WnsRequest<JceStruct, GetFaceIDResultReq>("town.bradeza.get_face_id_result", uid, new GetFaceIDResultReq(), new WeakReference<>(noHandler)).send();
        assertTrue(WnsTestHost.await(noHandler.done, 20));
        assertEquals(-10, noHandler.code);
        assertNull(noHandler.response);

        // a server that never answers: the transport's timeout, with its message
        String server = WnsGlobal.getClient().getServerIp();
        // Port 0 binds a free local port that accepts connections but never replies. The 300
        // timeout therefore expires and yields code 528 along with the wns_error_code_3 string.
        try (ServerSocket silent = new ServerSocket(0)) {
            WnsGlobal.getClient().setServerIp("127.0.0.1:" + silent.getLocalPort());
            Result<DelPhotoRsp, DelPhotoReq> timedOut = delPhoto(uid, 300);
            assertEquals(528, timedOut.code);
            assertEquals(RuntimeEnvironment.getApplication().getString(app.resources3.StringResources.wns_error_code_3), timedOut.message);
        } finally {
            WnsGlobal.getClient().setServerIp(server);
        }

        // after logging out, the service refuses to send for nobody
        final CountDownLatch loggedOut = new CountDownLatch(1);
        client.b0(uid, true, new app.ipc.args.ResultCallback() {
            @Override
            public void onLogoutFinished(BundleArgs.AccountArgs request, BundleArgs.ResultCodeArgs result) {
                loggedOut.countDown();
            }
        });
        assertTrue(WnsTestHost.await(loggedOut, 20));
        // the service answers the logout's callbacks before it clears its session
        long end = System.currentTimeMillis() + 20000;
        // Polls the service's uid for up to twenty seconds of wall time. Without this wait, the
        // next request could still go out under the old session instead of returning -603.
        while (!com.tencent.wns.service.WnsBinder.Instance.getUid().isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertEquals(-603, delPhoto(uid, 20000).code);
    }

    /**
     * Repeats only the login step, without push, for a uid that is already known. It returns the
     * service's result code so callers can assert on success or refusal.
     */
    private int loginAgain(String uid) throws InterruptedException {
        final int[] code = {Integer.MIN_VALUE};
        final CountDownLatch done = new CountDownLatch(1);
        client.sendAccountRequest(uid, false, new ProgressCallback() {
            @Override
            public void onLoginFinished(BundleArgs.LoginStateArgs request, BundleArgs.AccountResultArgs result) {
                code[0] = result.getResultCode();
                done.countDown();
            }
        });
        assertTrue(WnsTestHost.await(done, 20));
        return code[0];
    }

    @Test
    public void theSignedInAccountIsStoredReloadedAndLogsInAgainUntilLogout() throws Exception {
        String uid = login();

        // the next launch reads the account and its ticket back from the auth store's file
        auth.AuthManager reloaded = new auth.AuthManager();
        assertNotNull(reloaded.getAccountInfo(uid));
        assertNotNull(reloaded.getBytesValue(uid, 15, null));
        auth.AuthManager.instance = reloaded;
        assertEquals(0, loginAgain(uid));

        final CountDownLatch loggedOut = new CountDownLatch(1);
        client.b0(uid, true, new app.ipc.args.ResultCallback() {
            @Override
            public void onLogoutFinished(BundleArgs.AccountArgs request, BundleArgs.ResultCodeArgs result) {
                loggedOut.countDown();
            }
        });
        assertTrue(WnsTestHost.await(loggedOut, 20));
        // A new instance after logout shows that the stored account is gone; the login that
        // follows is then refused with 581.
        auth.AuthManager.instance = new auth.AuthManager();
        assertNull(auth.AuthManager.instance.getAccountInfo(uid));
        assertEquals(581, loginAgain(uid));
    }

    @Test
    public void aLogoutNamingAnotherAccountKeepsTheSignedInOne() throws Exception {
        String uid = login();
        final CountDownLatch answered = new CountDownLatch(1);
        // The logout names a uid that is not signed in. A del_photo that still succeeds with code
        // 0 shows the real session survived.
        client.b0("someone-else", true, new app.ipc.args.ResultCallback() {
            @Override
            public void onLogoutFinished(BundleArgs.AccountArgs request, BundleArgs.ResultCodeArgs result) {
                answered.countDown();
            }
        });
        assertTrue(WnsTestHost.await(answered, 20));
        assertEquals(0, delPhoto(uid, 20000).code);
    }

    @Test
    public void aPushFromTheServerIsBroadcastToTheAppByTheService() throws Exception {
        String uid = login(true);
        Application application = RuntimeEnvironment.getApplication();
        byte[] data = "push-1".getBytes();
        localserver.LocalServer.get().push(uid, data);

        android.content.Intent pushed = null;
        long end = System.currentTimeMillis() + 20000;
        while (pushed == null && System.currentTimeMillis() < end) {
            // Iterating over a copy means broadcasts the service adds meanwhile do not disturb the
            // loop. Only the push action carrying push.type 1 is taken.
            for (android.content.Intent intent : new java.util.ArrayList<>(org.robolectric.Shadows.shadowOf(application).getBroadcastIntents())) {
                if (("wns.push.to." + application.getPackageName()).equals(intent.getAction()) && intent.getIntExtra("push.type", 0) == 1) {
                    pushed = intent;
                }
            }
            Thread.sleep(20);
        }
        assertNotNull(pushed);
        // Exactly one message must decode from the intent, carrying the same bytes the server
        // pushed.
        app.wns.migrate.PushMessage[] messages = app.wns.migrate.PushMessage.readAllFromIntent(pushed);
        assertEquals(1, messages.length);
        assertTrue(java.util.Arrays.equals(data, messages[0].getData()));
    }

    @Test
    public void aServiceLeftInTheBackgroundForFifteenMinutesTurnsToPowerSaving() {
        final WnsGlobal.RuntimeState[] now = new WnsGlobal.RuntimeState[1];
        WnsGlobal.RuntimeStateListener listener = (from, to) -> now[0] = to;
        // Going to foreground first makes the next call a fresh move into the background, whatever
        // an earlier test left behind.
        WnsGlobal.setBackground(false);
        WnsGlobal.setBackground(true);
        // The listener is added after the switch, so it only records transitions that the passing
        // time causes.
        WnsGlobal.addRuntimeStateListener(listener);
        // fifteen minutes pass, and the clocks the process keeps tick
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMinutes(15));
        // Entries may be null and are skipped. Each clock is fired by id after the advance, so its
        // check runs against the later time.
        for (app.clock.HandlerClock clock : app.clock.HandlerClock.clocks) {
            if (clock != null) app.clock.HandlerClock.fire(clock.getId());
        }
        WnsGlobal.removeRuntimeStateListener(listener);
        assertEquals(WnsGlobal.RuntimeState.PowerSaving, now[0]);
    }
}
