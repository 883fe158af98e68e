/*
 * Resizes the web window from percentages given by the page. It replies with the status bar height
 * and the safe bottom inset in dp, or with code -1 when there is no context.
 */
package app.webbridge;

import android.content.Context;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import web.bridge.WebBridgePlugin;
import web.util.DpConverter;
import web.util.SystemBarUtil;
import web.util.WebLogger;

public class WebWindowPlugin extends WebBridgePlugin {
    @Override
    public Set<String> getActionSet() {
        Set<String> actionSet = new HashSet<>();
        actionSet.add("setWebWindow");
        return actionSet;
    }

    @Override
    public boolean onEvent(String action, Bundle param) {
        if ("setWebWindow".equals(action)) {
            // Missing keys read as 0 and leave the matching size empty.
            int heightRate = param.getInt("hwvhp");
            int widthRate = param.getInt("hwvhg");
            String heightPercentage = "";
            String widthPercentage = "";
            // Width is accepted only from 1 to 100, so 150 becomes empty; height only needs to be
            // positive, so 150 is kept.
            if (widthRate > 0 && widthRate <= 100) {
                widthPercentage = "" + widthRate;
            }
            if (heightRate > 0) {
                heightPercentage = "" + heightRate;
            }

            // The window is resized before the reply is built, even when the context is missing.
            setWindow(widthPercentage + "", heightPercentage + "", "");
            JSONObject jsonObject = new JSONObject();
            Context context = getContext();
            try {
                if (context != null) {
                    jsonObject.put("code", 0);
                    JSONObject data = new JSONObject();
                    int topBar = SystemBarUtil.getStatusBarHeight();
                    int bottomHeight = SystemBarUtil.getSafeBottomHeight(context);
                    data.put("statusBarHeight", DpConverter.INSTANCE.pxToDp(context, topBar));
                    data.put("safeBottom", DpConverter.INSTANCE.pxToDp(context, bottomHeight));
                    jsonObject.put("data", data);
                } else {
                    jsonObject.put("code", -1);
                }
            } catch (JSONException e) {
                WebLogger.infoWithCause("WebWindowPlugin", "onEvent: ", e);
            }
            // The reply is sent even after a JSON error, holding whatever was put before it.
            callback(getCallBackCmd(param), jsonObject.toString());
            return true;
        }
        return false;
    }
}
