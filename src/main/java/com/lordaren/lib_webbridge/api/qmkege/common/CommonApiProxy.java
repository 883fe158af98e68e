package com.lordaren.lib_webbridge.api.qmkege.common;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

/**
 * Common业务平台接口
 */
public interface CommonApiProxy extends LifecyclePlugin {

    /**
     * 获取AB测试结果
     * @param req 参考 {@link com.lordaren.lib_webbridge.api.qmkege.common.GetAbtestReq}
     */
    boolean doActionGetAbtest(BridgeRequest<GetAbtestReq, GetAbtestRsp> req);
    /**
     * 通过包名打开第三方app
     * @param req 参考 {@link com.lordaren.lib_webbridge.api.qmkege.common.OpenAppByPackageNameReq}
     */
    boolean doActionOpenAppByPackageName(BridgeRequest<OpenAppByPackageNameReq, OpenAppByPackageNameRsp> req);
    /**
     * 打开ChatGroup页面
     * @param req 参考 {@link com.lordaren.lib_webbridge.api.qmkege.common.OpenChatGroupReq}
     */
    boolean doActionOpenChatGroup(BridgeRequest<OpenChatGroupReq, DefaultResponse> req);
    /**
     * 打开iOS等级升级付费弹窗
     * @param req 参考 {@link com.lordaren.lib_webbridge.api.qmkege.common.OpenIosLevelUpgradePayPopReq}
     */
    boolean doActionOpenIosLevelUpgradePayPop(BridgeRequest<OpenIosLevelUpgradePayPopReq, OpenLevelUpgradePopRsp> req);
    /**
     * 打开关卡升级弹窗
     * @param req 参考 {@link com.lordaren.lib_webbridge.api.qmkege.common.OpenLevelUpgradePopReq}
     */
    boolean doActionOpenLevelUpgradelPop(BridgeRequest<OpenLevelUpgradePopReq, OpenLevelUpgradePopRsp> req);
    /**
     * 打开键盘
     * @param req 参考 {@link com.lordaren.lib_webbridge.api.qmkege.common.OpenKeyBoardReq}
     */
    boolean doActionOpenNativeKeyBoard(BridgeRequest<OpenKeyBoardReq, OpenKeyBoardRsp> req);
    /**
     * 打开安全SDK
     * @param req 参考 {@link com.lordaren.lib_webbridge.api.qmkege.common.OpenSecurityReq}
     */
    boolean doActionOpenSecuritySDK(BridgeRequest<OpenSecurityReq, OpenSecurityRsp> req);
    /**
     * 打开会员购买页
     * @param req 参考 {@link com.lordaren.lib_webbridge.api.qmkege.common.OpenVipPanelReq}
     */
    boolean doActionOpenVipPanel(BridgeRequest<OpenVipPanelReq, OpenVipPanelRsp> req);
    /**
     * 打开会员续费弹窗
     * @param req 参考 {@link com.lordaren.lib_webbridge.api.qmkege.common.OpenVipRenewalPopReq}
     */
    boolean doActionOpenVipRenewalPop(BridgeRequest<OpenVipRenewalPopReq, OpenVipRenewalPopRsp> req);
    /**
     * 打开微信视频号授权弹窗
     * @param req 参考 {@link com.lordaren.lib_webbridge.api.qmkege.common.OpenWechatChannelAuthorizationPopReq}
     */
    boolean doActionOpenWechatChannelAuthorizationPop(BridgeRequest<OpenWechatChannelAuthorizationPopReq, OpenWechatChannelAuthorizationPopRsp> req);
    /**
     * 短剧支付回调
     * @param req 参考 {@link com.lordaren.lib_webbridge.api.qmkege.common.PlayletPayCallbackReq}
     */
    boolean doActionPlayletPayCallback(BridgeRequest<PlayletPayCallbackReq, DefaultResponse> req);
    /**
     * 打开新版练习页面
     * @param req 参考 {@link com.lordaren.lib_webbridge.api.qmkege.common.ToNewPracticeFragmentReq}
     */
    boolean doActionToNewPracticeFragment(BridgeRequest<ToNewPracticeFragmentReq, DefaultResponse> req);
    /**
     * 监听onGraphicAdThirdPartClickCallback事件
     * @param req 参考 {@link com.lordaren.lib_webbridge.api.qmkege.common.GraphicAdThirdPartClickReq}
     */
    boolean doActionRegisteronGraphicAdThirdPartClickCallback(BridgeRequest<GraphicAdThirdPartClickReq, DefaultResponse> req);

    /**
     * 监听onLevelUpgradelPopCallback事件
     * @param req 参考 {@link com.lordaren.lib_webbridge.api.qmkege.common.OnLevelUpgradePopReq}
     */
    boolean doActionRegisteronLevelUpgradelPopCallback(BridgeRequest<OnLevelUpgradePopReq, DefaultResponse> req);
    /**
     * 注销监听器：onGraphicAdThirdPartClickCallback
     * @param req 参考 {@link com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest}
     */
    boolean doActionUnregisteronGraphicAdThirdPartClickCallback(BridgeRequest<DefaultRequest, DefaultResponse> req);
    /**
     * 注销监听器：onLevelUpgradelPopCallback
     * @param req 参考 {@link com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest}
     */
    boolean doActionUnregisteronLevelUpgradelPopCallback(BridgeRequest<DefaultRequest, DefaultResponse> req);

    /**
     * Lifecycle and result hooks come from LifecyclePlugin and are repeated here so every proxy
     * implements them.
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
     * The default implementation forwards permission results to PluginDispatcher.
     */
    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    void onResume(BridgeContext context);
}
