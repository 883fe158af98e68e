/*
 * Fallback CommonApiProxy in which only the four listener methods do real work. Each of them
 * registers or unregisters an event name on the request context's event register, replies to the
 * page at once with an empty DefaultResponse, and returns true. Every other action only logs the
 * request value and returns false without replying. Create, resume, pause and destroy do nothing,
 * while activity and permission results are passed to PluginDispatcher with this instance as the
 * target.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class CommonApiProxyDefault implements CommonApiProxy {

    private static final String TAG = "CommonApiProxyDefault";

    public CommonApiProxyDefault() {

    }

    @Override
    public void onCreate(BridgeContext context) {
    }

    @Override
    public void onResume(BridgeContext context) {
    }

    @Override
    public void onPause(BridgeContext context) {
    }

    @Override
    public void onDestroy(BridgeContext context) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Registers onGraphicAdThirdPartClickCallback, the same name
     * CommonEventDefault.sendonGraphicAdThirdPartClickCallback sends under.
     */
    @Override
    public boolean doActionRegisteronGraphicAdThirdPartClickCallback(BridgeRequest<GraphicAdThirdPartClickReq, DefaultResponse> req) {
         WebLogger.info(TAG, "user default impl,"+req.value.toString());
        // Registration comes before the reply, so the name is already registered by the time the
        // page sees success.
        req.context.getEventRegister().register(CommonEventDefault.COMMON_EVENT_2);
        // DefaultResponse declares no fields of its own, so the page only learns that the call
        // succeeded.
        req.callback.callback(new DefaultResponse());
        return true;
    }

    /**
     * Mind the constant pairing: COMMON_EVENT_1 is onLevelUpgradelPopCallback and COMMON_EVENT_2
     * is the graphic ad click name, so swapping them would register the wrong event.
     */
    @Override
    public boolean doActionRegisteronLevelUpgradelPopCallback(BridgeRequest<OnLevelUpgradePopReq, DefaultResponse> req) {
         WebLogger.info(TAG, "user default impl,"+req.value.toString());
        req.context.getEventRegister().register(CommonEventDefault.COMMON_EVENT_1);
        req.callback.callback(new DefaultResponse());
        return true;
    }

    /**
     * Undoes the matching register method using the same constant; the request is the empty
     * DefaultRequest because no parameters are needed.
     */
    @Override
    public boolean doActionUnregisteronGraphicAdThirdPartClickCallback(BridgeRequest<DefaultRequest, DefaultResponse> req) {
         WebLogger.info(TAG, "user default impl,"+req.value.toString());
        req.context.getEventRegister().unregister(CommonEventDefault.COMMON_EVENT_2);
        req.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisteronLevelUpgradelPopCallback(BridgeRequest<DefaultRequest, DefaultResponse> req) {
         WebLogger.info(TAG, "user default impl,"+req.value.toString());
        req.context.getEventRegister().unregister(CommonEventDefault.COMMON_EVENT_1);
        req.callback.callback(new DefaultResponse());
        // True marks the action as handled, unlike the false returned by the actions below.
        return true;
    }

    @Override
    public boolean doActionGetAbtest(BridgeRequest<GetAbtestReq, GetAbtestRsp> req) {
         WebLogger.info(TAG, "user default impl,"+req.value.toString());
        // Returns false without calling req.callback, so no reply is sent from here.
        return false;
    }

    /**
     * This and every method below follow the same log-and-return-false pattern; the class is not
     * final, so a subclass can override any of them individually.
     */
    @Override
    public boolean doActionOpenAppByPackageName(BridgeRequest<OpenAppByPackageNameReq, OpenAppByPackageNameRsp> req) {
         WebLogger.info(TAG, "user default impl,"+req.value.toString());
        return false;
    }

    @Override
    public boolean doActionOpenChatGroup(BridgeRequest<OpenChatGroupReq, DefaultResponse> req) {
         WebLogger.info(TAG, "user default impl,"+req.value.toString());
        return false;
    }

    @Override
    public boolean doActionOpenIosLevelUpgradePayPop(BridgeRequest<OpenIosLevelUpgradePayPopReq, OpenLevelUpgradePopRsp> req) {
         WebLogger.info(TAG, "user default impl,"+req.value.toString());
        return false;
    }

    @Override
    public boolean doActionOpenLevelUpgradelPop(BridgeRequest<OpenLevelUpgradePopReq, OpenLevelUpgradePopRsp> req) {
         WebLogger.info(TAG, "user default impl,"+req.value.toString());
        return false;
    }

    @Override
    public boolean doActionOpenNativeKeyBoard(BridgeRequest<OpenKeyBoardReq, OpenKeyBoardRsp> req) {
         WebLogger.info(TAG, "user default impl,"+req.value.toString());
        return false;
    }

    @Override
    public boolean doActionOpenSecuritySDK(BridgeRequest<OpenSecurityReq, OpenSecurityRsp> req) {
         WebLogger.info(TAG, "user default impl,"+req.value.toString());
        return false;
    }

    @Override
    public boolean doActionOpenVipPanel(BridgeRequest<OpenVipPanelReq, OpenVipPanelRsp> req) {
         WebLogger.info(TAG, "user default impl,"+req.value.toString());
        return false;
    }

    @Override
    public boolean doActionOpenVipRenewalPop(BridgeRequest<OpenVipRenewalPopReq, OpenVipRenewalPopRsp> req) {
         WebLogger.info(TAG, "user default impl,"+req.value.toString());
        return false;
    }

    @Override
    public boolean doActionOpenWechatChannelAuthorizationPop(BridgeRequest<OpenWechatChannelAuthorizationPopReq, OpenWechatChannelAuthorizationPopRsp> req) {
         WebLogger.info(TAG, "user default impl,"+req.value.toString());
        return false;
    }

    @Override
    public boolean doActionPlayletPayCallback(BridgeRequest<PlayletPayCallbackReq, DefaultResponse> req) {
         WebLogger.info(TAG, "user default impl,"+req.value.toString());
        return false;
    }

    @Override
    public boolean doActionToNewPracticeFragment(BridgeRequest<ToNewPracticeFragmentReq, DefaultResponse> req) {
         WebLogger.info(TAG, "user default impl,"+req.value.toString());
        return false;
    }

}
