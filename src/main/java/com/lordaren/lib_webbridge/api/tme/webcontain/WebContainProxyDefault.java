/*
 * Gives a fallback WebContainProxy that handles only event registration and otherwise just logs.
 * Each action first logs the request value. The ten Register and Unregister methods add or remove
 * their event name in the request context's event register, reply with an empty DefaultResponse,
 * and return true. Every other action returns false without calling the callback. Activity and
 * permission results are passed to PluginDispatcher with this instance as the plugin. The create,
 * pause, resume and destroy hooks do nothing. Subclasses can override single actions and keep the
 * rest of this behaviour.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

/**
 * Keeps no state; every method works only from its arguments.
 */
public class WebContainProxyDefault implements WebContainProxy {

    /**
     * Log tag for the info line each action writes.
     */
    private static final String TAG = "WebContainProxyDefault";

    /**
     * Adds "execTitleBarAction" to the context's event register, then replies. This is the same
     * name WebContainEventDefault.sendexecTitleBarAction uses.
     */
    @Override
    public boolean doActionRegisterexecTitleBarAction(BridgeRequest<ExecTitleBarActionReq, DefaultResponse> request) {
        // request.value must be non-null, or toString throws NullPointerException before the event
        // is registered or any reply is sent.
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // request.context and the register it returns must be non-null; the name passed must match
        // the one the sender uses.
        request.context.getEventRegister().registerEvent("execTitleBarAction");
        // The empty DefaultResponse tells the page that registration succeeded; the callback runs
        // once, before returning.
        request.callback.callback(new DefaultResponse());
        // Returns true because the request was handled and answered here.
        return true;
    }

    /**
     * Same steps as above for "iosSlideBack".
     */
    @Override
    public boolean doActionRegisteriosSlideBack(BridgeRequest<IosSlideBackReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        request.context.getEventRegister().registerEvent("iosSlideBack");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    /**
     * Same steps for "onKegeHide".
     */
    @Override
    public boolean doActionRegisteronKegeHide(BridgeRequest<OnPageHideReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        request.context.getEventRegister().registerEvent("onKegeHide");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    /**
     * Same steps for "onKegeResume".
     */
    @Override
    public boolean doActionRegisteronKegeResume(BridgeRequest<OnPageShowReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        request.context.getEventRegister().registerEvent("onKegeResume");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    /**
     * Same steps for "receiveMessageToWeb".
     */
    @Override
    public boolean doActionRegisterreceiveMessageToWeb(BridgeRequest<ReceiveMessageToWebReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        request.context.getEventRegister().registerEvent("receiveMessageToWeb");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    /**
     * Removes "execTitleBarAction" from the context's event register and replies with an empty
     * DefaultResponse. The request value is a plain DefaultRequest, but it is still logged and so
     * must be non-null.
     */
    @Override
    public boolean doActionUnregisterexecTitleBarAction(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // removeEvent is the counterpart of the registerEvent call in the matching Register
        // method.
        request.context.getEventRegister().removeEvent("execTitleBarAction");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    /**
     * Same removal steps for "iosSlideBack".
     */
    @Override
    public boolean doActionUnregisteriosSlideBack(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        request.context.getEventRegister().removeEvent("iosSlideBack");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    /**
     * Same removal steps for "onKegeHide".
     */
    @Override
    public boolean doActionUnregisteronKegeHide(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        request.context.getEventRegister().removeEvent("onKegeHide");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    /**
     * Same removal steps for "onKegeResume".
     */
    @Override
    public boolean doActionUnregisteronKegeResume(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        request.context.getEventRegister().removeEvent("onKegeResume");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    /**
     * Same removal steps for "receiveMessageToWeb".
     */
    @Override
    public boolean doActionUnregisterreceiveMessageToWeb(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        request.context.getEventRegister().removeEvent("receiveMessageToWeb");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    /**
     * From here on, each action only logs its request and returns false. request.callback is never
     * called, so the page gets no reply from this class for these actions.
     */
    @Override
    public boolean doActionCallShareCopyLink(BridgeRequest<CallShareCopyLinkReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // false reports that the action was not handled here.
        return false;
    }

    @Override
    public boolean doActionCallShareQQ(BridgeRequest<CallShareReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionCallShareWechat(BridgeRequest<CallShareReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionClearCloseWebviewConfirm(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionClearSuspensionWindow(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionCloseLoading(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionCloseWebview(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionForbidSlip(BridgeRequest<ForbidSlipReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionHandleScheme(BridgeRequest<HandleSchemeReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionHideViewBackBtn(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    /**
     * Returns false without building an IsAppFrontRsp, so no answer about the app's foreground
     * state is produced.
     */
    @Override
    public boolean doActionIsAppFront(BridgeRequest<DefaultRequest, IsAppFrontRsp> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionLockScreen(BridgeRequest<LockScreenReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionLog(BridgeRequest<LogReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionPageShow(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionPostMessageToWeb(BridgeRequest<PostMessageToWebReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionSaveImage(BridgeRequest<SaveImageReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionSetCloseWebviewConfirm(BridgeRequest<CloseWebviewConfirmReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionSetStatusBar(BridgeRequest<SetStatusBarReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionSetSuspensionWindow(BridgeRequest<SetSuspensionWindowReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionSetTitleBar(BridgeRequest<SetTitleBarReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    /**
     * Returns false without building a SetWebWindowRsp.
     */
    @Override
    public boolean doActionSetWebWindow(BridgeRequest<SetWebWindowReq, SetWebWindowRsp> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionShareImage(BridgeRequest<ShareImageReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    /**
     * Does not touch the event register, so events added by the Register methods stay registered.
     */
    @Override
    public boolean doActionUnRegisterEventAll(BridgeRequest<DefaultRequest, UnRegisterEventAllRsp> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionUpgrade(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    /**
     * Logs the request, including its url field through toString, and returns false.
     */
    @Override
    public boolean doActionWebview(BridgeRequest<WebviewReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    /**
     * Passes the activity result to PluginDispatcher with this instance as the plugin, so the
     * result reaches the dispatcher even though no action here handles it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * Creation needs no setup because the class keeps no state.
     */
    @Override
    public void onCreate(BridgeContext context) {
    }

    /**
     * Does not clear registered events; removal happens only through the Unregister actions.
     */
    @Override
    public void onDestroy(BridgeContext context) {
    }

    @Override
    public void onPause(BridgeContext context) {
    }

    /**
     * Passes the permission request code, permissions and grant results to PluginDispatcher
     * together with this instance.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Resume takes no action, and does not itself send the resume event.
     */
    @Override
    public void onResume(BridgeContext context) {
    }

}
