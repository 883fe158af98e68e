/*
 * Checks that init registers the manager as a login listener and that a successful login event
 * copies the account's uid into the reporter. The router is reset and set up again first, and
 * tearDown removes the listener and uid so that later tests do not inherit them.
 */
package apm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apmreport.ApmReporter;
import app.login.LoginListenerRegistry;
import loginevent.LoginEvent;
import router.FragmentRouter;

/**
 * Performance monitoring, as the privacy task sets it up: once an account signs in, the routed APM
 * service tags the reports with its uid.
 */
@RunWith(RobolectricTestRunner.class)
public class ApmManagerTest {

    @After
    public void tearDown() {
        // The manager is a singleton, so without this its registration would carry over into the
        // next test.
        LoginListenerRegistry.getListeners().remove(ApmManager.INSTANCE);
        ApmReporter.uid = null;
    }

    @Test
    public void aSignedInAccountTagsThePerformanceReports() {
        Application app = RuntimeEnvironment.getApplication();
        // Debug mode comes first because the router resets on destroy only in debug mode, which
        // lets initRouter run again in the same process.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        FragmentRouter.initRouter(app);
        ApmManager.INSTANCE.init(app, true);
        assertTrue(LoginListenerRegistry.getListeners().contains(ApmManager.INSTANCE));

        // what the login core hands its listeners after a sign-in
        ApmManager.INSTANCE.onLogin(new LoginEvent(true, "10001"));
        assertEquals("10001", ApmReporter.uid);
    }
}
