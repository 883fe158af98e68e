/*
 * Creates a Hippy engine with EvvivoNativeProvider and calls native modules on it directly. A call
 * goes to the bridge registered in EngineRegistry under the engine's id. That bridge sees the
 * action and the JSON of the first argument map and answers through the promise. With no bridge
 * registered, the call is rejected with code -20. setUp creates the engine, and tearDown
 * unregisters its bridge and destroys it.
 */
package com.lordaren.pigeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tencent.mtt.hippy.HippyEngine;
import com.tencent.mtt.hippy.common.HippyArray;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import evvivo.provider.EvvivoNativeProvider;
import nj.EngineRegistry;

/** A script call on a registered native module goes to its engine's bridge, or is rejected. */
@RunWith(RobolectricTestRunner.class)
public class NativeModuleCallTest {

    /**
     * Records what a call settled with. The checks read these fields right after callNative
     * returns, so each call is expected to settle before it returns.
     */
    static class Answer implements Promise {
        Object resolved;
        Object rejected;

        @Override
        public void resolve(Object value) {
            resolved = value;
        }

        @Override
        public void reject(Object error) {
            rejected = error;
        }
    }

    private HippyEngine engine;

    @Before
    public void setUp() {
        HippyEngine.EngineInitParams params = new HippyEngine.EngineInitParams();
        params.context = RuntimeEnvironment.getApplication();
        params.providers = Collections.singletonList(new EvvivoNativeProvider());
        engine = HippyEngine.create(params);
        // The init status is asserted inside the callback rather than after initEngine.
        engine.initEngine((status, msg) -> assertEquals(HippyEngine.EngineInitStatus.STATUS_OK, status));
    }

    @After
    public void tearDown() {
        // Unregistering before destroying keeps this test's bridge from being found by a later
        // test that expects none.
        EngineRegistry.unregister(engine.getId());
        engine.destroyEngine();
    }

    /**
     * Wraps one key-value pair as a single map inside an array; the bridge receives that map as
     * JSON, for example {"scene":"home"}.
     */
    private static HippyArray args(String key, String value) {
        HippyMap map = new HippyMap();
        map.pushString(key, value);
        HippyArray array = new HippyArray();
        array.pushMap(map);
        return array;
    }

    @Test
    public void eachProviderGroupAnswersThroughTheEngineBridge() {
        List<String> calls = new ArrayList<>();
        // The bridge logs each action with its JSON and resolves with a map that echoes the action
        // and carries code 0.
        EngineRegistry.register(engine.getId(), (action, json, promise) -> {
            calls.add(action + " " + json);
            HippyMap answer = new HippyMap();
            answer.pushInt("code", 0);
            answer.pushString("action", action);
            promise.resolve(answer);
        });

        Answer core = new Answer();
        // AdApi and rtc come from different provider groups, yet both reach the same bridge, in
        // call order.
        engine.callNative("AdApi", "getAdId", args("scene", "home"), core);
        Answer media = new Answer();
        engine.callNative("rtc", "enterRoom", args("roomId", "42"), media);

        assertEquals("getAdId", ((HippyMap) core.resolved).getString("action"));
        assertEquals("enterRoom", ((HippyMap) media.resolved).getString("action"));
        assertEquals("getAdId {\"scene\":\"home\"}", calls.get(0));
        assertEquals("enterRoom {\"roomId\":\"42\"}", calls.get(1));
    }

    @Test
    public void aCallWithoutARegisteredBridgeIsRejectedWithMinus20() {
        Answer answer = new Answer();
        // No bridge is registered in this test, so the call is rejected instead of resolved.
        engine.callNative("Device", "clearCache", args("all", "1"), answer);

        assertNull(answer.resolved);
        HippyMap error = (HippyMap) answer.rejected;
        assertEquals(-20, error.getLong("code"));
        assertEquals("not implement yet", error.getString("message"));
    }
}
