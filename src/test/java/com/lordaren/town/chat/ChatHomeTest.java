package com.lordaren.town.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lordaren.modular.component.login.login.LoginManager;
import com.lordaren.town.chat.module.conversation.ui.view.ConversationLayout;
import com.lordaren.town.home.MainTabActivity;
import com.lordaren.town.login.permission.PrivacyWebViewActivity;
import com.lordaren.town.login.ui.LoginActivity;
import com.tencent.tmetown.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import account.AccountManager;
import app.login.LoginInitializer;
import app.chat3.ViewIds;
import app.login3.LoginComponents;
import app.resource3.IdRes;
import app.storage2.InstallTagChecker;
import localserver.LocalServer;
import router.FragmentRouter;

/**
 * The home's chat tab (/home/HomeTab, tab 2) after a guest sign-in: the chat home signs the account
 * in to IM and lists its conversations, a friend's message showing with its unread count.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatHomeTest {

    @After
    public void tearDown() {
        LoginInitializer.loggedIn.set(false);
    }

    @Test
    public void chatTabListsConversations() throws InterruptedException {
        LocalServer server = LocalServer.start();
        Application app = RuntimeEnvironment.getApplication();
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        FragmentRouter.initRouter(app);
        new File(InstallTagChecker.INSTANCE.getInstallTagPath()).delete();
        Robolectric.buildActivity(SplashActivity.class).setup();
        WebView page = Robolectric.buildActivity(PrivacyWebViewActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get().findViewById(res.R.id.webView);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "useragree://accept");
        shadowOf(Looper.getMainLooper()).idle();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        login.findViewById(IdRes.btn_login_anonymous).performClick();
        waitFor(() -> LoginComponents.getLoginAccount().getLoginStatus() == LoginManager.LoginStatus.LOGIN_SUCCEED);
        // the login core took the login; the facade's flag is the login initializer's
        LoginInitializer.loggedIn.set(true);
        String uid = AccountManager.get().getLoginUid();
        server.imSend("friend_1", "", uid, null, "hello there");

        FragmentRouter.getInstance().build("/home/HomeTab").withString("tab", "2")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(app);
        MainTabActivity home = Robolectric.buildActivity(MainTabActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        ConversationLayout layout = home.findViewById(ViewIds.conversation_layout);
        waitFor(() -> layout.getConversationList().getAdapter().getItemCount() == 1);
        assertEquals(1, layout.getConversationList().getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("friend_1|hello there|1|", texts(layout.getConversationList().getChildAt(0)));
    }

    private static String texts(android.view.View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
