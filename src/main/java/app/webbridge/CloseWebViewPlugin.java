/*
 * Lets a web page close its host view, optionally behind a confirmation dialog, and lock or unlock
 * swiping. The page first registers the dialog texts with one action and can clear them with
 * another. A later close request then either shows that dialog or closes at once. Closing replays
 * a back press on the web view for type "back", and finishes the page for any other type.
 */
package app.webbridge;

import android.content.Context;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

import com.lordaren.lib_webbridge.proxy.ProxyActionHandler;

import web.bridge.WebBridgePlugin;
import web.util.WebLogger;

public class CloseWebViewPlugin extends WebBridgePlugin {
    /**
     * Set by the confirm action and reset by the clear action; while it is true, closing waits for
     * the dialog's right button.
     */
    public boolean isConfirmCallbackSet;
    public String mTitle = "";
    public String mCancelBtn = "";
    public String mCloseBtn = "";

    @Override
    public Set<String> getActionSet() {
        Set<String> actionSet = new HashSet<>();
        actionSet.add("setCloseWebviewConfirm");
        actionSet.add("clearCloseWebviewComfirm");
        actionSet.add("closeWebview");
        actionSet.add("forbidSlip");
        return actionSet;
    }

    /**
     * Any type other than "back", including null, finishes the page instead of going back.
     */
    public final void handleClose(String closeType) {
        if ("back".equals(closeType)) {
            if (getMBridge() != null) {
                getMBridge().getCurrentWebview().dealOnBackPressed();
            } else {
                WebLogger.error("CloseWebViewPlugin", "closeWeb: bridge is null");
            }
        } else {
            finishWeb();
        }
    }

    @Override
    public boolean onEvent(String action, Bundle data) {
        String closeType;
        switch (action) {
            case "setCloseWebviewConfirm":
                isConfirmCallbackSet = true;
                // Bundle.getString yields null for a missing key, so these fields can become null
                // here and reach the dialog that way.
                mTitle = data.getString("title");
                mCancelBtn = data.getString("cancelBtn");
                mCloseBtn = data.getString("closeBtn");
                WebLogger.info("CloseWebViewPlugin", "#web setCloseConfirm: mTitle=" + mTitle);
                return true;
            case "closeWebview":
                // The dialog callback below captures this value, so the close type given now is
                // the one used when the user confirms later.
                closeType = data.getString("closetype");
                WebLogger.info("CloseWebViewPlugin", "#web closeWebview: closeType=" + closeType);
                if (isConfirmCallbackSet) {
                    Context context = getContext();
                    // Without a context no dialog appears and nothing closes, yet the action is
                    // still reported as handled.
                    if (context != null) {
                        getProxy().getFileProxy().startAction(context,
                                mTitle, "",
                                mCancelBtn, mCloseBtn, new ProxyActionHandler.ActionCallback() {
                                    // The left button does nothing here, so the page stays open.
                                    @Override
                                    public void onLeft() {
                                    }

                                    @Override
                                    public void onRight() {
                                        WebLogger.info("CloseWebViewPlugin", "#web closeAction: right");
                                        handleClose(closeType);
                                    }

                                    @Override
                                    public void onOtherCallback(JSONObject data) {

                                    }
                                }
                        );
                    }
                } else {
                    handleClose(closeType);
                }
                return true;
            case "clearCloseWebviewComfirm":
                isConfirmCallbackSet = false;
                // The texts return to their empty defaults, so a later confirm action must send
                // them again.
                mCancelBtn = "";
                mTitle = "";
                mCloseBtn = "";
                WebLogger.info("CloseWebViewPlugin", "#web clearCloseConfirm: mTitle=" + mTitle);
                return true;
            case "forbidSlip":
                WebLogger.info("CloseWebViewPlugin", "#web forbidSlip");
                if (getMBridge() != null) {
                    int disable = data.getInt("disable");
                    // Any nonzero disable value locks the swipe; a missing key reads as 0 and
                    // unlocks it.
                    boolean disableForbidSlip = disable != 0;
                    getMBridge().getCurrentWebview().setForbidSlip(disableForbidSlip);
                }
                return true;
            default:
                // Actions outside the four listed are reported as unhandled.
                return false;
        }
    }
}
