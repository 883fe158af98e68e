/*
 * Signs in anonymously through the login core with its auth args and waits on a latch for the
 * result. It then checks that the core's active account is what the AccountManager facade, the
 * AccountStore and a login listener added to the facade all report. Next it hands a second account
 * straight to dispatchLoginResult and checks that the facade's uid, login uid, openid, key and
 * login kind switch to it. The core's status, the initializer's loggedIn flag and the listener
 * registry are process-wide, so they are reset both before the sign-in and after the test.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lordaren.modular.component.login.account.KaraokeAccount;
import com.lordaren.modular.component.login.login.LoginBasic;
import com.lordaren.modular.component.login.login.LoginManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import account.AccountManager;
import account.AccountStore;
import app.login.LoginInitializer;
import app.login.LoginListenerRegistry;
import app.login3.LoginComponents;
import loginevent.LoginEvent;
import loginevent.LoginListener;

/**
 * A sign-in through the login core (the login manager's anonymous auth, the login initializer it
 * hands the account to) makes the account facade report that account, and tells a listener added
 * to the facade; a WeChat login handed on next switches the facade to that account's uid, openid
 * and key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountManagerTest {

    /** The login core's state is process-wide: the next test starts logged out. */
    @After
    public void logOut() {
        LoginComponents.getLoginAccount().updateLoginStatus(LoginManager.LoginStatus.NOT_LOGIN);
        LoginInitializer.loggedIn.set(false);
        LoginListenerRegistry.getListeners().clear();
    }

    @Test
    public void loginThroughCoreShowsInFacadeAndTellsListener() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        WnsTestHost.start(app);
        // The reset is repeated here because an earlier test in the same process may have left the
        // core logged in.
        LoginComponents.getLoginAccount().updateLoginStatus(LoginManager.LoginStatus.NOT_LOGIN);
        LoginInitializer.loggedIn.set(false);
        LoginListenerRegistry.getListeners().clear();
        LoginInitializer.initialize(app, true);
        final List<String> told = new ArrayList<>();
        // Each onLogin appends the event's uid, so told lists every login the facade passed on, in
        // order.
        AccountManager.getInstance().addLoginListener(new LoginListener() {
            @Override
            public void onLogin(LoginEvent event) {
                told.add(event.uid);
            }

            @Override
            public void onLogout() {
            }
        });

        LoginBasic.AuthArgs args = new LoginBasic.AuthArgs();
        args.appId = "device-1";
        args.refreshToken = "anonymous";
        // A one-element array lets the lambda store the result; -1 stays if the callback never
        // runs, and the assert on 0 catches that.
        final int[] code = {-1};
        final CountDownLatch done = new CountDownLatch(1);
        // startAuth must return true, and its callback opens the latch with the result code, which
        // must be 0.
        assertTrue(LoginComponents.getLoginAccount().startAuth(args, (resultCode, result) -> {
            code[0] = resultCode;
            done.countDown();
        }, null));
        assertTrue(WnsTestHost.await(done, 20));
        assertEquals(0, code[0]);

        KaraokeAccount guest = LoginComponents.getAccountManager().getActiveAccount();
        assertNotNull(guest);
        AccountManager facade = AccountManager.get();
        assertTrue(facade.isLogin());
        // The listener was told exactly once, with the guest's id, so the list prints as [id].
        assertEquals("[" + guest.getId() + "]", told.toString());
        assertEquals(Long.valueOf(guest.getId()), facade.getUid());
        assertEquals(Long.valueOf(guest.getId()), AccountStore.getInstance().getSavedUid());

        // A WeChat login as the login manager hands it on, with the openid and key of its account.
        KaraokeAccount wechat = new KaraokeAccount("20002", "1");
        wechat.getExtras().putString("openId", "open-20002");
        wechat.getExtras().putString("token", "key-20002");
        LoginComponents.getLoginAccount().dispatchLoginResult(new LoginBasic.LoginArgs(), wechat);
        // dispatchLoginResult reaches the same listener, appending 20002 after the guest's id.
        assertEquals("[" + guest.getId() + ", 20002]", told.toString());
        assertEquals(Long.valueOf(20002L), facade.getUid());
        assertEquals("20002", facade.getLoginUid());
        assertEquals("open-20002", facade.getOpenId());
        assertEquals("key-20002", facade.getKey());
        assertTrue(facade.isWechatLogin());
    }
}
