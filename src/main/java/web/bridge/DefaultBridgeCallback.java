/*
 * Acts as a BridgeCallback that delivers nothing. Both methods log an error, and only
 * callbackError also reports the action with the result use_default_err.
 */
package web.bridge;

import org.json.JSONObject;

import web.util.WebLogger;

public class DefaultBridgeCallback implements BridgeCallback {
    @Override
    public void callbackError(String action, String msg) {
        WebLogger.error("BridgeCallbackDefault","callBack err");
        BridgeReport.reportCallback(action,"use_default_err");
    }
    @Override
    public void callback(JSONObject result) {
        WebLogger.error("BridgeCallbackDefault","callBack err");
    }
}
