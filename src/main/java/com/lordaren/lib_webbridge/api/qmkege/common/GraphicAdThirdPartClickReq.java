package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.CallbackInfo;

/**
 * 监听onGraphicAdThirdPartClickCallback事件
 * @registerCallback onGraphicAdThirdPartClickCallback
 * @request
 */
public class GraphicAdThirdPartClickReq extends CallbackInfo {
}
