/*
 * Drives a native KeyboardFragment for a web bridge input request. showDialog must run first: it
 * creates the fragment once, wires its hide and complete callbacks back to the dialog controller,
 * and adds it to that controller. showWithInfo then parses optional switch JSON and posts text,
 * button and big-horn setup to the main thread. It follows that 100 ms later with showing the
 * dialog and requesting input. dismiss hides the controller and closes the fragment's post bar on
 * the main thread.
 */
package app.webbridge.input;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.tencent.component.utils.LogUtil;
import com.lordaren.lib_webbridge.proxy.ProxyDialogHost;
import com.lordaren.modular.component.webview.ui.input.KeyboardFragment;

import app.base.AppRuntime;
import app.bridge3.DefaultInputKeyboardProxy;
import json.JsonParser;
import keyboard.KeyboardCallback;
import app.switchdata.SwitchData;

public class InputKeyboardPlugin extends DefaultInputKeyboardProxy {

    /**
     * Created once by showDialog and reused afterwards; showWithInfo and the complete callback
     * dereference it directly, so showDialog must have run first.
     */
    public KeyboardFragment keyboardFragment;
    /**
     * Stays null until the first showDialog call stores it.
     */
    public ProxyDialogHost.DialogController webBridgeCallback;
    /**
     * Written on the calling thread and read later by runnables on the main thread; a second
     * showWithInfo call before those runnables run changes what they see.
     */
    public volatile boolean hasSwitchData = false;

    @Override
    public void showWithInfo(Bundle bundle, String hintText, String inputHint, String buttonText, String buttonTextColor, String buttonBgColor, String defaultText, int defaultTextSelection, int maxNum, String switchData, int inputDeviceType) {
        SwitchData newSwitchData = null;
        // Any non-empty switch string turns the big horn on, even when parsing fails and leaves
        // newSwitchData null; in that case the horn is shown without applying a new style or
        // state.
        if(TextUtils.isEmpty(switchData)) {
            hasSwitchData = false;
        } else {
            hasSwitchData = true;

            try {
                JsonParser jsonParser = new JsonParser();
                newSwitchData = jsonParser.fromJson(switchData, SwitchData.class);
                LogUtil.i("InputKeyBoardPlugin", newSwitchData == null ? "switchData is null" : newSwitchData.toString());
            } catch (JsonSyntaxException e) {
                LogUtil.e("InputKeyBoardPlugin", "switch data transform fail:"+ e.getMessage(), e);
            }
        }
        // Effectively final copy, so the anonymous runnables below can capture it.
        SwitchData finalNewSwitchData = newSwitchData;
        // Setup is posted to the main handler, so it runs on the UI thread ahead of the delayed
        // runnable below, which requests input.
        AppRuntime.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                keyboardFragment.setMaxLength(inputDeviceType);
                keyboardFragment.setInputTypes(defaultTextSelection,maxNum);

                if (buttonText != null && !TextUtils.isEmpty(buttonText)) {
                    keyboardFragment.setCompleteText(buttonText);
                }

                if(!TextUtils.isEmpty(buttonTextColor)) {
                    keyboardFragment.setCompleteTextColor(buttonTextColor);
                }
                if(!TextUtils.isEmpty(buttonBgColor)) {
                    keyboardFragment.setCompleteFillColor(buttonBgColor);
                }

                keyboardFragment.setHintText(hintText);
                keyboardFragment.setTextAndSelectEnd(defaultText);

                // A non-empty inputHint is written into the input field, otherwise the field is
                // set empty; either way the cursor is then moved to the end.
                if (!TextUtils.isEmpty(inputHint)) {
                    keyboardFragment.setInputText(inputHint);
                    keyboardFragment.moveCursorToEnd();
                } else {
                    keyboardFragment.setInputText("");
                    keyboardFragment.moveCursorToEnd();
                }

                if(hasSwitchData) {
                    if(finalNewSwitchData != null) {
                        keyboardFragment.setBigHornStyle(finalNewSwitchData.getSelectedBgColor(), finalNewSwitchData.getSelectedIcon(), finalNewSwitchData.getDefaultBgColor(), finalNewSwitchData.getDefaultIcon());
                    }
                    keyboardFragment.showBigHorn();
                } else {
                    keyboardFragment.hideBigHorn();
                }

            }
        });

        // Posted to the same main handler 100 ms later, so it runs after the setup above. It
        // passes getDefaultStatus() == 1 as the horn state, shows the dialog and requests input.
        AppRuntime.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(hasSwitchData) {
                    if(finalNewSwitchData != null) {
                        keyboardFragment.setBigHornState(finalNewSwitchData.getDefaultStatus() == 1, finalNewSwitchData.getSelectedHint());
                    }
                }
                if(webBridgeCallback != null) {
                    webBridgeCallback.show();
                }
                keyboardFragment.requestInput();
                AppRuntime.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(hasSwitchData) {
                            if(finalNewSwitchData != null) {
                                finalNewSwitchData.getTips();
                            }
                        }
                    }
                }, 100L);

            }
        }, 100L);
    }

    @Override
    public void showDialog(Bundle bundle, ProxyDialogHost.DialogController webBridgeCallback) {
        // Only the first call builds the fragment and stores the controller; later calls keep the
        // first controller and ignore the one passed in.
        if(keyboardFragment == null) {
            LogUtil.i("InputKeyBoardPlugin", "#web initKeyboard: new mKeyboardFragment ");
            this.webBridgeCallback = webBridgeCallback;
            keyboardFragment = new KeyboardFragment();
            keyboardFragment.setHintAsDefault(true);

            // The callbacks capture this call's controller, which is also the stored one, because
            // they are only registered on the first call.
            keyboardFragment.setCallback(new KeyboardCallback() {
                @Override
                public void onHide() {
                    LogUtil.i("InputKeyBoardPlugin", "#Web onHide: hide keyboard");
                    AppRuntime.getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            webBridgeCallback.hide();
                        }
                    });
                }

                @Override
                public void onComplete() {

                    String inputText = keyboardFragment.getInputText();
                    boolean isBigHornChecked = keyboardFragment.isBigHornChecked();
                    LogUtil.i("InputKeyBoardPlugin", "#Web onComplement: inputText=" + inputText);

                    // The text and horn state are read and sent before clearText runs, so the
                    // caller receives what the user typed.
                    webBridgeCallback.setTitle( inputText, isBigHornChecked);

                    keyboardFragment.clearText();
                    // dismiss only posts its work, so the hide runs on the main thread after this
                    // callback returns.
                    InputKeyboardPlugin.this.dismiss();
                }
            });

            webBridgeCallback.addFragment(keyboardFragment);
        }

    }

    @Override
    public void dismiss() {
        AppRuntime.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if(webBridgeCallback != null) {
                    webBridgeCallback.hide();
                }
                // The post bar is closed only when isAlive2 reports true; focus then moves to the
                // root view when the fragment's view and root view exist.
                if(keyboardFragment != null && keyboardFragment.isAlive2()) {
                    keyboardFragment.closePostBar();
                    if(keyboardFragment.getView() != null && keyboardFragment.getView().getRootView() != null) {
                        keyboardFragment.getView().getRootView().requestFocus();
                    }
                }

            }
        });
    }
}
