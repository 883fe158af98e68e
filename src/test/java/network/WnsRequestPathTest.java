package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.wns.client.a_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;

import aldeno.DelPhotoReq;
import aldeno.DelPhotoRsp;
import app.ipc.args.BundleArgs;
import app.ipc.args.ProgressCallback;
import app.ipc.args.TokenAccountCallback;
import app.wns.WnsManager;
import app.wns2.WnsCallback;
import app.wns2.WnsRequest;

@RunWith(RobolectricTestRunner.class)
public class WnsRequestPathTest {
    private a_2 client;

    static class Result extends WnsCallback<DelPhotoRsp, DelPhotoReq> {
        final CountDownLatch done = new CountDownLatch(1);
        volatile int code = Integer.MIN_VALUE;
        volatile String message;
        volatile DelPhotoRsp response;

        @Override
        public void onResult(int resultCode, String resultMsg, DelPhotoRsp rsp, DelPhotoReq req, Object... other) {
            code = resultCode;
            message = resultMsg;
            response = rsp;
            done.countDown();
        }
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        WnsTestHost.start(app);
        client = WnsManager.INSTANCE.getWnsClient2();
    }

    /** Anonymous sign-in, then login, as WnsLoginAgent.authAnonymous does; returns the uid. */
    private String login() throws InterruptedException {
        final String[] uid = new String[1];
        final CountDownLatch authed = new CountDownLatch(1);
        BundleArgs.TokenArgs token = new BundleArgs.TokenArgs();
        token.setLoginType(2);
        token.setNameAccount("device-1");
        client.l(token, new TokenAccountCallback() {
            @Override
            public void onTokenAuthFinished(BundleArgs.TokenArgs request, BundleArgs.AccountInfoResultArgs result) {
                if (result.getResultCode() == 0) {
                    uid[0] = result.getAccountInfo().B().uid;
                }
                authed.countDown();
            }
        });
        assertTrue(WnsTestHost.await(authed, 20));
        assertNotNull(uid[0]);
        final int[] loginCode = {-1};
        final CountDownLatch loggedIn = new CountDownLatch(1);
        client.Z(uid[0], false, new ProgressCallback() {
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

    @Test
    public void aRequestGoesThroughWnsToTheServerAndItsResponseReachesTheCallback() throws Exception {
        String uid = login();
        Result result = new Result();
        DelPhotoReq req = new DelPhotoReq("room-7", "photo-42");
        new WnsRequest<DelPhotoRsp, DelPhotoReq>("town.aldeno.del_photo", uid, req, new WeakReference<>(result)).send();

        assertTrue(WnsTestHost.await(result.done, 20));
        assertEquals(0, result.code);
        assertEquals("photo-42", result.response.strPhotoId);
    }
}
