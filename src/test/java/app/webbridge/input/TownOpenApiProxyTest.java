/*
 * Builds a LibWebBridge whose host is a dynamic proxy that records each callbackError as the
 * callback name, a space and the JSON reply. The app's bridges are registered on it, and page
 * actions are sent through tryHandle. One test replaces the request executor to answer the home
 * red dot request, then checks the cursor sent and the unread count stored. The other logs into IM
 * through a LocalServer, receives one message, and reads and clears the town phone red dot. The
 * @After method resets the red point mask, the phone's messages and the IM login user, all of
 * which live in singletons.
 */
package app.webbridge.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lordaren.town.home.redpoint.RedPointManager;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import chat.TownPhone;

import evvivo.webbridge.WebBridgeSetup;
import localserver.LocalServer;
import request.Response2;
import torvivan.GetTabRedDotReq;
import torvivan.GetTabRedDotRsp;
import torvivan.RoomTabRedDot;
import web.bridge.BridgeReporter;
import web.bridge.WebViewHost;
import web.core.LibWebBridge;
import wns.callback.InterceptorChain;

/**
 * A page's town calls, answered by the app's open-api proxy among the proxies the app installs on each page's
 * bridge (WebBridgeSetup.registerBridges).
 */
@RunWith(RobolectricTestRunner.class)
public class TownOpenApiProxyTest {

    /**
     * Every reply the bridge sent through callbackError; call() clears it before each action.
     */
    private final List<String> answers = new ArrayList<>();
    private LibWebBridge bridge;

    @Before
    public void setUp() {
        BridgeReporter.setReporter(new BridgeReporter.Reporter() {
            // A fixed switch value and a report that discards everything, so the bridge can report
            // without any real sink.
            @Override public int getSwitch() { return 5; }
            @Override public void report(String table, Map<String, String> dimensions) { }
        });
        bridge = new LibWebBridge();
        // The host is a JDK dynamic proxy: callbackError is recorded, methods returning boolean
        // get false, and every other method gets null.
        bridge.init((WebViewHost) Proxy.newProxyInstance(WebViewHost.class.getClassLoader(), new Class[]{WebViewHost.class},
                (proxy, method, args) -> {
                    if ("callbackError".equals(method.getName())) {
                        // args[0] goes before the space and args[1] after it; call() relies on
                        // this "cb " prefix.
                        answers.add(args[0] + " " + args[1]);
                    }
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                }));
        WebBridgeSetup.INSTANCE.registerBridges(bridge);
        // the town phone listens from the app's start (ApmService.townPhone, loaded by the start); here from the test's
        TownPhone.INSTANCE.removeMessage();
    }

    @After
    public void tearDown() throws ReflectiveOperationException {
        RedPointManager.Companion.getInstance().setRequestMask("0");
        TownPhone.INSTANCE.removeMessage();
        // signed out of IM, as a new process starts
        Field user = V2TIMManager.class.getDeclaredField("loginUser");
        user.setAccessible(true);
        // loginUser is set to null through reflection, so the next test starts signed out.
        user.set(V2TIMManager.getInstance(), null);
    }

    /** The page's call, and the JSON its callback got. */
    private JsonObject call(String action, String json) {
        answers.clear();
        // tryHandle must claim the action, and exactly one reply must have arrived by the time it
        // returns.
        assertTrue(bridge.tryHandle(action, json));
        assertEquals(1, answers.size());
        assertTrue(answers.get(0).startsWith("cb "));
        // substring(3) drops the three characters of "cb ", leaving the JSON, whose code must be
        // 0.
        JsonObject reply = JsonParser.parseString(answers.get(0).substring(3)).getAsJsonObject();
        assertEquals(0, reply.get("code").getAsInt());
        return reply;
    }

    @Test
    public void newFriendMarkGoesToTheHomeRedDotRequestAndThePageIsAnswered() {
        List<String> asked = new ArrayList<>();
        // The executor stands in for the network. It records the command and the cursor from the
        // request payload, then answers at once with a response whose first value, 2, must become
        // the unread count. The built chain is never kept, so building it is what routes the
        // request here.
        new InterceptorChain.Builder().setExecutor((request, listener) -> {
            asked.add(request.cmd + " " + ((GetTabRedDotReq) request.payload).strNewFriendsReadCursor);
            Response2 response = new Response2();
            response.payload = new GetTabRedDotRsp(2, new RoomTabRedDot(0), 30);
            listener.onData(request, response);
        }).build();

        // The page's mark value, cursor_7, must reach the request as its new friends read cursor.
        call("webandsyncNewFriendMark", "{\"mark\":\"cursor_7\",\"callback\":\"cb\"}");

        assertEquals(List.of("town.rif.tme_town_group_chat_webapp.get_tab_red_dot cursor_7"), asked);
        assertEquals(2, RedPointManager.Companion.getInstance().getNewFriendsUnreadCount());
    }

    /** The town phone's red dot counts the chat messages received until the page removes them. */
    @Test
    public void townPhoneRedDotCountsReceivedMessagesUntilRemoved() throws InterruptedException {
        LocalServer.start();
        // Two counts: one for login success and one for the conversation list fetch; each loop
        // below waits for its own count.
        CountDownLatch synced = new CountDownLatch(2);
        V2TIMManager.getInstance().login("town_user", "", new V2TIMCallback() {
            @Override public void onSuccess() { synced.countDown(); }
            @Override public void onError(int code, String desc) { }
        });
        long end = System.currentTimeMillis() + 20000;
        // IM callbacks arrive through the main looper, so the loop idles it until login succeeds
        // or the 20-second deadline passes.
        while (synced.getCount() == 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The local server delivers a single chat message from friend_1, with an avatar URL, to
        // town_user.
        LocalServer.get().imSend("friend_1", "https://face.example/1.png", "town_user", null, "hello");
        V2TIMManager.getConversationManager().getConversationList(0, 10, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override public void onSuccess(V2TIMConversationResult result) { synced.countDown(); }
            @Override public void onError(int code, String desc) { }
        });
        while (synced.getCount() == 1 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle so that work posted after the fetch has run before the page reads the dot.
        shadowOf(Looper.getMainLooper()).idle();

        JsonObject dot = call("webandgetTownPhoneRedDot", "{\"callback\":\"cb\"}").getAsJsonObject("data");
        assertEquals(1, dot.get("messageCount").getAsLong());
        assertTrue(dot.get("bShowRedDot").getAsBoolean());
        assertEquals("https://face.example/1.png", dot.getAsJsonArray("imageUrls").get(0).getAsString());

        // The remove action is given no callback and its reply is not read; the next read must
        // show zero messages and no dot.
        assertTrue(bridge.tryHandle("webandremoveTownPhoneMessage", "{}"));
        dot = call("webandgetTownPhoneRedDot", "{\"callback\":\"cb\"}").getAsJsonObject("data");
        assertEquals(0, dot.get("messageCount").getAsLong());
        assertFalse(dot.get("bShowRedDot").getAsBoolean());
    }
}
