/*
 * Payload for onLevelUpgradelPopCallback; note that mdsCode is a String while isSuccess is a Long.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.PlaceholderBridge;

/**
 * onLevelUpgradelPopCallback事件消息
 */
public class OnLevelUpgradePopRspEventMsg extends PlaceholderBridge {

    /**
     * Same string as CommonEventDefault.COMMON_EVENT_1.
     */
    public final static String EVENT_NAME = "onLevelUpgradelPopCallback";

    // 回调结果信息
    public String mdsMsg;

    // 回调错误码
    public String mdsCode ;

    // 弹窗是否成功
    public Long isSuccess;
 }
