/*
 * Opens a native text input dialog for the page and sends the entered text back to it. Page
 * parameters become an input class, an IME action, button styling and a length limit, which are
 * handed to the storage proxy. Before that, the proxy receives a controller that can show or hide
 * the keyboard view, attach a fragment and return text. Every text result goes to the callback
 * command stored by the latest event.
 */
package app.webbridge;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import com.lordaren.lib_webbridge.proxy.ProxyDialogHost;

import web.bridge.WebBridgePlugin;
import web.util.WebLogger;

public class InputKeyboardPlugin extends WebBridgePlugin {
    /**
     * Overwritten on each event; setTitle reads it when it runs, so results always go to the most
     * recent request's callback.
     */
    public String callbackCmd = "";

    @Override
    public Set<String> getActionSet() {
        Set<String> actionSet = new HashSet<>();
        actionSet.add("showKeyboard");
        return actionSet;
    }

    @Override
    public boolean onEvent(String action, Bundle param) {
        // The action name is not checked here; every event is treated as a keyboard request.
        String placeholder = param.getString("placeholder");
        String content = param.getString("content");
        String type = param.getString("type");
        String actionType = param.getString("action");
        String switchStatus = param.getString("switch");
        String defaultText = param.getString("defaultText");
        // Unknown types fall back to text.
        int inputType = InputType.TYPE_CLASS_TEXT;
        int keyboardType;
        if ("number".equals(type)) {
            inputType = InputType.TYPE_CLASS_NUMBER;
        } else if ("phone".equals(type)) {
            inputType = InputType.TYPE_CLASS_PHONE;
        }

        // Unknown or missing action types fall through to the send action, the same as "send".
        if ("done".equals(actionType)) {
            keyboardType = EditorInfo.IME_ACTION_DONE;
        } else if ("search".equals(actionType)) {
            keyboardType = EditorInfo.IME_ACTION_SEARCH;
        } else if ("send".equals(actionType)) {
            keyboardType = EditorInfo.IME_ACTION_SEND;
        } else if ("next".equals(actionType)) {
            keyboardType = EditorInfo.IME_ACTION_NEXT;
        } else if ("go".equals(actionType)) {
            keyboardType = EditorInfo.IME_ACTION_GO;
        } else {
            keyboardType = EditorInfo.IME_ACTION_SEND;
        }
        String btnText = param.getString("btnText");
        String btnColor = param.getString("btnColor");
        String btnBgColor = param.getString("btnBgColor");
        // Bundle.getInt returns 0 for a missing key, so an absent or zero maxLength becomes 200.
        int maxLength = param.getInt("maxLength");
        if (maxLength == 0) {
            maxLength = 200;
        }
        callbackCmd = getCallBackCmd(param);
        WebLogger.info("InputKeyBoardPlugin", "#web onEvent: action:" + action
                + ", placeholder:" + placeholder + ", content: " + content
                + ", type: " + type + " ,actionType: " + actionType + ", btnText:"
                + btnText + ", btnColor: " + btnColor + ", btnBgColor: " + btnBgColor);

        // Tapping the keyboard view dismisses the dialog through the storage proxy.
        View tml_keyboard_view = getKeyboardView();
        if (tml_keyboard_view != null) {
            tml_keyboard_view.setOnClickListener(v -> getProxy().getStorageProxy().dismiss());
        }

        getProxy().getStorageProxy().showDialog(param, new ProxyDialogHost.DialogController() {
            @Override
            public void hide() {
                // hide and show only change the view's visibility, and do nothing when there is no
                // keyboard view.
                if (tml_keyboard_view == null) {
                    return;
                }
                tml_keyboard_view.setVisibility(View.GONE);
            }

            @Override
            public void show() {
                if (tml_keyboard_view == null) {
                    return;
                }
                tml_keyboard_view.setVisibility(View.VISIBLE);
            }

            @Override
            public void setTitle(String content, boolean lengthLimit) {
                // Null text is sent as empty and whitespace is trimmed, so "  hi " comes back as
                // "hi".
                if (content == null) {
                    content = "";
                }
                String result = content.trim();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("callback", callbackCmd);
                    jsonObject.put("code", 0);
                    jsonObject.put("content", result);
                    // The switch value carries the length-limit flag as 1 or 0.
                    jsonObject.put("switch", lengthLimit ? 1 : 0);
                } catch (JSONException e) {
                    // A JSON error is logged with an empty message and the reply is still sent.
                    WebLogger.info("InputKeyBoardPlugin", "");
                }
                callback(jsonObject);
            }

            @Override
            public void addFragment(Fragment draftBoxFragment) {
                // The fragment is dropped when there is no bridge.
                if (getMBridge() != null) {
                    getMBridge().setBaseFragment(draftBoxFragment);
                }
            }

        });
        // The input class, IME action and defaulted length worked out above are passed along with
        // the page's raw strings.
        getProxy().getStorageProxy().showWithInfo(param, placeholder, defaultText, btnText, btnColor, btnBgColor, content, inputType, keyboardType, switchStatus, maxLength);

        return true;
    }
}
