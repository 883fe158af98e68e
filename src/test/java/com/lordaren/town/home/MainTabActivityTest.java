package com.lordaren.town.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.lordaren.town.home.business.TabListenerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.res.ids.MainTabViewIds;
import router.FragmentRouter;

/**
 * The home page as login and the maintab deep link open it: the route /home/HomeTab with its tab
 * argument selects that tab; a tap on another tab switches the page and tells the tab listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabActivityTest {

    @Test
    public void routeOpensTheTabItNames() {
        Application app = RuntimeEnvironment.getApplication();
        FragmentRouter.getInstance().build("/home/HomeTab").withString("tab", "2")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), started.getComponent().getClassName());

        List<Integer> changes = new ArrayList<>();
        TabListenerManager.Companion.getInstance().addListener(changes::add);
        MainTabActivity home = Robolectric.buildActivity(MainTabActivity.class, started).setup().get();
        assertEquals(MainTabActivity.TAB_CHAT, home.getCurrentTab());

        ViewGroup tabs = home.findViewById(MainTabViewIds.town_app_main_tabs);
        assertEquals(4, tabs.getChildCount());
        tabs.getChildAt(MainTabActivity.TAB_MINE).performClick();
        assertEquals(MainTabActivity.TAB_MINE, home.getCurrentTab());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(MainTabActivity.TAB_CHAT, MainTabActivity.TAB_MINE), changes);
    }
}
