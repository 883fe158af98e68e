/*
 * Defines the contract for handling web-container actions that the page calls through the bridge,
 * plus the lifecycle callbacks inherited from LifecyclePlugin. Each action method takes a
 * BridgeRequest typed by its request and response classes and returns a boolean. In the shown
 * default implementation, true comes with a reply through request.callback and false comes with no
 * reply. The Register and Unregister methods manage the same five event names that
 * WebContainEventDefault sends.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

/**
 * Implementations must supply every action handler and every lifecycle callback declared here.
 */
public interface WebContainProxy extends LifecyclePlugin {

    /**
     * Actions that take no parameters use DefaultRequest, and actions that return no data use
     * DefaultResponse.
     */
    boolean doActionLog(BridgeRequest<LogReq, DefaultResponse> request);

    boolean doActionIsAppFront(BridgeRequest<DefaultRequest, IsAppFrontRsp> request);

    boolean doActionSetStatusBar(BridgeRequest<SetStatusBarReq, DefaultResponse> request);

    boolean doActionSetTitleBar(BridgeRequest<SetTitleBarReq, DefaultResponse> request);

    boolean doActionSetSuspensionWindow(BridgeRequest<SetSuspensionWindowReq, DefaultResponse> request);

    boolean doActionClearSuspensionWindow(BridgeRequest<DefaultRequest, DefaultResponse> request);

    boolean doActionSetCloseWebviewConfirm(BridgeRequest<CloseWebviewConfirmReq, DefaultResponse> request);

    boolean doActionClearCloseWebviewConfirm(BridgeRequest<DefaultRequest, DefaultResponse> request);

    boolean doActionSetWebWindow(BridgeRequest<SetWebWindowReq, SetWebWindowRsp> request);

    boolean doActionForbidSlip(BridgeRequest<ForbidSlipReq, DefaultResponse> request);

    boolean doActionHandleScheme(BridgeRequest<HandleSchemeReq, DefaultResponse> request);

    boolean doActionCloseWebview(BridgeRequest<DefaultRequest, DefaultResponse> request);

    boolean doActionCloseLoading(BridgeRequest<DefaultRequest, DefaultResponse> request);

    boolean doActionLockScreen(BridgeRequest<LockScreenReq, DefaultResponse> request);

    boolean doActionWebview(BridgeRequest<WebviewReq, DefaultResponse> request);

    boolean doActionShareImage(BridgeRequest<ShareImageReq, DefaultResponse> request);

    boolean doActionSaveImage(BridgeRequest<SaveImageReq, DefaultResponse> request);

    boolean doActionCallShareWechat(BridgeRequest<CallShareReq, DefaultResponse> request);

    boolean doActionCallShareQQ(BridgeRequest<CallShareReq, DefaultResponse> request);

    boolean doActionCallShareCopyLink(BridgeRequest<CallShareCopyLinkReq, DefaultResponse> request);

    boolean doActionUpgrade(BridgeRequest<DefaultRequest, DefaultResponse> request);

    boolean doActionPostMessageToWeb(BridgeRequest<PostMessageToWebReq, DefaultResponse> request);

    boolean doActionPageShow(BridgeRequest<DefaultRequest, DefaultResponse> request);

    boolean doActionHideViewBackBtn(BridgeRequest<DefaultRequest, DefaultResponse> request);

    /**
     * One of the few actions with its own response type, UnRegisterEventAllRsp, rather than
     * DefaultResponse.
     */
    boolean doActionUnRegisterEventAll(BridgeRequest<DefaultRequest, UnRegisterEventAllRsp> request);

    /**
     * Each Register method takes that event's own request type, while the matching Unregister
     * method takes a plain DefaultRequest.
     */
    boolean doActionRegisterexecTitleBarAction(BridgeRequest<ExecTitleBarActionReq, DefaultResponse> request);

    boolean doActionRegisteriosSlideBack(BridgeRequest<IosSlideBackReq, DefaultResponse> request);

    boolean doActionRegisteronKegeHide(BridgeRequest<OnPageHideReq, DefaultResponse> request);

    boolean doActionRegisteronKegeResume(BridgeRequest<OnPageShowReq, DefaultResponse> request);

    boolean doActionRegisterreceiveMessageToWeb(BridgeRequest<ReceiveMessageToWebReq, DefaultResponse> request);

    /**
     * The Unregister methods undo the Register methods above for the same five event names.
     */
    boolean doActionUnregisterexecTitleBarAction(BridgeRequest<DefaultRequest, DefaultResponse> request);

    boolean doActionUnregisteriosSlideBack(BridgeRequest<DefaultRequest, DefaultResponse> request);

    boolean doActionUnregisteronKegeHide(BridgeRequest<DefaultRequest, DefaultResponse> request);

    boolean doActionUnregisteronKegeResume(BridgeRequest<DefaultRequest, DefaultResponse> request);

    boolean doActionUnregisterreceiveMessageToWeb(BridgeRequest<DefaultRequest, DefaultResponse> request);

    /**
     * These lifecycle methods are redeclared from LifecyclePlugin with the same signatures, so
     * implementers see them listed next to the actions.
     */
    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onCreate(BridgeContext context);

    @Override
    void onDestroy(BridgeContext context);

    @Override
    void onPause(BridgeContext context);

    /**
     * Receives the arrays of requested permissions and their grant results for one request code.
     */
    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    void onResume(BridgeContext context);

}
