/*
 * Drives LoginInitializer's login and logout handlers directly after starting the WNS test host,
 * and records every listener callback as a string so the whole sequence can be compared. Setup
 * resets the static loggedIn flag and the listener registry and leaves one recording listener in
 * it; teardown resets both again.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lordaren.modular.component.login.account.KaraokeAccount;
import com.lordaren.modular.component.login.login.LoginBasic;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.login.LoginInitializer;
import app.login.LoginListenerRegistry;
import app.login3.LoginComponents;
import loginevent.LoginEvent;
import loginevent.LoginListener;

/**
 * With the network layer up as the app's start sets it, a handled login makes the account the active one of the account store and tells the listeners;
 * the same account logging in again tells them nothing more.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginInitializerTest {

    /**
     * Entries are "login <uid>", "failed <uid>" or "logout", in call order; each test gets a fresh
     * list, since JUnit makes a new instance for every test.
     */
    final List<String> told = new ArrayList<>();

    @Before
    public void setUp() {
        WnsTestHost.start(RuntimeEnvironment.getApplication());
        LoginInitializer.loggedIn.set(false);
        // Cleared before adding, so this listener is the only one told.
        LoginListenerRegistry.getListeners().clear();
        LoginListenerRegistry.getListeners().add(new LoginListener() {
            @Override
            public void onLogin(LoginEvent event) {
                told.add((event.success ? "login " : "failed ") + event.uid);
            }

            @Override
            public void onLogout() {
                told.add("logout");
            }
        });
    }

    /** The login core's state is process-wide: the next test starts logged out. */
    @After
    public void logOut() {
        LoginInitializer.loggedIn.set(false);
        LoginListenerRegistry.getListeners().clear();
    }

    @Test
    public void loginActivatesAccountAndTellsListenersOnce() {
        KaraokeAccount account = new KaraokeAccount("10001", "3");

        // The first login sets the active account and the flag, and adds one listener entry.
        LoginInitializer.onLogin(new LoginBasic.LoginArgs(), account, false);
        assertEquals("10001", LoginComponents.getAccountManager().getActiveAccountId());
        assertTrue(LoginInitializer.loggedIn.get());
        assertEquals("[login 10001]", told.toString());

        // A copy of the same account logs in again, and the list stays unchanged.
        LoginInitializer.onLogin(new LoginBasic.LoginArgs(), new KaraokeAccount(account), false);
        assertEquals("[login 10001]", told.toString());
    }

    @Test
    public void anotherAccountsLoginEndsTheFirstAndItsLogoutIsTold() {
        LoginInitializer.onLogin(new LoginBasic.LoginArgs(), new KaraokeAccount("10001", "3"), false);
        // A second uid logs in while the first is active, and the listener hears a logout between
        // the two logins.
        LoginInitializer.onLogin(new LoginBasic.LoginArgs(), new KaraokeAccount("10002", "3"), false);
        assertEquals("10002", LoginComponents.getAccountManager().getActiveAccountId());
        assertEquals("[login 10001, logout, login 10002]", told.toString());

        // Only the account field is set; it names the active account.
        LoginBasic.LogoutArgs logout = new LoginBasic.LogoutArgs();
        logout.account = "10002";
        LoginInitializer.onLogout(logout);
        assertEquals("[login 10001, logout, login 10002, logout]", told.toString());
    }
}
