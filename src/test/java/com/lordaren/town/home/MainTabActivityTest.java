/*
 * Starts the home page through its route and follows its tabs and red dots. The network is
 * replaced by an executor that answers every request on the spot with a fixed red-dot reply and
 * records each request's command and read cursor. Tab listeners hear the tab shown first and then
 * every tap, and red dots are polled when the page resumes and again after the interval the reply
 * gives.
 */
package com.lordaren.town.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.lordaren.town.home.business.TabListenerManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import android.view.View;
import android.widget.TextView;
import analytics2.ReportClient;
import request.Response2;
import torvivan.GetTabRedDotReq;
import torvivan.GetTabRedDotRsp;
import torvivan.RoomTabRedDot;
import wns.callback.InterceptorChain;

import app.res.ids.MainTabViewIds;
import router.FragmentRouter;

/**
 * The home page as login and the maintab deep link open it: the route /home/HomeTab with its tab
 * argument selects that tab; a tap on another tab switches the page and tells the tab listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabActivityTest {

    /**
     * One entry per request the executor answered, formed as command, a space, and the new-friends
     * read cursor.
     */
    private final List<String> asked = new ArrayList<>();

    /** The network answers the red-dot request: 3 new friends, a room red dot, refresh every 30 s. */
    @Before
    public void setUp() {
        // the chat tab's page reports its exposure when shown: the report's device fields read the context the start sets
        ReportClient.getInstance().init(RuntimeEnvironment.getApplication());
        // The listener gets its reply before the executor returns, so the red dots depend only on
        // the main looper being idled.
        new InterceptorChain.Builder().setExecutor((request, listener) -> {
            asked.add(request.cmd + " " + ((GetTabRedDotReq) request.payload).strNewFriendsReadCursor);
            Response2 response = new Response2();
            response.payload = new GetTabRedDotRsp(3, new RoomTabRedDot(1), 30);
            listener.onData(request, response);
        }).build();
    }

    @Test
    public void routeOpensTheTabItNames() {
        Application app = RuntimeEnvironment.getApplication();
        FragmentRouter.getInstance().build("/home/HomeTab").withString("tab", "2")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), started.getComponent().getClassName());

        List<Integer> changes = new ArrayList<>();
        // The listener is added before the activity is built, so it also hears the tab the route
        // selects.
        TabListenerManager.Companion.getInstance().addListener(changes::add);
        MainTabActivity home = Robolectric.buildActivity(MainTabActivity.class, started).setup().get();
        // The route's tab argument 2 lands on TAB_CHAT.
        assertEquals(MainTabActivity.TAB_CHAT, home.getCurrentTab());

        ViewGroup tabs = home.findViewById(MainTabViewIds.town_app_main_tabs);
        assertEquals(4, tabs.getChildCount());
        // Red dots come in on resume: the room tab shows a dot, the chat tab (shown) none.
        shadowOf(Looper.getMainLooper()).idle();
        // The first request sends a read cursor of 0.
        assertEquals(List.of("town.rif.tme_town_group_chat_webapp.get_tab_red_dot 0"), asked);
        assertEquals(View.VISIBLE, tabs.getChildAt(MainTabActivity.TAB_ROOM).findViewById(MainTabViewIds.town_app_view_main_tab_dot).getVisibility());
        TextView chatCount = tabs.getChildAt(MainTabActivity.TAB_CHAT).findViewById(MainTabViewIds.town_app_view_main_tab_num_dot);
        assertEquals(View.GONE, chatCount.getVisibility());
        // The next poll comes after the server's interval; away from the chat tab its count shows.
        tabs.getChildAt(MainTabActivity.TAB_MINE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30));
        assertEquals(2, asked.size());
        // The 3 new friends show as a count only now that the chat tab is no longer shown.
        assertEquals(View.VISIBLE, chatCount.getVisibility());
        assertEquals("3", chatCount.getText().toString());
        tabs.getChildAt(MainTabActivity.TAB_WORLD).performClick();
        tabs.getChildAt(MainTabActivity.TAB_MINE).performClick();
        assertEquals(MainTabActivity.TAB_MINE, home.getCurrentTab());
        // Drains the main looper so that anything the taps posted has run before the listener
        // calls are checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Each tap is reported even when it returns to a tab chosen before, so MINE appears twice.
        assertEquals(List.of(MainTabActivity.TAB_CHAT, MainTabActivity.TAB_MINE, MainTabActivity.TAB_WORLD, MainTabActivity.TAB_MINE), changes);
    }
}
