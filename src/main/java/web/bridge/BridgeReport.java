/*
 * Turns bridge outcomes into report records. Each static method packs its arguments into a fresh
 * string map under fixed keys, then passes the map to BridgeReporter.report2 with a fixed table
 * name. The reporter installed in BridgeReporter decides what happens next; with the default no-op
 * reporter the maps are built and dropped. Three of the five methods also write a log line first.
 */
package web.bridge;

import java.util.HashMap;

import web.util.WebLogger;

public class BridgeReport {

    /**
     * Null arguments are stored as they are, since HashMap accepts null values, and the reporter
     * receives them unchanged.
     */
    public static void reportActionHandle(String cmd, String type, String result) {
        WebLogger.debug("BridgeReport","reportActionHandle: action="+cmd+", type="+type+", result="+result);
        HashMap<String, String> paramsData = new HashMap<>();
        paramsData.put("action", cmd);
        paramsData.put("type", type);
        paramsData.put("result", result);
        BridgeReporter.report2("WebBridgeActionHandle", paramsData);
    }

    /**
     * DefaultBridgeCallback calls this with use_default_err as the result when an error reaches
     * it.
     */
    public static void reportCallback(String actionName, String s) {
        HashMap<String, String> paramsData = new HashMap<>();
        paramsData.put("callback", actionName);
        paramsData.put("result", s);
        BridgeReporter.report2("WebBridgeCallback", paramsData);
    }

    /**
     * The second argument is stored under the key reason, not under a URL key.
     */
    public static void reportProxy(String fullUrl, String trimLevel2Urls) {
        WebLogger.warn("BridgeReport","reportProxy: "+fullUrl);
        HashMap<String, String> paramsData = new HashMap<>();
        paramsData.put("proxy", fullUrl);
        paramsData.put("reason", trimLevel2Urls);
        BridgeReporter.report2("WebBridgeProxy", paramsData);
    }

    /**
     * EventSenderImpl passes success, failed or error as s.
     */
    public static void reportSendEvent(String eventName, String s) {
        HashMap<String, String> paramsData = new HashMap<>();
        paramsData.put("eventName", eventName);
        paramsData.put("result", s);
        BridgeReporter.report2("WebBridgeSendEvent", paramsData);
    }

    /**
     * DefaultWebView calls this with the name of the WebViewHost method that was reached.
     */
    public static void reportWebView(String iWebViewFun) {
        WebLogger.warn("BridgeReport","reportWebView: "+iWebViewFun);
        HashMap<String, String> paramsData = new HashMap<>();
        paramsData.put("IWebViewFun", iWebViewFun);
        BridgeReporter.report2("WebBridgeIWebView", paramsData);
    }
}
