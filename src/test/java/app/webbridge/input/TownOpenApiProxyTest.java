package app.webbridge.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.lordaren.town.home.redpoint.RedPointManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import evvivo.webbridge.WebBridgeSetup;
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

    @After
    public void tearDown() {
        RedPointManager.Companion.getInstance().setRequestMask("0");
    }

    @Test
    public void newFriendMarkGoesToTheHomeRedDotRequestAndThePageIsAnswered() {
        List<String> asked = new ArrayList<>();
        new InterceptorChain.Builder().setExecutor((request, listener) -> {
            asked.add(request.cmd + " " + ((GetTabRedDotReq) request.payload).strNewFriendsReadCursor);
            Response2 response = new Response2();
            response.payload = new GetTabRedDotRsp(2, new RoomTabRedDot(0), 30);
            listener.onData(request, response);
        }).build();
        BridgeReporter.setReporter(new BridgeReporter.Reporter() {
            @Override public int getSwitch() { return 5; }
            @Override public void report(String table, Map<String, String> dimensions) { }
        });
        List<String> answers = new ArrayList<>();
        LibWebBridge bridge = new LibWebBridge();
        bridge.init((WebViewHost) Proxy.newProxyInstance(WebViewHost.class.getClassLoader(), new Class[]{WebViewHost.class},
                (proxy, method, args) -> {
                    if ("callbackError".equals(method.getName())) {
                        answers.add(args[0] + " " + args[1]);
                    }
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                }));
        WebBridgeSetup.INSTANCE.registerBridges(bridge);

        assertTrue(bridge.tryHandle("webandsyncNewFriendMark", "{\"mark\":\"cursor_7\",\"callback\":\"cb_mark\"}"));

        assertEquals(List.of("town.rif.tme_town_group_chat_webapp.get_tab_red_dot cursor_7"), asked);
        assertEquals(2, RedPointManager.Companion.getInstance().getNewFriendsUnreadCount());
        assertEquals(1, answers.size());
        assertTrue(answers.get(0).startsWith("cb_mark "));
        assertEquals(0, JsonParser.parseString(answers.get(0).substring(8)).getAsJsonObject().get("code").getAsInt());
    }
}
