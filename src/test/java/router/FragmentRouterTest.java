/*
 * Both tests go through the router and then read what the Robolectric application recorded as
 * started, so no screen is actually shown.
 */
package router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tencent.tmetown.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The router finds the @Route classes from their class files (the app has no generated route
 * tables here): a route opens its activity, and an unknown route opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentRouterTest {

    @Test
    public void routeOpensItsActivity() {
        // The extra set with withString must arrive on the started intent under the same key.
        FragmentRouter.getInstance().build("/splash/splashAct").withString("from", "test")
                .navigation(RuntimeEnvironment.getApplication());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("test", started.getStringExtra("from"));
    }

    @Test
    public void unknownRouteOpensNothing() {
        // navigation without a context gives null for an unknown path, and no activity is recorded
        // as started.
        assertNull(FragmentRouter.getRouter().build("/nowhere/page").navigation());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
