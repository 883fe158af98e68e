/*
 * Drives teen mode through the service the router returns and checks which activity the
 * application was asked to start after each switch. Setup points ARouter's static context at this
 * test's application. It then starts the local server and the consented SDK start, because the
 * mode is kept per signed-in user. The one test switches the mode on, sets it on again, then
 * switches it off.
 */
package teens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.lordaren.modular.component.webview.ui.WebViewContainerActivity;
import com.lordaren.town.home.MainTabActivity;
import com.lordaren.town.service.teens.ITeensService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import app.util4.WebUrls;
import localserver.LocalServer;
import router.FragmentRouter;

/**
 * Teen mode through its routed service (/teens/service), as the status poll and the web page set
 * it: turning it on opens the teens page in a fresh task, turning it off returns to the home tab,
 * and setting the mode it already has opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class TeensModeTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // ARouter keeps the first test's application for context-less navigation; a device has one.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        // The field is static, so set takes null as its receiver.
        context.set(null, app);
        // The teen mode is kept per signed-in uid: the consented start sets up the network and login,
        // against the stand-in server.
        LocalServer.start();
        privacy.AppContext.INSTANCE.initSdk(app);
    }

    @Test
    public void switchingTeenModeChangesScreen() {
        ITeensService teens = (ITeensService) FragmentRouter.getInstance().build("/teens/service").navigation();
        assertFalse(teens.isRestricted());

        teens.setTeenMode(true, true);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewContainerActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(WebUrls.getTeenagerPageUrl(), page.getStringExtra("JUMP_BUNDLE_TAG_URL"));
        // Masks the one flag bit, so any other flags on the intent do not affect the check.
        assertTrue((page.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(teens.isRestricted());
        assertTrue(teens.isTeenMode());

        teens.setTeenMode(true, true);
        // Setting the mode already in force starts nothing, so the queue of started intents stays
        // empty.
        assertNull(shadowOf(app).getNextStartedActivity());

        teens.setTeenMode(false, true);
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), home.getComponent().getClassName());
        // The home tab arrives as the string extra "0", not as an int.
        assertEquals("0", home.getStringExtra("tab"));
        assertFalse(teens.isRestricted());
    }
}
