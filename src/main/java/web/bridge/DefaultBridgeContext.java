/*
 * Implements BridgeContext as a fallback where nothing reaches a page, and every getter builds a
 * fresh object on each call. getIWebView, getWebViewFragment and sendEventToOtherWebs log at error
 * level. getHost and getEventRegister return objects whose own methods log and return false, null
 * or an empty result. Unlike DefaultWebView it never calls BridgeReport, so its use shows only in
 * logs. The returned host hands back yet another DefaultBridgeContext, and its event manager is
 * built around a sender that only logs.
 */
package web.bridge;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;

import api.BridgeHost;
import web.util.WebLogger;

public class DefaultBridgeContext implements BridgeContext{
    @Override
    public WebViewHost getIWebView() {
        WebLogger.error("BridgeContextDefault_Err","getIWebView: ");
        // A new anonymous host is created on every call, so two calls never return the same
        // object.
        return new WebViewHost() {

            @Override
            public boolean sendEvent(String event, String body) {
                WebLogger.error("BridgeContextDefault_Err","sendEvent: ");
                // Returning false reports the event as not delivered.
                return false;
            }

            @Override
            public void callback(JSONObject msg) {
                WebLogger.error("BridgeContextDefault_Err","callback: ");
            }

            @Override
            public void callbackError(String action, String msg) {
                WebLogger.error("BridgeContextDefault_Err","callback: ");
            }

            @Override
            public View getKeyboardView() {
                WebLogger.error("BridgeContextDefault_Err","getKeyboardView: ");
                // Null, so callers must check before using the view.
                return null;
            }

            @Override
            public boolean dealOnBackPressed() {
                WebLogger.error("BridgeContextDefault_Err","dealOnBackPressedReal: ");
                return false;
            }

            @Override
            public String getCurrentUrl() {
                WebLogger.error("BridgeContextDefault_Err","currentUrl: ");
                // Null, so callers must check before using the URL.
                return null;
            }

            @Override
            public void finish() {
                WebLogger.error("BridgeContextDefault_Err",": finish");
            }

            @Override
            public void recycle() {
                // This is the one method here that does not log; it delegates to
                // WebViewHelper.recycle, whose body is empty.
                WebViewHelper.recycle(this);
            }


            @Override
            public Context getContext() {
                WebLogger.error("BridgeContextDefault_Err","getContext: ");
                // A freshly constructed Fragment is not attached to a host, so getContext on it
                // returns null, and callers get null here too.
                return new Fragment().getContext();
            }

            @Override
            public void attachKeyboardFragment(Fragment fragment) {
                WebLogger.error("BridgeContextDefault_Err","attachKeyboardFragment: ");
            }

            @Override
            public void setWindow(String jsonString, String action, String param) {
                WebLogger.error("BridgeContextDefault_Err","setWindow: ");
            }

            @Override
            public void setForbidSlip(boolean forbidSlip) {
                WebLogger.error("BridgeContextDefault_Err","setForbidSlip: ");
            }

            @Override
            public Fragment getBaseFragment() {
                WebLogger.error("BridgeContextDefault_Err","getBaseFragment: ");
                // Unlike the Context above, this is non-null: a detached Fragment created anew on
                // each call.
                return new Fragment();
            }

            @Override
            public void onBridgeInit() {
                WebLogger.error("BridgeContextDefault_Err","onBridgeInit: ");
            }
        };
    }

    @Override
    public Fragment getWebViewFragment() {
        WebLogger.error("BridgeContextDefault_Err","getWebViewFragment: ");
        // Returns a new detached Fragment on every call rather than null.
        return new Fragment();
    }

    @Override
    public boolean sendEventToOtherWebs(String eventName, Object data) {
        WebLogger.error("BridgeContextDefault_Err","sendEventToOtherWebs: ");
        // False tells the caller that no other web view received the event.
        return false;
    }

    @Override
    public BridgeHost getHost() {
        return new BridgeHost() {
            @Override
            public BridgeContext getBridgeContext() {
                WebLogger.error("BridgeContextDefault_Err","getBridgeContext: ");
                // Returns another fallback context, so chained lookups stay inside fallback
                // objects instead of yielding null.
                return new DefaultBridgeContext();
            }

            @Override
            public BridgeEventManager getEventManager() {
                WebLogger.error("BridgeContextDefault_Err","getEvent: ");
                // The manager is given a sender that only logs, so any event sent through that
                // sender is dropped.
                return new BridgeEventManager(new EventSender() {
                    @Override
                    public void sendEvent(String eventName, String eventBody) {
                        WebLogger.error("BridgeContextDefault_Err","sendEvent: ");
                    }
                });
            }

            @Override
            public boolean sendEvent(String event, String body, Object c) {
                WebLogger.error("BridgeContextDefault_Err","sendEvent: ");
                return false;
            }
        };
    }

    @Override
    public EventRegister getEventRegister() {
        return new EventRegister() {
            @Override
            public boolean getEventState(String eventName) {
                WebLogger.error("BridgeContextDefault_Err",":getEventState ");
                // Every event reads as unregistered, so a caller checking state treats none as
                // listened to.
                return false;
            }

            @Override
            public boolean registerEvent(String eventName) {
                WebLogger.error("BridgeContextDefault_Err",": setEventRegister");
                // Registration always fails, and since a new register is built per
                // getEventRegister call, no state is kept.
                return false;
            }

            @Override
            public boolean unregisterEvent(String eventName) {
                WebLogger.error("BridgeContextDefault_Err",": setEventUnRegister");
                // Unregistration always fails as well, mirroring registerEvent.
                return false;
            }

        };
    }

}
