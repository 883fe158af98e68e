/*
 * Signs in as a guest, has LocalServer deliver IM messages to that user and opens the home on its
 * chat tab. The test waits for the conversation list, then reads each row's texts in view order.
 * It checks the first conversation, waits for a second one pushed while the list is open, and taps
 * that row to check the chat page it opens. waitFor and texts are the polling and row-reading
 * helpers. logOut resets login state before and after the test.
 */
package com.tencent.tmetown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordaren.town.chat.module.conversation.ui.view.ConversationLayout;
import com.lordaren.town.home.MainTabActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import account.AccountManager;
import imchat.TUIC2CChatActivity;
import app.chat3.ViewIds;
import localserver.LocalServer;
import router.FragmentRouter;

/**
 * The home's chat tab (/home/HomeTab, tab 2) after the guest sign-in: the chat home signs the
 * account in to IM and lists its conversations, a friend's message with its unread count; a message
 * sent while the list is open comes into it; a tap on a row opens that chat screen with its chat id.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatHomeTest {

    @Before
    @After
    public void logOut() throws ReflectiveOperationException {
        GuestLoginTest.newProcess();
    }

    @Test
    public void chatTabListsConversations() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        GuestLoginTest.pressGuestButton(app);
        // The message is sent to the signed-in user before the chat tab exists, so it must appear
        // in the first load of the list.
        LocalServer.get().imSend("friend_1", "", AccountManager.get().getLoginUid(), null, "hello there");

        // Tab "2" selects the chat tab; FLAG_ACTIVITY_NEW_TASK is needed because navigation starts
        // from the application rather than an activity.
        FragmentRouter.getInstance().build("/home/HomeTab").withString("tab", "2")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        // Sign-in may have started other pages first, so entries are skipped until the home's own
        // intent.
        while (!MainTabActivity.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedActivity();
        }
        MainTabActivity home = Robolectric.buildActivity(MainTabActivity.class, started).setup().get();
        ConversationLayout layout = home.findViewById(ViewIds.conversation_layout);
        long end = System.currentTimeMillis() + 20000;
        // The adapter can hold data before rows are laid out, so after it fills, one more idle
        // lays out the child views read below.
        while (layout.getConversationList().getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // texts joins every TextView in the row, each followed by '|': here the sender, the
        // message and an unread count of 1.
        assertEquals("friend_1|hello there|1|", texts(layout.getConversationList().getChildAt(0)));

        LocalServer.get().imSend("friend_2", "", AccountManager.get().getLoginUid(), null, "are you there");
        // Waits for two laid-out rows, so the second message must reach the open list without a
        // reload.
        assertTrue(waitFor(() -> layout.getConversationList().getChildCount() == 2));
        View row = null;
        // The row order isn't fixed, so both rows are searched; the prefix leaves out the unread
        // count and anything after it.
        for (int i = 0; i < 2; i++) {
            if (texts(layout.getConversationList().getChildAt(i)).startsWith("friend_2|are you there|")) {
                row = layout.getConversationList().getChildAt(i);
            }
        }

        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(TUIC2CChatActivity.class.getName(), open.getComponent().getClassName());
        // The chat id is "c2c_" followed by the sender's id.
        assertEquals("c2c_friend_2", open.getStringExtra("chatId"));
    }

    /**
     * Polls for up to 20 seconds, draining the looper every 20 ms, and returns the condition
     * checked one last time, so the caller can assert on it.
     */
    private static boolean waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    /**
     * Walks the tree depth first; views that are neither a TextView nor a ViewGroup add nothing,
     * and TextView subclasses count as text.
     */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
