/*
 * Delivers events to a WebViewHost and reports each attempt through BridgeReport.reportSendEvent
 * as success, failed or error.
 */
package web.bridge;

import web.util.WebLogger;

public class EventSenderImpl implements EventSender{

    public final WebViewHost webView;

    public EventSenderImpl(WebViewHost webView) {
        this.webView = webView;
    }

    @Override
    public void sendEvent(String eventName, String eventData) {
        // A null host is reported as error rather than failed, which keeps it distinct from a host
        // that rejected the event.
        if(this.webView!=null){
            boolean b = this.webView.sendEvent(eventName, eventData);
            BridgeReport.reportSendEvent(eventName,b?"success":"failed");
        }else{
            WebLogger.info("BridgeSendEventImpl","sendEvent:err, mIWebView is null, eventName="+eventName);
            BridgeReport.reportSendEvent(eventName,"error");
        }
    }
}
