/*
 * Signs in as a guest, opens the home on its default tab and taps the chat tab button. It then
 * polls the requests LocalServer has received for a data report that carries the message page's
 * exposure key. Only requests that arrive after the tap are searched, so reports sent while the
 * home opened don't count. logOut resets login state before and after the test.
 */
package com.tencent.tmetown;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.lordaren.town.home.MainTabActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.res.ids.MainTabViewIds;
import localserver.LocalServer;
import localserver.WnsHandler;
import prirelor.DataReportItem;
import prirelor.DataReportReq;
import router.FragmentRouter;

/**
 * The home after the guest sign-in, on its first tab: pressing 消息 opens the chat tab for the first
 * time, and its page reports the exposure to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTabExposureTest {

    @Before
    @After
    public void logOut() throws ReflectiveOperationException {
        GuestLoginTest.newProcess();
    }

    @Test
    public void theChatTabsFirstOpeningReportsItsExposure() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        GuestLoginTest.pressGuestButton(app);
        // No tab extra is given, so the home opens on its default tab and the later tap is the
        // chat tab's first opening.
        FragmentRouter.getInstance().build("/home/HomeTab").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        while (!MainTabActivity.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedActivity();
        }
        MainTabActivity home = Robolectric.buildActivity(MainTabActivity.class, started).setup().get();
        // Lets the home finish opening and send its own reports before the request count is taken.
        shadowOf(Looper.getMainLooper()).idle();
        // Requests up to this count are ignored by exposureSent; with that, only the tap can
        // satisfy the check.
        int before = LocalServer.get().received().size();

        ((ViewGroup) home.findViewById(MainTabViewIds.town_app_main_tabs)).getChildAt(MainTabActivity.TAB_CHAT).performClick();
        // Polls for up to 20 seconds, draining the looper every 20 ms.
        long end = System.currentTimeMillis() + 20000;
        while (!exposureSent(before) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(exposureSent(before));
    }

    /** Whether a report the server got after the first `before` requests carries the chat page's exposure. */
    private static boolean exposureSent(int before) {
        // Scans a copy, so requests that arrive during the scan don't change the list being
        // walked.
        List<WnsHandler.Received> all = new ArrayList<>(LocalServer.get().received());
        for (WnsHandler.Received received : all.subList(before, all.size())) {
            // Only report commands are decoded; any other request yields null and an empty item
            // list.
            DataReportReq sent = received.command.equals("town.rif.data_report_webapp.report")
                    ? (DataReportReq) received.structs.get("rif.data_report_webapp.report") : null;
            for (DataReportItem item : sent == null ? new ArrayList<DataReportItem>() : sent.vecReportItem) {
                // The key must match the whole string exactly; any other item in the report is
                // passed over.
                if ("message_page#all_module#null#exposure#109".equals(item.mData.get("key"))) {
                    return true;
                }
            }
        }
        // No report after the first `before` requests carried the key.
        return false;
    }
}
