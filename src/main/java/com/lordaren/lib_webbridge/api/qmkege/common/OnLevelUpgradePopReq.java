package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.CallbackInfo;

/**
 * 监听onLevelUpgradelPopCallback事件
 * @request
 */
public class OnLevelUpgradePopReq extends CallbackInfo {
 }
