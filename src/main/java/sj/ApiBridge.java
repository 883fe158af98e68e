/*
 * Routes every native module call into one handleCall implementation.
 */
package sj;

import com.tencent.mtt.hippy.modules.Promise;

/**
 * One engine's way from its native modules into the web bridge. A module forwards a script call
 * (its method name and its arguments as JSON text) and leaves the promise to the bridge. The
 * modules say call or invoke; both are handleCall.
 */
public interface ApiBridge {

    void handleCall(String action, String jsonData, Promise promise);

    /**
     * These are default aliases, so an implementation writes only handleCall and all three names
     * reach the same code.
     */
    default void call(String action, String jsonData, Promise promise) {
        handleCall(action, jsonData, promise);
    }

    default void invoke(String action, String jsonData, Promise promise) {
        handleCall(action, jsonData, promise);
    }
}
