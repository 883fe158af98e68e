/*
 * Gives, as a string, the position of the title bar button whose action should run.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class ExecTitleBarActionReq extends CallbackInfo {
    /**
     * 标题栏按钮位置
     */
    public String position;
}
